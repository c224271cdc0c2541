// Stand-in for Xstore's safe bag statuses.
package dtv.pos.till.count;

public class SafeBagStatus {

   public static final SafeBagStatus DEPOSITED = new SafeBagStatus("DEPOSITED");

   private final String _name;

   private SafeBagStatus(String argName) {
      _name = argName;
   }

   public String getName() {
      return _name;
   }
}
