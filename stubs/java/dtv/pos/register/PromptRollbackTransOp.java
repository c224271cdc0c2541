// Stand-in for Xstore's op that asks whether to roll back the transaction and starts the rollback chain.
package dtv.pos.register;

import dtv.pos.common.OpChainKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class PromptRollbackTransOp extends AbstractPromptOp {

   @Override
   public String getDefaultPromptKey() {
      return "PROMPT_ROLLBACK_TRANS";
   }

   /** Accepting starts the rollback chain; any other answer ends the op. */
   @Override
   public IOpResponse handlePromptResponse(IXstEvent argEvent) {
      if (argEvent instanceof IXstDataAction && XstDataActionKey.ACCEPT.equals(((IXstDataAction) argEvent).getActionKey())) {
         return HELPER.getStartChainResponse(getRollbackChainKey());
      }
      return HELPER.completeResponse();
   }

   protected OpChainKey getRollbackChainKey() {
      return OpChainKey.valueOf("ROLLBACK_TRANS");
   }
}
