/*
 * Checks that the current transaction's tola quantity equals its attached-item quantity. Voided
 * lines and lines the helper marks as bakhoor or bakhoor-attached are skipped. Tola lines add to
 * one total, and other lines flagged as attached add to the second.
 */
package asq.pos.register.sale.validations;

import asq.pos.register.sale.AsqHelper;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

public class AsqTolaAttachedItemVerificationQtyRule
    extends AbstractValidationRule {

  @Inject
  private AsqHelper asqHelper;
  @Inject
  protected TransactionScope _transactionScope;

  public IValidationResult validate() {
    IPosTransaction currentTrans = _transactionScope.getTransaction();
    int attachedItemCount = 0;
    int tolaItemCount = 0;
    // With no transaction both totals stay zero, so validation succeeds.
    if (null != currentTrans) {
      for (IRetailTransactionLineItem currentTran : currentTrans.getSaleLineItems()) {
        ISaleReturnLineItem argLineItem = (ISaleReturnLineItem) currentTran;
        if (!argLineItem.getVoid() && !asqHelper.isBakhoorItem(argLineItem)
            && !asqHelper.isBakhoorAttachedItem(argLineItem)) {
          // The tola check comes first, so a tola line that also carries the attached flag counts
          // only as tola.
          if (asqHelper.isTOLAItem(argLineItem)) {
            // intValue drops any fraction, so a quantity of 2.5 adds 2.
            tolaItemCount= tolaItemCount + argLineItem.getQuantity().intValue();
          }
          else if (argLineItem.getAttachedItemFlag()) {
            attachedItemCount = attachedItemCount + argLineItem.getQuantity().intValue();
          }

        }
      }
    }
    // For example, tola quantities 1 and 1 against one attached line of quantity 2 give 2 == 2,
    // which succeeds.
    return (tolaItemCount == attachedItemCount) ?
        IValidationResult.SUCCESS :
        SimpleValidationResult.getFailed("_asqTolaAttachedItemValidation");
  }
}
