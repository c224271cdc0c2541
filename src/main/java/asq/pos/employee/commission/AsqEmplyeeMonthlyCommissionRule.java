/*
 * Receipt copy rule that applies only to objects of the monthly commission print type, checked
 * with instanceof.
 */
package asq.pos.employee.commission;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;

public class AsqEmplyeeMonthlyCommissionRule
 extends AbstractRcptCopyRule
{
	@Override
	protected boolean doesRuleApply(Object object)
	{
		return object instanceof AsqEmployeeMonthlyCommissionPrint;
	}
	
}
