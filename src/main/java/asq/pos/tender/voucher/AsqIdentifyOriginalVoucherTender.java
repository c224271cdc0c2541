/*
 * Holds one voucher tender from an original transaction as a query result row. The row has the
 * voucher tender id, the sequence of the transaction the voucher was used in, and its amount.
 * Plain setters fill the values and getters read them, and toString joins them into one line of
 * text.
 */
package asq.pos.tender.voucher;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

/**
 * This bean storing the voucher tender details
 */

public class AsqIdentifyOriginalVoucherTender extends AbstractQueryResult {

    private static final long serialVersionUID = 1L;

    private String originalVoucherTenderID;
    private Long originalTransactionSeq;
    /**
     * The amount is stored as a whole Long, so this field cannot hold a fractional part.
     */
    private Long originalAmnt;

    public String getOriginalVoucherTenderID() {
        return originalVoucherTenderID;
    }

    public void setOriginalVoucherTenderID(String originalVoucherTenderID) {
        this.originalVoucherTenderID = originalVoucherTenderID;
    }

    /**
     * Static accessor for the serialization id; it returns 1, as the constant above sets.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * @return originalTransactionSeq
     */
    public Long getOriginalTransactionSeq() {
        return originalTransactionSeq;
    }

    /**
     * @return originalAmnt
     */
    public Long getOriginalAmnt() {
        return originalAmnt;
    }

    /**
     * @param originalTransactionSeq the originalTransactionSeq to set
     */
    public void setOriginalTransactionSeq(Long originalTransactionSeq) {
        this.originalTransactionSeq = originalTransactionSeq;
    }

    /**
     * @param originalAmnt the originalAmnt to set
     */
    public void setOriginalAmnt(Long originalAmnt) {
        this.originalAmnt = originalAmnt;
    }

    @Override
    public String toString() {
        return "AsqIdentifyOriginalVoucherTender [originalAmnt=" + originalAmnt + ",originalTransactionSeq=" + originalTransactionSeq
                + ", originalVoucherTenderID=" + originalVoucherTenderID + "]";
    }

    @Override
    protected IObjectId getObjectIdImpl() {
        // Returns null, so this row has no object id of its own.
        return null;
    }
}
