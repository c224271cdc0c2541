/*
 * Decides whether a configured tender is shown, based on the coupons in the current retail
 * transaction. The tender name arrives through setParameter and is compared against the company
 * and owner gift tender codes and the on-sale gift tender list from the injected configuration
 * manager. Non-voided coupon lines are read from the transaction, and the first coupon model among
 * them settles the answer. Without any active coupon, only MISCELLANEOUS_GIFT is hidden.
 */
package asq.pos.shared.visibilityrules;

import asq.pos.common.AsqConfigurationMgr;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.impl.CouponLineItemModel;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ASQTenderOnSaleVisibilityRule extends AbstractVisibilityRule {

    private String tenderName_;
    @Inject
    private AsqConfigurationMgr _sysConfig;
    private static final Logger LOG = LogManager.getLogger(ASQTenderOnSaleVisibilityRule.class);

    /**
     * The parameter name is matched case-insensitively, and any other name is passed on to the
     * superclass.
     */
    public void setParameter(String argName, String argValue) {
        if ("tender".equalsIgnoreCase(argName)) {
            this.tenderName_ = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {

        IRetailTransaction trans = this.getCurrentRetailTransaction();

        if (trans != null) {
            List<IRetailTransactionLineItem> couponLines = trans
                    .getLineItemsByTypeCode(LineItemType.COUPON.getName());
            if (couponLines != null) {
                // a voided coupon decides nothing; the list the transaction gave is left as it is
                couponLines = couponLines.stream().filter(line -> !line.getVoid()).collect(Collectors.toList());
            }
            if (couponLines != null && couponLines.size() > 0) {
                for (IRetailTransactionLineItem couponLine : couponLines) {

                    // Only the first coupon model decides the visibility
                    if (couponLine instanceof CouponLineItemModel) {
                        CouponLineItemModel model = (CouponLineItemModel) couponLine;
                        // Needs both the company gift coupon and the MISCELLANEOUS_GIFT tender; a
                        // company gift coupon with another tender falls through to the owner check
                        // and then to DENIED.
                        if (_sysConfig.getCompanyGiftTenderCode()
                                .equalsIgnoreCase(model.getCouponId())
                                && "MISCELLANEOUS_GIFT".equalsIgnoreCase(tenderName_)) {
                            LOG.debug("Compnay Gift Tender");
                            return AccessLevel.GRANTED;
                        }
                        if (_sysConfig.getOwnerGiftTenderCode()
                                .equalsIgnoreCase(model.getCouponId())) {
                            LOG.debug("Owner Gift Tender");
                            // Uses contains on the configured on-sale value rather than
                            // equalsIgnoreCase; for example, an owner gift coupon with tender CASH
                            // is granted only if that value contains CASH.
                            if (_sysConfig.getMiscGiftTenderOnSale().contains(tenderName_)) {
                                return AccessLevel.GRANTED;
                            } else {
                                return AccessLevel.DENIED;
                            }

                        }
                        // A coupon model matching neither gift code hides every tender.
                        return AccessLevel.DENIED;

                    }
                }
            } else {
                // With no active coupon, the gift tender stays hidden while all other tenders fall
                // through to GRANTED.
                if ("MISCELLANEOUS_GIFT".equalsIgnoreCase(tenderName_)) {
                    return AccessLevel.DENIED;
                }
            }
        }
        // Also reached with no transaction, or when the active coupon lines hold no
        // CouponLineItemModel.
        return AccessLevel.GRANTED;
    }
}
