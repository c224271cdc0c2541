// Stand-in for Xstore's exception thrown when the user cancels an authorization in progress.
package dtv.hardware.auth;

public class UserCancelledException extends Exception {

   private static final long serialVersionUID = 1L;

   public UserCancelledException() {
      super();
   }

   public UserCancelledException(String argMessage) {
      super(argMessage);
   }
}
