/*
 * Decides whether a tender option is available while a transaction still owes money and contains
 * returned lines. It grants access when there is no non-void return line, or when any return line
 * has a customer account or order modifier, no return type, or a blind or unverified return type.
 * Otherwise it walks the tender lines of every original transaction held by the return manager. It
 * grants access as soon as an original tender's ID occurs inside the configured "tender"
 * parameter, and denies in all other cases.
 */
package asq.pos.shared.visibilityrules;

import asq.pos.common.AsqConstant;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.tender.TenderHelper;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.List;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ASQTenderOnReturnRule extends AbstractVisibilityRule {

    /**
     * Set from the "tender" parameter and tested by substring containment against original tender
     * IDs, so one string can cover several IDs.
     */
    private String tenderName_;
    private static final Logger LOG = LogManager.getLogger(ASQTenderOnReturnRule.class);

    @Inject
    private ReturnManager _returnMgr;
    
    @Inject
    private TenderHelper _tenderHelper;
    

    /**
     * Claims the "tender" parameter in any letter case for this rule and hands every other
     * parameter to the base rule.
     */
    public void setParameter(String argName, String argValue) {
        if ("tender".equalsIgnoreCase(argName)) {
            this.tenderName_ = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }

    protected IAccessLevel checkVisibilityImpl() throws Exception {
        IRetailTransaction trans = this.getCurrentRetailTransaction();
        // With no current transaction, or nothing left due, the rule falls straight through to
        // DENIED.
        if (trans != null && !NumberUtils.isZero(trans.getAmountDue())) {
            List<ISaleReturnLineItem> saleLines = trans.getLineItems(ISaleReturnLineItem.class);
            boolean hasReturn = false;
            // Voided return lines are ignored; the first exempt return line ends the method with
            // GRANTED, while hasReturn records that at least one live return was seen.
            for (ISaleReturnLineItem saleLine : saleLines) {
                if (saleLine.getReturn() && !saleLine.getVoid()) {
                    hasReturn = true;
                    // Account/order returns and returns without a verified original are not restricted
                    if (saleLine.getCustomerAccountModifier() != null || saleLine.getOrderModifier() != null
                            || saleLine.getReturnTypeCode() == null
                            || ReturnType.BLIND.matches(saleLine.getReturnTypeCode())
                            || ReturnType.UNVERIFIED.matches(saleLine.getReturnTypeCode())) {
                        return AccessLevel.GRANTED;
                    }
                }
            }
            // A transaction with only sale lines is not restricted.
            if (!hasReturn) {
                return AccessLevel.GRANTED;
            }
            // Only restricted returns reach this point, so the refund tender must match one used
            // on an original sale.
            List<IRetailTransaction> listTrans = _returnMgr.getAllOrigTransaction();
            for (IRetailTransaction origTrans : listTrans) {
                List<ITenderLineItem> listTenderLine = origTrans.getLineItems(ITenderLineItem.class);
                for (ITenderLineItem tenderLine : listTenderLine) {
                    if (null == tenderLine || tenderLine.getVoid()) {
                        continue;
                    }
                    // Resolves the tender definition behind the original line, using that line's
                    // workstation ID.
                    Tender tender = this._tenderHelper.getTenderByLine(tenderLine, tenderLine.getWorkstationId(), "");
                    // Example: with the parameter "MADA,SAR_CURRENCY", an original tender ID of
                    // MADA is found inside the string and access is granted; an ID that is a
                    // substring of a listed ID also matches.
                    if (this.tenderName_.contains(tender.getTenderId())) {
                        return AccessLevel.GRANTED;
                    }

                    if (this.tenderName_.contains(tender.getTenderId())) {

                        if (tender.getTenderId().equalsIgnoreCase("MADA") && "CREDIT_CARD".matches(tender.getTenderTypecode())) {
                            return AccessLevel.GRANTED;
                        }

                        if (AsqConstant.ASQ_ALLOWED_SPLIT_TENDER.contains(tender.getTenderId()) && "MISCELLANEOUS".matches(tender.getTenderTypecode())) {
                            return AccessLevel.GRANTED;
                        }
                        if (AsqConstant.ASQ_ALLOWED_SPLIT_TENDER.contains(tender.getTenderId()) && "CREDIT_CARD".matches(tender.getTenderTypecode())) {
                            return AccessLevel.GRANTED;
                        }
                        if (tender.getTenderId().equalsIgnoreCase("SAR_CURRENCY")) {
                            return AccessLevel.GRANTED;
                        }

                    }
                }
            }
        }

        return AccessLevel.DENIED;
    }
}
