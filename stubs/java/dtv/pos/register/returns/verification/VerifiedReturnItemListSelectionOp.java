// Stand-in for Xstore's op that lists the original transaction's sale lines to choose the one to return.
package dtv.pos.register.returns.verification;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public class VerifiedReturnItemListSelectionOp extends AbstractListPromptOp {

   @Override
   public String getDefaultPromptKey() {
      return "VERIFIED_RETURN_ITEM_LIST";
   }

   /** The non-void sale lines of CURRENT_ORIGINAL_TRANSACTION. */
   @Override
   protected Object[] getPromptList(IXstEvent argEvent) {
      IRetailTransaction trans = getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
      return trans.getSaleLineItems().stream().filter(l -> !l.getVoid()).toArray();
   }

   /** The chosen line becomes ORIGINAL_SALE_LINE. */
   @Override
   public IOpResponse handlePromptResponse(IXstEvent argEvent) {
      setScopedValue(ValueKeys.ORIGINAL_SALE_LINE, (ISaleReturnLineItem) getSelectedValue(argEvent));
      return HELPER.completeResponse();
   }
}
