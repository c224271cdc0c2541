// Stand-in for Xstore's op that prompts for an item scan; the TENDER event goes on to tendering.
package dtv.pos.register.sale;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class PromptItemScanOp extends AbstractPromptOp {

   @Override
   public String getDefaultPromptKey() {
      return "ITEM_SCAN";
   }

   /** A TENDER event starts tendering; else the event's data is the entered item id (ENTERED_ITEM_ID). */
   @Override
   public IOpResponse handlePromptResponse(IXstEvent argEvent) {
      if ("TENDER".equalsIgnoreCase(argEvent.getName())) {
         return getTenderingResponse(argEvent);
      }
      setScopedValue(ValueKeys.ENTERED_ITEM_ID, String.valueOf(argEvent.getData()));
      return HELPER.completeResponse();
   }

   protected IOpResponse getTenderingResponse(IXstEvent argEvent) {
      return HELPER.getStartChainResponse(OpChainKey.valueOf("CHECK_SALE_COMPLETE"));
   }
}
