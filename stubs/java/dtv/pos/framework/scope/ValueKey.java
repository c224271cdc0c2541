// Stand-in for Xstore's typed scope key: a name, equal by name.
package dtv.pos.framework.scope;

public class ValueKey<T> {

   private final String _name;

   public ValueKey(String argName) {
      _name = argName;
   }

   public String getName() {
      return _name;
   }

   @Override
   public boolean equals(Object argOther) {
      return (argOther instanceof ValueKey) && _name.equals(((ValueKey<?>) argOther)._name);
   }

   @Override
   public int hashCode() {
      return _name.hashCode();
   }

   @Override
   public String toString() {
      return _name;
   }
}
