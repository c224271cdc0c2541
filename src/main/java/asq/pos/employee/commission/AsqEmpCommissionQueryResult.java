/*
 * Holds one query row as nullable boxed fields, which the commission calculator reads through the
 * getters.
 */
package asq.pos.employee.commission;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

import java.math.BigDecimal;

/**
 * A row read by the commission queries: a sale line with its commission employee, a paid-in/out till
 * transaction, or a saved commission line.
 */
public class AsqEmpCommissionQueryResult extends AbstractQueryResult {

	private static final long serialVersionUID = 1L;

	/**
	 * The calculator joins this with transSeq as "workstation|sequence" to identify a transaction.
	 */
	private Long workstationId;
	private String transSeq;
	private String employeeId;
	private String itemId;
	private BigDecimal quantity;
	private BigDecimal netAmt;
	/**
	 * The flags are boxed so a null column can be held; the is-getters below turn null into false.
	 */
	private Boolean returnFlag;
	private Boolean voidFlag;
	private Boolean paidFlag;

	public Long getWorkstationId() {
		return workstationId;
	}

	public void setWorkstationId(Long argWorkstationId) {
		workstationId = argWorkstationId;
	}

	public String getTransSeq() {
		return transSeq;
	}

	public void setTransSeq(String argTransSeq) {
		transSeq = argTransSeq;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String argEmployeeId) {
		employeeId = argEmployeeId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String argItemId) {
		itemId = argItemId;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal argQuantity) {
		quantity = argQuantity;
	}

	public BigDecimal getNet_amt() {
		return netAmt;
	}

	public void setNetAmt(BigDecimal argNetAmt) {
		netAmt = argNetAmt;
	}

	/**
	 * Boolean.TRUE.equals means both null and FALSE give false.
	 */
	public boolean isReturnFlag() {
		return Boolean.TRUE.equals(returnFlag);
	}

	public void setReturnFlag(Boolean argReturnFlag) {
		returnFlag = argReturnFlag;
	}

	public boolean isVoidFlag() {
		return Boolean.TRUE.equals(voidFlag);
	}

	public void setVoidFlag(Boolean argVoidFlag) {
		voidFlag = argVoidFlag;
	}

	public boolean isPaidFlag() {
		return Boolean.TRUE.equals(paidFlag);
	}

	public void setPaidFlag(Boolean argPaidFlag) {
		paidFlag = argPaidFlag;
	}

	/**
	 * Rows of these queries carry no object id, so this returns null.
	 */
	@Override
	protected IObjectId getObjectIdImpl() {
		return null;
	}
}
