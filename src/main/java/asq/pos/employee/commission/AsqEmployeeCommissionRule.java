/*
 * Receipt copy rule that applies only when the source is an AsqEmployeeCommissionPrint; null or
 * any other source is excluded.
 */
package asq.pos.employee.commission;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;

public class AsqEmployeeCommissionRule extends AbstractRcptCopyRule {

    @Override
    protected boolean doesRuleApply(Object source) {
        return source instanceof AsqEmployeeCommissionPrint;
    }
}
