/*
 * Receipt copy rule that applies to any transaction whose type code is not "REPRINT_RECEIPT".
 */
package asq.pos.docbuilder.condition;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.xst.dao.trn.IPosTransaction;

public class AsqReprintBarcodeCondition extends AbstractRcptCopyRule {

    @Override
    protected boolean doesRuleApply(Object source) {
        // A source that is not a transaction throws ClassCastException, and a null type code
        // counts as applying.
        IPosTransaction tran = (IPosTransaction) source;
        if ("REPRINT_RECEIPT".equals(tran.getTransactionTypeCode())) {
            return false;
        }
        return true;
    }

}
