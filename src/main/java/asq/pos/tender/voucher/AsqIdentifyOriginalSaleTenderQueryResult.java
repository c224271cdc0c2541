/*
 * Holds the sequence number of an original sale transaction as a query result row. The setter
 * fills it and the getter reads it back.
 */
package asq.pos.tender.voucher;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

/**
 * This bean storing the sale transaction sequence number
 */

public class AsqIdentifyOriginalSaleTenderQueryResult extends AbstractQueryResult {

    private static final long serialVersionUID = 1L;

    /**
     * This is a boxed Long, so it stays null until the setter is called.
     */
    private Long _originalTransactionSeq;

    /**
     * @return the originalTransactionSeq
     */
    public Long getOriginalTransactionSeq() {
        return _originalTransactionSeq;
    }

    /**
     * @param originalTransactionSeq the originalTransactionSeq to set
     */
    public void setOriginalTransactionSeq(Long originalTransactionSeq) {
        this._originalTransactionSeq = originalTransactionSeq;
    }

    @Override
    public String toString() {
        return "AsqIdentifyOriginalSaleTenderQueryResult [originalTransactionSeq=" + _originalTransactionSeq + "]";
    }

    @Override
    protected IObjectId getObjectIdImpl() {
        // Returns null, so this result carries no object id. Only its field value holds data.
        return null;
    }

}
