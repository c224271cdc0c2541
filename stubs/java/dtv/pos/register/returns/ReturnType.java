// Stand-in for Xstore's return types: verified, blind and unverified returns.
package dtv.pos.register.returns;

public class ReturnType {

   public static final ReturnType VERIFIED = new ReturnType("VERIFIED");
   public static final ReturnType BLIND = new ReturnType("BLIND");
   public static final ReturnType UNVERIFIED = new ReturnType("UNVERIFIED");

   private final String _name;

   private ReturnType(String argName) {
      _name = argName;
   }

   public String getName() {
      return _name;
   }

   /** Whether the return type code is this type. */
   public boolean matches(String argCode) {
      return _name.equalsIgnoreCase(argCode);
   }
}
