// Stand-in for Xstore's prompting op: shows its prompt when run, handles the answer when it comes back.
package dtv.pos.framework.op;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public abstract class AbstractPromptOp extends Operation {

   private boolean _prompted;

   /** The prompt this op shows. */
   public abstract String getDefaultPromptKey();

   /** First run (or a null event) shows the prompt; a later event is the answer. */
   @Override
   public IOpResponse handleOpExec(IXstEvent argEvent) {
      if (!_prompted || argEvent == null) {
         _prompted = true;
         return handleInitialState(argEvent);
      }
      return handlePromptEvent(argEvent);
   }

   /** Shows the default prompt. */
   protected IOpResponse handleInitialState(IXstEvent argEvent) {
      return getPromptResponse(argEvent, getDefaultPromptKey(), getPromptArgs(argEvent));
   }

   public IOpResponse getPromptResponse(IXstEvent argEvent, String argPromptKey, IFormattable[] argPromptArgs) {
      return HELPER.getPromptResponse(argPromptKey, argPromptArgs);
   }

   protected IFormattable[] getPromptArgs(IXstEvent argEvent) {
      return new IFormattable[0];
   }

   /** The answer to the prompt came back. */
   public IOpResponse handlePromptEvent(IXstEvent argEvent) {
      return handlePromptResponse(argEvent);
   }

   public IOpResponse handlePromptResponse(IXstEvent argEvent) {
      return HELPER.completeResponse();
   }
}
