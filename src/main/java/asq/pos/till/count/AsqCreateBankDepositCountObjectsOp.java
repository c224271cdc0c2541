/*
 * After the parent op finishes a bank deposit count, fills in the tender control transaction. The
 * current session supplies the outbound session and repository, the selected bank supplies the
 * inbound repository, and the reason code comes from the "BankDeposit" parameter. For each
 * local-currency tender item, the safe-bag amount is folded into the deposit amount and into the
 * tender count. The selected safe bags are then stripped of their details, marked deposited and
 * queued for saving.
 */
package asq.pos.till.count;

import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.tender.TenderHelper;
import dtv.pos.till.count.CountSummaryItem;
import dtv.pos.till.count.CreateBankDepositCountObjectsOp;
import dtv.pos.till.count.SafeBagStatus;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.tsn.ISafeBag;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ITenderControlTransaction;
import dtv.xst.dao.tsn.ITenderCount;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * This class is used to fill in the ITenderControlTransaction for BankDeposit.
 */
public class AsqCreateBankDepositCountObjectsOp extends CreateBankDepositCountObjectsOp {

    @Inject private TenderHelper _tenderHelper;
    // Reason code declared in the configuration parameters
    private String _BankReasonCode;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // The parent builds the transaction first; the extra work runs only when its response is
        // complete, and any other response is returned unchanged.
        IOpResponse response = super.handleOpExec(argEvent);
        if (response != null && response.getOpStatus().isComplete()) {
            ITenderControlTransaction transaction = _transactionScope.getTransaction(TransactionType.TENDER_CONTROL);
            ISession storeSafeSession = getScopedValue(ValueKeys.CURRENT_SESSION);
            transaction.setOutboundSession(storeSafeSession);
            transaction.setInboundTenderRepository(getScopedValue(ValueKeys.SELECTED_BANK_INSTITUTION));
            transaction.setOutboundTenderRepository(storeSafeSession.getTenderRepository());
            // set the reason code
            transaction.setReasonCode(_BankReasonCode);
            // set tender control transaction items
            List<CountSummaryItem> countSummaryItems = getScopedValue(ValueKeys.CURRENT_TILL_COUNT_ITEMS);
            if (countSummaryItems != null) {
                for (CountSummaryItem item : countSummaryItems) {
                    // Only Tender items in local currency are adjusted; any other item keeps what
                    // the parent wrote.
                    if ((item.getCountSummaryObject() instanceof Tender) && _tenderHelper.isLocalCurrency((Tender) item.getCountSummaryObject())) {
                        // Declared 500 plus safe bags 200 gives a deposit of 700. Each matching
                        // item overwrites the ref-data value, so the last matching item's total is
                        // the one left.
                        BigDecimal depositAmount = item.getTotalDeclaredAmount().add(item.getDeclaredSafeBagAmount());
                        getScopedValue(ValueKeys.CURRENT_TILL_COUNT_REF_DATA).setCashDepositAmount(depositAmount);
                        // find the tender count associated with the declared amount for this item
                        Tender tender = (Tender) item.getCountSummaryObject();
                        ITenderCount tenderCount = getTenderCount(tender, false);
                        // The count's amount is treated as zero when null, then raised by the
                        // safe-bag amount, e.g. 500 becomes 700.
                        tenderCount.setAmount(NumberUtils.nonNull(tenderCount.getAmount()).add(item.getDeclaredSafeBagAmount()));
                    }
                }
            }
            // set the status of the bag to deposited
            List<ISafeBag> declaredBags = getScopedValue(ValueKeys.SELECTED_SAFE_BAGS);
            if (declaredBags != null) {
                for (ISafeBag safeBag : declaredBags) {
                    // The amount, session, tender and currency are cleared before the status
                    // changes, so a deposited bag no longer carries those details.
                    safeBag.setAmount(null);
                    safeBag.setSession(null);
                    safeBag.setTenderId(null);
                    safeBag.setCurrencyId(null);
                    safeBag.setBagStatus(SafeBagStatus.DEPOSITED.getName());
                }
            }
            // Queues the bags so their changes are saved along with the transaction.
            _transactionHelper.addPersistable(declaredBags);
        }
        return response;
    }
    
    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name is matched ignoring case; all other names go to the parent.
        if ("BankDeposit".equalsIgnoreCase(argName)) {
            _BankReasonCode = argValue.toString(); 
        }else{
            super.setParameter(argName, argValue);
        }
    }
}
