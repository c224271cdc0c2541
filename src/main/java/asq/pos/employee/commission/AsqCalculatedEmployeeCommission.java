/*
 * Carries one commission result as plain fields that the calculator fills. It is Serializable with
 * a fixed version id of 1.
 */
package asq.pos.employee.commission;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The commission one employee earns (or gives back) for one transaction, or for the transactions joined in
 * {@link #getTransSeq()} once merged.
 */
public class AsqCalculatedEmployeeCommission implements Serializable {

	private static final long serialVersionUID = 1L;

	private String employeeID;
	private String transSeq;
	/**
	 * Running total kept by the calculator, rounded to two decimal places after each added amount.
	 */
	private BigDecimal commissionCalculated;
	/**
	 * The calculator sets this only for reversals, to the same total as commissionCalculated; for
	 * sales it stays null.
	 */
	private BigDecimal commissionCalculatedReverse;

	public String getEmployeeID() {
		return employeeID;
	}

	public void setEmployeeID(String argEmployeeID) {
		employeeID = argEmployeeID;
	}

	public String getTransSeq() {
		return transSeq;
	}

	public void setTransSeq(String argTransSeq) {
		transSeq = argTransSeq;
	}

	public BigDecimal getCommissionCalculated() {
		return commissionCalculated;
	}

	public void setCommissionCalculated(BigDecimal argCommissionCalculated) {
		commissionCalculated = argCommissionCalculated;
	}

	public BigDecimal getCommissionCalculatedReverse() {
		return commissionCalculatedReverse;
	}

	public void setCommissionCalculatedReverse(BigDecimal argCommissionCalculatedReverse) {
		commissionCalculatedReverse = argCommissionCalculatedReverse;
	}

	@Override
	public String toString() {
		return "AsqCalculatedEmployeeCommission [employeeID=" + employeeID + ", transSeq=" + transSeq
				+ ", commissionCalculated=" + commissionCalculated + ", commissionCalculatedReverse="
				+ commissionCalculatedReverse + "]";
	}
}
