// Stand-in for Xstore's op that makes the tender counts of a bank deposit from the till count.
package dtv.pos.till.count;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.tsn.ITenderCount;

public class CreateBankDepositCountObjectsOp extends Operation {

   private final Map<String, ITenderCount> _tenderCounts = new HashMap<>();

   /** Each tender of CURRENT_TILL_COUNT_ITEMS gets a tender count of its declared amount, persisted with the transaction. */
   @Override
   public IOpResponse handleOpExec(IXstEvent argEvent) {
      List<CountSummaryItem> items = getScopedValue(ValueKeys.CURRENT_TILL_COUNT_ITEMS);
      if (items != null) {
         for (CountSummaryItem item : items) {
            if (item.getCountSummaryObject() instanceof Tender) {
               getTenderCount((Tender) item.getCountSummaryObject(), true).setAmount(item.getTotalDeclaredAmount());
            }
         }
      }
      return HELPER.completeResponse();
   }

   /** The count made for the tender; a new one when there is none and argCreate is set, else null. */
   protected ITenderCount getTenderCount(Tender argTender, boolean argCreate) {
      ITenderCount count = _tenderCounts.get(argTender.getTenderId());
      if (count == null && argCreate) {
         count = DataFactory.createObject(ITenderCount.class);
         _tenderCounts.put(argTender.getTenderId(), count);
         _transactionHelper.addPersistable(count);
      }
      return count;
   }
}
