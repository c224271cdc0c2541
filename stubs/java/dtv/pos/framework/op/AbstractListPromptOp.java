// Stand-in for Xstore's list prompt op: builds a list, prompts with it (or with the empty-list prompt), handles the choice.
package dtv.pos.framework.op;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public abstract class AbstractListPromptOp extends AbstractPromptOp {

   private Object[] _promptList;

   protected abstract Object[] getPromptList(IXstEvent argEvent);

   /** The prompt shown when the list is empty (null: nothing to show, the op is done). */
   protected String getEmptyListPromptKey() {
      return null;
   }

   /** Builds the list; an empty list shows the empty-list prompt and ends the op, else the list is prompted. */
   @Override
   protected IOpResponse handleInitialState(IXstEvent argEvent) {
      _promptList = getPromptList(argEvent);
      if (_promptList == null || _promptList.length == 0) {
         String emptyKey = getEmptyListPromptKey();
         return (emptyKey == null) ? HELPER.completeResponse() : HELPER.getCompletePromptResponse(emptyKey);
      }
      return super.handleInitialState(argEvent);
   }

   /** The list last built for the prompt. */
   public Object[] getCurrentPromptList() {
      return _promptList;
   }

   /** The item the answering event chose (its data). */
   protected Object getSelectedValue(IXstEvent argEvent) {
      return (argEvent == null) ? null : argEvent.getData();
   }
}
