// Stand-in for Xstore's op that prompts for the items attached to the sold item.
package dtv.pos.register.attacheditems;

import java.util.List;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.itm.IAttachedItems;

public class PromptAttachedItemsOp extends AbstractPromptOp {

   @Override
   public String getDefaultPromptKey() {
      return "PROMPT_ATTACHED_ITEMS";
   }

   /** The chosen attached items (the event's data, a list) become ATTACHED_ITEMS_TO_PROCESS. */
   @SuppressWarnings("unchecked")
   @Override
   public IOpResponse handlePromptResponse(IXstEvent argEvent) {
      if (argEvent != null && argEvent.getData() instanceof List) {
         setScopedValue(ValueKeys.ATTACHED_ITEMS_TO_PROCESS, (List<IAttachedItems>) argEvent.getData());
      }
      return HELPER.completeResponse();
   }
}
