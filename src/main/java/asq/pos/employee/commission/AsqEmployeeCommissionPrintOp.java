package asq.pos.employee.commission;

import asq.pos.common.AsqConfigurationMgr;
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
 * AsqEmployeeCommissionPrintOp is an operation that supports the printing of the employee commission.
 */

public class AsqEmployeeCommissionPrintOp extends Operation {

    @Inject
    AsqConfigurationMgr asqManager;

    @Inject
    AsqHelper asqHelper;


    /**
     * Prints the "GIVE" commission results for this station. The list goes to the print source as
     * looked up, so a null result reaches it as null.
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        AsqEmployeeCommissionPrint commissionPrint = new AsqEmployeeCommissionPrint();
        // A new list holding only this source is stored in the transaction scope, replacing any
        // earlier receipt sources.
        List<IReceiptSource> rcptSrclist = new ArrayList<>();

        List<AsqCalculatedEmployeeCommission> calculatedItemCommissionResults = asqHelper.getCalculatedCommission(_stationState, "GIVE");
        commissionPrint.setPrintcommission_(calculatedItemCommissionResults);
        // add to the outgoing list...
        rcptSrclist.add(commissionPrint);
        // set the list of receipt sources in the transaction scope for the receipt to use to build the receipt
        _transactionScope.setValue(TransactionScopeKeys.CURRENT_RECEIPT_SOURCE, rcptSrclist);

        return HELPER.completeResponse();
    }

}
