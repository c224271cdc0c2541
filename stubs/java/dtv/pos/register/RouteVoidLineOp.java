// Stand-in for Xstore's op that voids the selected line.
package dtv.pos.register;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransactionLineItem;

public class RouteVoidLineOp extends Operation {

   @Override
   public IOpResponse handleOpExec(IXstEvent argEvent) {
      Object selected = getSelectedValue(argEvent);
      if (selected instanceof IRetailTransactionLineItem) {
         ((IRetailTransactionLineItem) selected).setVoid(true);
      }
      return HELPER.completeResponse();
   }

   /** The line the event selected (its data), else the current sale line. */
   protected Object getSelectedValue(IXstEvent argEvent) {
      Object data = (argEvent == null) ? null : argEvent.getData();
      return (data != null) ? data : getScopedValue(ValueKeys.CURRENT_SALE_LINE);
   }
}
