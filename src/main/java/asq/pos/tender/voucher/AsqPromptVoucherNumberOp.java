package asq.pos.tender.voucher;

import asq.pos.common.AsqConstant;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.tender.voucher.PromptVoucherNumberOp;
import dtv.util.crypto.EncString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This operation overridden from {@link PromptVoucherNumberOp} looks up the
 * original sale transaction of the entered voucher and prompts a restriction
 * message if that sale was paid with a tender that is not allowed for tender
 * exchange.
 */

public class AsqPromptVoucherNumberOp extends PromptVoucherNumberOp {

    private static final Logger logger_ = LogManager.getLogger(AsqPromptVoucherNumberOp.class);

    /*
     * (non-Javadoc)
     * 
     * @see
     * dtv.pos.tender.voucher.PromptVoucherNumberOp#handlePromptResponse(dtv
     * .pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {

        // The voucher type is read here, but only the serial number is passed to the lookups
        // below.
        String voucherType = getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        // The entered serial is held as an EncString, so it is unwrapped to its plain value before
        // the lookup.
        String voucherNumber = EncString.getSensitiveData(getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER));
        Long transSeq = identifyOriginalTrxSeqOfVoucher(voucherNumber, voucherType);
        // This returns null when there is no issuing transaction or it has no linked original
        // sale. Both cases fall through to normal redemption.
        Long orgTransSeq = identifyOriginalSaleTrxSeqOfVoucher(transSeq);
        if (orgTransSeq == null) {
            // no original sale to restrict: the voucher is redeemed as usual
            return super.handlePromptResponse(argEvent);
        }
        List<AsqIdentifyOriginalVoucherTender> orgVoucherTndr = identifyOriginalTenderOfVoucher(orgTransSeq.toString());

        // A cumulative tender on its own never restricts the exchange. Only a tender from either
        // split-tender list sets the restriction flag.
        int tndrIndexCount = 0;
        boolean isTenderRstrct = false;
        for (AsqIdentifyOriginalVoucherTender tndrIter : orgVoucherTndr) {
            // The cumulative list is checked first, so an ID that is also in a split list is
            // counted but does not restrict.
            if (AsqConstant.ASQ_MADA_SAR_CUMMLATIVE_TENDER.contains(tndrIter.getOriginalVoucherTenderID())) {
                tndrIndexCount++;
            } else {
                if (AsqConstant.ASQ_ALLOWED_SPLIT_TENDER.contains(tndrIter.getOriginalVoucherTenderID())
                        || AsqConstant.ASQ_NOT_ALLOWED_SPLIT_TENDER.contains(tndrIter.getOriginalVoucherTenderID())) {
                    isTenderRstrct = true;
                    tndrIndexCount++;
                }
            }
        }
        if (isTenderRstrct && tndrIndexCount > 0) {
            // The restriction prompt takes no arguments, and the voucher is not redeemed.
            return HELPER.getPromptResponse("ASQ_TENDER_EXCHANGE_RESTRICTED", new IFormattable[] {});
        }
        return super.handlePromptResponse(argEvent);
    }

    /** This method is used to identify the original Transaction sequence number
     *
     * @param voucherNumber
     * @param voucherType
     * @return original transaction sequence number, null when the voucher was never issued
     */
    private Long identifyOriginalTrxSeqOfVoucher(String voucherNumber, String voucherType) {
        // The key must be the parameter name that the named query binds.
        final String SERIAL_NBR = "argSerialNumber";

        final IQueryKey<AsqIdentifyOriginalTenderQueryResult> ASQ_SELECT_ORIGINAL_TRX = new QueryKey<>("ASQ_SELECT_ORIGINAL_TRX", AsqIdentifyOriginalTenderQueryResult.class);
        Map<String, Object> paramsToFetchOrgTrx = new HashMap<>();
        paramsToFetchOrgTrx.put(SERIAL_NBR, voucherNumber);
        List<AsqIdentifyOriginalTenderQueryResult> orgnTransDetails = DataFactory.getObjectByQuery(ASQ_SELECT_ORIGINAL_TRX, paramsToFetchOrgTrx);
        // Only the first row is used, so any further rows for the same serial are ignored.
        return orgnTransDetails.isEmpty() ? null : orgnTransDetails.get(0).getTransactionSequence();
    }

    /** This method is used to identify the original sale transaction sequence number
     *
     * @param transSeq
     * @return original transaction sequence number, null when the voucher was not issued by a return
     *
     */
    private Long identifyOriginalSaleTrxSeqOfVoucher(Long transSeq) {
        final String TRANS_SEQ = "argTransSeq";
        final IQueryKey<AsqIdentifyOriginalSaleTenderQueryResult> ASQ_SELECT_ORIGINAL_SALE_TRX = new QueryKey<>("ASQ_SELECT_ORIGINAL_SALE_TRX", AsqIdentifyOriginalSaleTenderQueryResult.class);
        Map<String, Object> paramsToFetchOrgSaleTrx = new HashMap<>();
        paramsToFetchOrgSaleTrx.put(TRANS_SEQ, transSeq);
        List<AsqIdentifyOriginalSaleTenderQueryResult> orgnSaleTransDetails = DataFactory.getObjectByQuery(ASQ_SELECT_ORIGINAL_SALE_TRX, paramsToFetchOrgSaleTrx);
        // This yields null when the lookup finds no row for the transaction.
        return orgnSaleTransDetails.isEmpty() ? null : orgnSaleTransDetails.get(0).getOriginalTransactionSeq();
    }

    /** This method is used to identify the tender details of original transaction
     * @param orgTransSeq
     * @return tender details of the original transaction, including tender id and amount.
     */
    List<AsqIdentifyOriginalVoucherTender> identifyOriginalTenderOfVoucher(String orgTransSeq) {
        final String TRANS_SEQ = "argTransSeq";
        final IQueryKey<AsqIdentifyOriginalVoucherTender> ASQ_SELECT_VOUCHER_TENDER = new QueryKey<>("ASQ_SELECT_VOUCHER_TENDER", AsqIdentifyOriginalVoucherTender.class);
        Map<String, Object> paramsToFetchOrgVchrTndr = new HashMap<>();
        // The sequence is bound as a String here, unlike the Long bound in the sale lookup.
        paramsToFetchOrgVchrTndr.put(TRANS_SEQ, orgTransSeq);
        return DataFactory.getObjectByQuery(ASQ_SELECT_VOUCHER_TENDER, paramsToFetchOrgVchrTndr);
    }
}
