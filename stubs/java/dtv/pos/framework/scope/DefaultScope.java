// Stand-in for Xstore's default value scope: the values ops read and write through getScopedValue/setScopedValue.
package dtv.pos.framework.scope;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class DefaultScope {

   private final Map<ValueKey<?>, Object> _values = new HashMap<>();

   @SuppressWarnings("unchecked")
   public <T> T getValue(ValueKey<T> argKey) {
      return (T) _values.get(argKey);
   }

   public <T> void setValue(ValueKey<T> argKey, T argValue) {
      _values.put(argKey, argValue);
   }

   public void clearValue(ValueKey<?> argKey) {
      _values.remove(argKey);
   }

   public void clearScope() {
      _values.clear();
   }
}
