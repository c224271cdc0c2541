/*
 * Decides whether a return needs authorization because too many days have passed since the
 * original purchase. A separate, configured day limit applies when the original sale holds a
 * non-voided deal line. getOriginalPurchaseDate finds the purchase date and sets the offerItem
 * flag as it goes. isOperationApplicable calls it first, then passes the flag to
 * exceedsMaxDaysSincePurchase. getDefaultPromptKey reads whatever flag the last such call left.
 * Verified returns take the date from the original transaction; other returns take it from the
 * original transaction id.
 */
package asq.pos.register.returns;

import asq.pos.common.AsqConfigurationMgr;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.register.returns.PromptReturnSecurityOp;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.impl.RetailTransactionDealLineItemModel;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AsqPromptOfferReturnSecurityOp extends PromptReturnSecurityOp {
    @Inject
    private ReturnManager _returnMgr;
    @Inject
    private SysConfigAccessor _sysConfig;
    @Inject
    private AsqConfigurationMgr _asqSysConfig;
    /**
     * Shared state: reset and set only in getOriginalPurchaseDate, then read by the day check and
     * the prompt key.
     */
    boolean  offerItem = false;



    public String getDefaultPromptKey() {

        if(offerItem) {
            return "ASQ_OFFER_RETURN_AUTHORIZE_REQUIRED";
        } else {
            return "RETURN_AUTHORIZE_REQUIRED";

        }
    }

    public boolean isOperationApplicable() {
        Date origPurchaseDate = this.getOriginalPurchaseDate();
        // The date must be fetched on the line above before offerItem is read here, or the flag
        // would still describe the previous return.
        return  this.exceedsMaxDaysSincePurchase(origPurchaseDate, offerItem);

    }
    /**
     * Returns false when there is no purchase date. When offerItem is true, the offer limit
     * replaces the default limit rather than adding to it. Example: 20 days since purchase,
     * default limit 30, offer limit 14 gives false for a normal sale and true for an offer sale.
     * The comparison is strict, so a return on exactly the limit day passes.
     */
    protected boolean exceedsMaxDaysSincePurchase(final Date argPurchaseDate, boolean offerItem) {
        boolean overMaxDays = false;
        if (argPurchaseDate != null) {
            Date today = this._transDateProvider.getDate();
            long daysSincePurchase = DateUtils.dateDiff(CalendarField.DAY, today, argPurchaseDate);
            overMaxDays = daysSincePurchase > (long)this._sysConfig.getMaxDaysAfterPurchase();
            if(offerItem == true) {
                overMaxDays = daysSincePurchase > (long)this._asqSysConfig.getAsqMaxDaysOfferItem();
            }
        }

        return overMaxDays;
    }
    protected Date getOriginalPurchaseDate() {
        // Cleared first so a deal found on an earlier original transaction does not carry over to
        // this one.
        offerItem = false;
        boolean verified = ReturnType.VERIFIED.equals(this._returnMgr.getCurrentReturnType());
        Date purchaseDate = null;
        if (verified) {
            IRetailTransaction trans = this.getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
            // When the original transaction is not in scope, it is looked up by id and registered
            // with the return manager.
            if (trans == null) {
                PosTransactionId id = this._returnMgr.getCurrentOrigTransactionId();
                trans = (IRetailTransaction)this._transactionHelper.searchTransaction(id);
                this._returnMgr.addOrigTransaction(trans);
            }

            // If the lookup found nothing, the date stays null, so the day check reports false.
            if (trans != null) {
                purchaseDate = trans.getBusinessDate();

                // A non-voided deal line marks the original sale as an offer purchase
                List<IRetailTransactionLineItem> transItems = trans.getRetailTransactionLineItems();
                for(IRetailTransactionLineItem transItem : transItems) {
                    if(transItem instanceof RetailTransactionDealLineItemModel) {
                        if (transItem.getLineItemTypeCode().equalsIgnoreCase("DEAL") && transItem.getVoid() != true) {
                            offerItem = true;

                            // One qualifying deal line is enough, so the scan stops at the first.
                            break;
                        }
                    }
                }
            }
        } else {
            // For unverified returns offerItem stays false, so only the default limit can apply.
            this._returnMgr.addOrigTransaction((IRetailTransaction)null);
            PosTransactionId id = this._returnMgr.getCurrentOrigTransactionId();
            if (id != null) {
                purchaseDate = id.getBusinessDate();
            }
        }

        return purchaseDate;
    }
}
