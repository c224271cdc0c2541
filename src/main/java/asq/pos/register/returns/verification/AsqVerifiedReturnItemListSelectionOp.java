/*
 * Chooses the prompt for the verified-return item list. The scan-item variant is forced when the
 * original sale was paid with a TABBY or TAMARA tender. It is also forced when any item line's
 * first price modifier has the GROUP_DISCOUNT reason. Otherwise a configuration flag and the
 * hideScanBtn parameter decide. That parameter is read in setParameter; all other parameters go to
 * the base class.
 */
package asq.pos.register.returns.verification;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.register.returns.verification.VerifiedReturnItemListSelectionOp;
import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.ttr.impl.TenderLineItemModel;

import java.util.List;

import javax.inject.Inject;

public class AsqVerifiedReturnItemListSelectionOp extends VerifiedReturnItemListSelectionOp {
    /**
     * Defaults to false, so the scan variant follows the configuration unless the parameter turns
     * it off.
     */
    private boolean _hideScanBtn;
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public void setParameter(String argName, String argValue) {
        if ("hideScanBtn".equalsIgnoreCase(argName)) {
            _hideScanBtn = Boolean.parseBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    public String getDefaultPromptKey() {
        IRetailTransaction rtrans = getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
        // The original transaction must already be in scope; it is used without a null check.
        List<IRetailTransactionLineItem> tenderLine = rtrans.getLineItemsByTypeCode(LineItemType.TENDER.getName());
        for(IRetailTransactionLineItem tenders : tenderLine) {
            if(tenders instanceof TenderLineItemModel) {
                TenderLineItemModel tenderModel = (TenderLineItemModel)tenders;
                if(tenderModel.getTenderId().equalsIgnoreCase("TABBY") || tenderModel.getTenderId().equalsIgnoreCase("TAMARA")) {
                    return "ASQ_VERIFIED_RETURN_ITEM_LIST_SCAN_ITEM";
                }
            }
        }

        List<IRetailTransactionLineItem> saleLines = rtrans.getLineItemsByTypeCode(LineItemType.ITEM.getName());
        for(IRetailTransactionLineItem saleLine : saleLines) {
            // The cast assumes every ITEM line in the original sale is a sale/return line.
            ISaleReturnLineItem lineItem = (ISaleReturnLineItem) saleLine;
            if(null != lineItem.getRetailPriceModifiers() && !lineItem.getRetailPriceModifiers().isEmpty()) {
                String reasonCode = lineItem.getRetailPriceModifiers().get(0).getRetailPriceModifierReasonCode();
                if ("GROUP_DISCOUNT".equalsIgnoreCase(reasonCode)) {
                    return "ASQ_VERIFIED_RETURN_ITEM_LIST_SCAN_ITEM";
                }
            }
        }
        // Example: configuration true and hideScanBtn false gives
        // VERIFIED_RETURN_ITEM_LIST_SCAN_ITEM. If the configuration is false or hideScanBtn is
        // true, the result is the plain list.
        return this._sysConfig.getPromptOriginalTransactionListUponEntry() && !this._hideScanBtn ? "VERIFIED_RETURN_ITEM_LIST_SCAN_ITEM" : "VERIFIED_RETURN_ITEM_LIST";

    }
}
