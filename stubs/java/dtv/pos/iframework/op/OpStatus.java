// Stand-in for Xstore's op status: whether the op is done or waits for the user.
package dtv.pos.iframework.op;

public final class OpStatus {

   public static final OpStatus COMPLETE = new OpStatus("COMPLETE", true);
   public static final OpStatus INCOMPLETE = new OpStatus("INCOMPLETE", false);

   private final String _name;
   private final boolean _complete;

   private OpStatus(String argName, boolean argComplete) {
      _name = argName;
      _complete = argComplete;
   }

   public boolean isComplete() {
      return _complete;
   }

   @Override
   public String toString() {
      return _name;
   }
}
