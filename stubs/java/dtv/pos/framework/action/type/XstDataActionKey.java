// Stand-in for Xstore's data action keys.
package dtv.pos.framework.action.type;

public final class XstDataActionKey {

   public static final XstDataActionKey ACCEPT = new XstDataActionKey("ACCEPT");

   private final String _name;

   public XstDataActionKey(String argName) {
      _name = argName;
   }

   public String getName() {
      return _name;
   }

   @Override
   public boolean equals(Object argOther) {
      return (argOther instanceof XstDataActionKey) && _name.equals(((XstDataActionKey) argOther)._name);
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
