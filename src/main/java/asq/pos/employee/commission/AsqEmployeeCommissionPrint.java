/*
 * A serializable receipt source that holds the list of calculated employee commissions for the
 * commission receipt.
 */
package asq.pos.employee.commission;

import dtv.util.IReceiptSource;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * This class stores the data needed to print the employee commission receipt.
 */

public class AsqEmployeeCommissionPrint implements Serializable, IReceiptSource {

    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list appear when it is read back.
     */
    private List<AsqCalculatedEmployeeCommission> printcommission_;
    @Inject
    AsqEmployeeCommissionCalculator comissionCal;


    public List<AsqCalculatedEmployeeCommission> getPrintcommission_() {
        return printcommission_;
    }

    public void setPrintcommission_(List<AsqCalculatedEmployeeCommission> printcommission_) {
        this.printcommission_ = printcommission_;
    }
}
