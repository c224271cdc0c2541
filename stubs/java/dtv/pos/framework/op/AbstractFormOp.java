// Stand-in for Xstore's form op: shows a form on its edit model, then handles the data actions (accept, ...) on it.
package dtv.pos.framework.op;

import java.util.Map;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.iframework.validation.ValidationResultList;

public abstract class AbstractFormOp<T extends BasicEditModel> extends Operation {

   private T _model;

   protected abstract T createModel();

   /** The form shown. */
   protected abstract String getFormKey();

   /** Creates the model on first run; a data action goes to handleBeforeDataAction, any other event shows the form. */
   @Override
   public IOpResponse handleOpExec(IXstEvent argEvent) {
      if (_model == null) {
         _model = createModel();
      }
      return handleBeforeDataAction(argEvent);
   }

   /** A data action is handled by handleDataAction; otherwise the form is shown. */
   protected IOpResponse handleBeforeDataAction(IXstEvent argEvent) {
      if (argEvent instanceof IXstDataAction) {
         return handleDataAction((IXstDataAction) argEvent);
      }
      return handleInitialState();
   }

   /** Shows the form and waits on the user. */
   protected IOpResponse handleInitialState() {
      return HELPER.getPromptResponse(getFormKey());
   }

   /** Accept with a valid form completes the op; otherwise the form stays up. */
   protected IOpResponse handleDataAction(IXstDataAction argAction) {
      if (XstDataActionKey.ACCEPT.equals(argAction.getActionKey()) && validateForm(getModel()).isValid()) {
         return HELPER.completeResponse();
      }
      return handleInitialState();
   }

   /** Every declared field of the form must have a value. */
   protected IValidationResultList validateForm(T argModel) {
      ValidationResultList results = new ValidationResultList();
      for (Map.Entry<String, Class<?>> field : argModel.getFields().entrySet()) {
         Object value = argModel.getValue(field.getKey());
         if (value == null || "".equals(value)) {
            results.add(SimpleValidationResult.getFailed(field.getKey()));
         }
      }
      return results;
   }

   /** The form's edit model (created on first run). */
   public T getModel() {
      if (_model == null) {
         _model = createModel();
      }
      return _model;
   }
}
