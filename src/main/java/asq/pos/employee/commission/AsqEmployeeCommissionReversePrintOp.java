package asq.pos.employee.commission;

import asq.pos.register.sale.AsqHelper;

import dtv.pos.common.TransactionScopeKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.IReceiptSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * AsqEmployeeCommissionReversePrintOp is an operation that supports the printing of the employee commission reversal.
 */

public class AsqEmployeeCommissionReversePrintOp extends Operation {

    @Inject
    AsqHelper asqHelper;

    /**
     * Same flow as the commission print, but it looks up the "REVERSE" results, so the receipt
     * shows reversals rather than "GIVE" results.
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        AsqEmployeeCommissionReversePrint commissionPrint = new AsqEmployeeCommissionReversePrint();
        // The receipt sources in the transaction scope are replaced by this single-entry list, not
        // appended to.
        List<IReceiptSource> rcptSrclist = new ArrayList<>();

        List<AsqCalculatedEmployeeCommission> calculatedItemCommissionResults = asqHelper.getCalculatedCommission(_stationState, "REVERSE");

        commissionPrint.setPrintReversecommission(calculatedItemCommissionResults);
        // add to the outgoing list...
        rcptSrclist.add(commissionPrint);
        // set the list of receipt sources in the transaction scope for the receipt to use to build the receipt
        _transactionScope.setValue(TransactionScopeKeys.CURRENT_RECEIPT_SOURCE, rcptSrclist);

        return HELPER.completeResponse();
    }
}
