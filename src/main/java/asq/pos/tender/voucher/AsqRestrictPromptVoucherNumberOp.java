/*
 * Redeems a store-credit voucher only in full. A void voucher gets the void prompt, and a null,
 * zero or negative balance goes to the inherited re-redeem handling. Otherwise the whole unspent
 * balance becomes the tender amount and is stored in scope for later tender steps. When the
 * voucher type allows partial redemption, a balance larger than the amount due is refused with a
 * restriction prompt.
 */
package asq.pos.tender.voucher;

import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.pos.tender.voucher.PromptVoucherNumberOp;
import dtv.pos.tender.voucher.config.VoucherConfig;
import dtv.pos.tender.voucher.config.VoucherConfigHelper;
import dtv.util.NumberUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.IVoucher;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * This operation overridden from {@link PromptVoucherNumberOp}.
 * Verifying complete redeem of store credit.If voucher amount is greater than
 * transaction amount, tendering selection would be restricted and prompted
 * message would be displayed. If voucher amount is equal to transaction amount
 * OR lesser than transaction amount, tendering selection would be allowed.
 */

public class AsqRestrictPromptVoucherNumberOp extends PromptVoucherNumberOp {

    /** The VoucherConfigHelper data member */
    @Inject
    private VoucherConfigHelper _vcHelper;

    @Override
    protected IOpResponse handleRedeemVoucher(IXstEvent argEvent, IVoucher argVoucher) {
        IOpResponse result;
        // The status is compared case-insensitively, so "void" also counts as a void voucher.
        if (argVoucher.getVoucherStatusCode() != null && "VOID".equalsIgnoreCase(argVoucher.getVoucherStatusCode())) {
            result = HELPER.getPromptResponse(getVoidPromptKey(), getPromptArgs(argEvent));
        } else {
            final BigDecimal unspentBalanceAmount = argVoucher.getUnspentBalanceAmount();
            // Only a positive balance is redeemed here; a null, zero or negative balance goes to
            // the else branch.
            if (!NumberUtils.isZeroOrNull(unspentBalanceAmount) && !NumberUtils.isNegative(unspentBalanceAmount)) {
                BigDecimal remainingUnspentAmount = NumberUtils.ZERO;
                BigDecimal tenderAmount = null;
                String voucherType = getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);

                IPosTransaction trans = _transactionScope.getTransaction();
                VoucherConfig vc =  _vcHelper.getVoucherConfig(voucherType);
                tenderAmount = unspentBalanceAmount;
                if (!vc.getPartialRedeemAllowed()) {
                    tenderAmount = unspentBalanceAmount;
                    remainingUnspentAmount = NumberUtils.ZERO;
                } else {
                    BigDecimal transactionBalance = trans.getAmountDue();
                    // Example: a balance of 150 against 100 due is refused, while a balance of 80
                    // against 100 due tenders all 80.
                    if (transactionBalance.compareTo(unspentBalanceAmount) == -1) {
                        return HELPER.getCompletePromptResponse("ASQ_STORE_CREDIT_PARTIAL_RESTRICITON", new IFormattable[] {});
                    }
                }
                // The first two arguments are both the full balance, passed along with the current
                // amount due.
                TenderAmountData amountData = new TenderAmountData(tenderAmount, tenderAmount, trans.getAmountDue());
                setScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA, amountData);
                // The remaining amount is zero on every path that reaches this line, so the
                // voucher is fully spent.
                argVoucher.setUnspentBalanceAmount(remainingUnspentAmount);
                result = HELPER.completeResponse();
            } else {
                result = handleReRedeemVoucher(argEvent);
            }
        }

        return result;
    }
}
