/*
 * A serializable receipt source that holds the calculated commission entries printed for a
 * commission reversal.
 */
package asq.pos.employee.commission;

import dtv.util.IReceiptSource;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * This class stores the data needed to print commission Transaction Readjustment.
 */

public class AsqEmployeeCommissionReversePrint implements Serializable, IReceiptSource {

    /**
     * Stays null until setPrintReversecommission is called. The list is kept by reference, so a
     * caller's later edits to it show through the getter.
     */
    private List<AsqCalculatedEmployeeCommission> printreversecommission_;
    @Inject
    AsqEmployeeCommissionCalculator comissionCal;


    public List<AsqCalculatedEmployeeCommission> getPrintReversecommission() {
        return printreversecommission_;
    }

    public void setPrintReversecommission(List<AsqCalculatedEmployeeCommission> printreversecommission_) {
        this.printreversecommission_ = printreversecommission_;
    }
}
