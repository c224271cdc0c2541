/*
 * Carries the keys of an earlier transaction as a query result row: its retail location, its
 * workstation and its transaction sequence. Setters fill the keys and getters read them. Each key
 * is a boxed Long, so it reads null until it is set.
 */
package asq.pos.tender.voucher;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

/**
 * This bean storing the transaction details
 */

public class AsqIdentifyOriginalTenderQueryResult extends AbstractQueryResult {

    private static final long serialVersionUID = -801475295465752733L;

    private Long _retailLocationId;
    private Long _businessDate;
    private Long _workstationId;
    private Long _transactionSequence;

    /**
     * Builds a one-line text of every field, including the business date. A field that was never
     * set prints as the text null.
     */
    public String toString() {
        return "AsqIdentifyOriginalTenderQueryResult [retailLocationId=" + _retailLocationId + ", businessDate=" + _businessDate
                + ", workstationId=" + _workstationId + ", transactionSequence=" + _transactionSequence + "]";
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public Long getTransactionSequence() {
        return _transactionSequence;
    }

    public void setRetailLocationId(Long retailLocationId) {
        this._retailLocationId = retailLocationId;
    }

    public void setWorkstationId(Long workstationId) {
        this._workstationId = workstationId;
    }

    public void setTransactionSequence(Long transactionSequence) {
        this._transactionSequence = transactionSequence;
    }

    @Override
    protected IObjectId getObjectIdImpl() {
        // Returns null, so the row has no object id of its own.
        return null;
    }

}
