// Stand-in for Xstore's op response helper: makes the responses ops return.
package dtv.pos.framework.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.ui.prompt.PromptOverrideProperties;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;

public class OpResponseHelper {

   /** The op is done. */
   public IOpResponse completeResponse() {
      return new OpResponse(OpStatus.COMPLETE, null, null, null, null, false);
   }

   /** The op shows a prompt and waits on the answer. */
   public IOpResponse getPromptResponse(String argPromptKey, IFormattable... argPromptArgs) {
      return new OpResponse(OpStatus.INCOMPLETE, argPromptKey, argPromptArgs, null, null, false);
   }

   /** The op shows a prompt with overrides and waits on the answer. */
   public IOpResponse getPromptResponse(String argPromptKey, PromptOverrideProperties argOverrides,
         IFormattable[] argPromptArgs) {
      return new OpResponse(OpStatus.INCOMPLETE, argPromptKey, argPromptArgs, argOverrides, null, false);
   }

   /** The op shows a prompt, expecting a barcode scan or not, and waits on the answer. */
   public IOpResponse getPromptResponse(String argPromptKey, boolean argExpectingBarcodeScan,
         IFormattable[] argPromptArgs) {
      return new OpResponse(OpStatus.INCOMPLETE, argPromptKey, argPromptArgs, null, null, false);
   }

   /** The op shows a prompt and is done. */
   public IOpResponse getCompletePromptResponse(String argPromptKey, IFormattable... argPromptArgs) {
      return new OpResponse(OpStatus.COMPLETE, argPromptKey, argPromptArgs, null, null, false);
   }

   /** The op is done and starts the given chain. */
   public IOpResponse getStartChainResponse(OpChainKey argChainKey) {
      return new OpResponse(OpStatus.COMPLETE, null, null, null, argChainKey, false);
   }

   /** The op is done and ends the current chain. */
   public IOpResponse completeCurrentChainResponse() {
      return new OpResponse(OpStatus.COMPLETE, null, null, null, null, true);
   }
}
