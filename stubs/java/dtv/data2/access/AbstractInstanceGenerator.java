// Stand-in for Xstore's registry entry that makes new instances of a registered class.
package dtv.data2.access;

import dtv.data2.access.exception.DtxException;

public abstract class AbstractInstanceGenerator<T> {

   protected abstract Class<? extends T> getType();

   public T getInstance() {
      try {
         return getType().getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException ex) {
         throw new DtxException("Cannot create " + getType(), ex);
      }
   }
}
