// Stand-in for Xstore's object helpers: reflective method calls.
package dtv.util;

import java.lang.reflect.Method;

public final class ObjectUtils {

   private ObjectUtils() {
   }

   /** Calls the named public method on the target; returns the default when the target is null. */
   public static Object invokeMethod(String argMethodName, Object argTarget, Class<?>[] argParamTypes,
         Object[] argArgs, Object argDefault) {
      if (argTarget == null) {
         return argDefault;
      }
      try {
         Method method = argTarget.getClass().getMethod(argMethodName, argParamTypes);
         return method.invoke(argTarget, argArgs);
      }
      catch (ReflectiveOperationException ex) {
         throw new IllegalStateException("Cannot call " + argMethodName + " on " + argTarget, ex);
      }
   }
}
