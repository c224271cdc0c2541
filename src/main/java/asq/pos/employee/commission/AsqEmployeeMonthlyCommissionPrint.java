/*
 * Serializable receipt source that holds a caller-supplied list of calculated employee commission
 * entries for a monthly commission printout.
 */
package asq.pos.employee.commission;

import dtv.util.IReceiptSource;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class  AsqEmployeeMonthlyCommissionPrint
 implements Serializable, IReceiptSource
{
	@Inject
	AsqEmployeeCommissionCalculator comissionCal;

	/**
	 * Stays null until setMonthlyCommission is called.
	 */
	private List<AsqCalculatedEmployeeCommission> monthlyCommission;

	public List<AsqCalculatedEmployeeCommission> getMonthlyCommission() {
		return monthlyCommission;
	}

	public void setMonthlyCommission(List<AsqCalculatedEmployeeCommission> argMonthlyCommission) {
		monthlyCommission = argMonthlyCommission;
	}


}
