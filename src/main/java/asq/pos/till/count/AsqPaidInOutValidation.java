package asq.pos.till.count;

import asq.pos.common.AsqConfigurationMgr;
import asq.pos.employee.commission.AsqCalculatedEmployeeCommission;
import asq.pos.employee.commission.AsqEmpCommissionQueryResult;
import asq.pos.employee.commission.AsqEmployeeCommissionCalculator;
import asq.pos.register.sale.AsqHelper;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * This class is used to validate the Commission Cashier validation end day. It will validate
 * whether commission cashier perform paid in or paid out before completing end day.
 *
 */

public class AsqPaidInOutValidation extends AbstractValidationRule {

    @Inject AsqEmployeeCommissionCalculator comissionCal;
    @Inject AsqHelper asqHelper;
    @Inject AsqConfigurationMgr asqManager; 

    @Override
    public IValidationResult validate() {
        
        // When employee commission is disabled, this rule always passes.
        if(asqManager.isEmployeeCommisionEnabled()){
        // Both lists are checked with isEmpty() without a null check, so the calculator must
        // return non-null lists.
        List<AsqEmpCommissionQueryResult> paidIn = comissionCal.dailypaidInAmount();
        List<AsqEmpCommissionQueryResult> paidOut = comissionCal.dailypaidOutAmount();
        BigDecimal reversePaidINsum = BigDecimal.ZERO;
        BigDecimal paidOutSum = BigDecimal.ZERO;
        BigDecimal reverseTotalAmount = BigDecimal.ZERO;
        BigDecimal givenTotalAmount = BigDecimal.ZERO;

        // Fetch the total PaidIn and PaidOut amount of the current DAY/Session for cashier
        if (!paidIn.isEmpty()) {
            for (AsqEmpCommissionQueryResult paidinrev : paidIn) {
                reversePaidINsum = reversePaidINsum.add(paidinrev.getNet_amt());
            }
        }

        if (!paidOut.isEmpty()) {
            for (AsqEmpCommissionQueryResult paidOutResult : paidOut) {
                paidOutSum = paidOutSum.add(paidOutResult.getNet_amt());
            }
        }

        // Get calculated commission list based on type REVERSE(Paid In)
        List<AsqCalculatedEmployeeCommission> calculatedItemCommissionreverseResults = asqHelper.getCalculatedCommission(_stationState, "REVERSE");

        // Calculate commission amount for all items and assign to variable
        if (calculatedItemCommissionreverseResults != null && !calculatedItemCommissionreverseResults.isEmpty()) {
            // Entries with a null reverse commission are skipped, which counts them as zero.
            for (AsqCalculatedEmployeeCommission revrseAmount : calculatedItemCommissionreverseResults) {
                if (null != revrseAmount.getCommissionCalculatedReverse()) {
                    reverseTotalAmount = reverseTotalAmount.add(revrseAmount.getCommissionCalculatedReverse());
                }
            }
        }

        // Get calculated commission list based on type GIVE(Paid Out)
        List<AsqCalculatedEmployeeCommission> calculatedItemCommissionResults = asqHelper.getCalculatedCommission(_stationState, "GIVE");

        // Calculate commission amount for all items and assign to variable
        if (calculatedItemCommissionResults != null && !calculatedItemCommissionResults.isEmpty()) {
            for (AsqCalculatedEmployeeCommission givenAmount : calculatedItemCommissionResults) {
                if (null != givenAmount.getCommissionCalculated()) {
                    givenTotalAmount = givenTotalAmount.add(givenAmount.getCommissionCalculated());
                }
            }
        }

        //  Condition validates whether commission amount and paid in match
        //  Condition validates whether commission amount and paid out match
        if (reverseTotalAmount.compareTo(BigDecimal.ZERO) > 0 &&
                reverseTotalAmount.compareTo(reversePaidINsum) != 0) {
            // Fails only when the reverse (paid in) commission total is positive and differs from
            // the day's paid-in sum. A zero total never fails, even if paid-ins exist. compareTo
            // ignores scale, so 25.0 equals 25.00, but 25.00 against a paid-in sum of 20.00 fails.
            return SimpleValidationResult.getFailed("_paidInOutValidation");
        } else if (givenTotalAmount.compareTo(BigDecimal.ZERO) > 0 &&
                givenTotalAmount.compareTo(paidOutSum) != 0) {
            // Paid in is checked first, and both checks use the same message key. When both
            // mismatch, a single failure is reported.
            return SimpleValidationResult.getFailed("_paidInOutValidation");

        }
        }
        return IValidationResult.SUCCESS;
    }

}
