// Stand-in for Xstore's unchecked exception thrown when an operation fails.
package dtv.pos.common;

public class OpExecutionException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public OpExecutionException(String argMessage) {
      super(argMessage);
   }

   public OpExecutionException(String argMessage, Throwable argCause) {
      super(argMessage, argCause);
   }
}
