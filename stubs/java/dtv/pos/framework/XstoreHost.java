// Stand-in for the Xstore application host: a fresh store database, settings and injector per start.
package dtv.pos.framework;

import java.util.concurrent.atomic.AtomicInteger;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import dtv.data2.access.DataFactory;

public final class XstoreHost {

   private static final String PROJECT_MODULE = "asq.pos.common.AsqServicesModule";
   private static final AtomicInteger STARTS = new AtomicInteger();

   private final Injector _injector;

   private XstoreHost(Injector argInjector) {
      _injector = argInjector;
   }

   /** Starts a fresh host (new in-memory store, settings reloaded, new injector). */
   public static XstoreHost start() {
      DataFactory.init("jdbc:h2:mem:xstore" + STARTS.incrementAndGet() + ";DB_CLOSE_DELAY=-1");
      // the host's singletons bind themselves (@Singleton, @ImplementedBy); only the project's module is added
      return new XstoreHost(Guice.createInjector(projectModule()));
   }

   public <T> T getInstance(Class<T> argClass) {
      return _injector.getInstance(argClass);
   }

   /** Builds an object the way the host builds ops, rules and fields from configuration: new, then member injection. */
   public <T> T make(Class<T> argClass) {
      try {
         T obj = argClass.getDeclaredConstructor().newInstance();
         _injector.injectMembers(obj);
         return obj;
      }
      catch (ReflectiveOperationException ex) {
         throw new IllegalStateException("Cannot make " + argClass.getName(), ex);
      }
   }

   public void injectMembers(Object argObject) {
      _injector.injectMembers(argObject);
   }

   /** The project's module, named as in the host's configuration. */
   private static Module projectModule() {
      try {
         return (Module) Class.forName(PROJECT_MODULE).getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException ex) {
         throw new IllegalStateException("Cannot load " + PROJECT_MODULE, ex);
      }
   }
}
