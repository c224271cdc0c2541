package asq.pos.till.fundxfer;

import asq.pos.common.AsqConfigurationMgr;
import asq.pos.employee.commission.AsqCalculatedEmployeeCommission;
import asq.pos.employee.commission.AsqEmployeeCommissionCalculator;
import asq.pos.register.sale.AsqHelper;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.com.IReasonCode;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * This class is used to validate the amount a commission cashier enters for a paid in or paid out.
 * The entered amount must match the calculated commission amount.
 *
 */

public class AsqValidateFundXferAmountRule extends AbstractValidationRule {
    
    @Inject AsqEmployeeCommissionCalculator comissionCal;
    @Inject AsqHelper asqHelper;
    @Inject AsqConfigurationMgr asqManager;

    @Override
    public IValidationResult validate() {
        
        IValidationResult result = IValidationResult.SUCCESS;
        // When commission is disabled, every amount is accepted.
        if(asqManager.isEmployeeCommisionEnabled()){
        // This value is set by the fund transfer prompt op when the amount is entered.
        BigDecimal amount = getScopedValue(ValueKeys.ENTERED_TILL_AMOUNT);
        IReasonCode commissionReasonCode = getScopedValue(ValueKeys.SELECTED_REASON_CODE);

        //Condition validates whether the cashier perform already paid out or not
        if ("ASQ_COMM_PAID_OUT".equalsIgnoreCase(commissionReasonCode.getReasonCode()) && !comissionCal.dailypaidOut()) {
            BigDecimal totalcaluatedTarget = BigDecimal.ZERO;

            // Get calculated commission list based on type (GIVE)Paid Out
            List<AsqCalculatedEmployeeCommission> calculatedItemCommissionResults = asqHelper.getCalculatedCommission(_stationState, "GIVE");
            // A null list fails, but an empty list gives a total of 0, which is then compared with
            // the entered amount.
            if (calculatedItemCommissionResults == null) {
                return SimpleValidationResult.getFailed("_asqpaidoutZerovalidation");
            } else {

                // Calculation for Commission Cashier amount for a day
                for (AsqCalculatedEmployeeCommission cal : calculatedItemCommissionResults) {
                    if (cal.getCommissionCalculated() != null) {
                        totalcaluatedTarget = totalcaluatedTarget.add(cal.getCommissionCalculated());
                    }
                }

                // Condition validate Commission amount and Entered Amount
                if (totalcaluatedTarget.compareTo(amount) == 0) {

                    // The match must be exact in value; compareTo ignores scale, so 20.0 and 20.00
                    // match, while 19.99 fails.
                    return result;

                } else {
                    return SimpleValidationResult.getFailed("_asqpaidoutvalidation");
                }
            }

        } else if ("ASQ_COMM_PAID_IN".equalsIgnoreCase(commissionReasonCode.getReasonCode()) &&
                !comissionCal.dailypaidIn()) {

            BigDecimal totalcaluatedTarget = BigDecimal.ZERO;

            List<AsqCalculatedEmployeeCommission> calculatedItemCommissionreverseResults = asqHelper.getCalculatedCommission(_stationState, "REVERSE");
            if (calculatedItemCommissionreverseResults == null) {
                // A null REVERSE list fails with the same message key as the paid out case.
                return SimpleValidationResult.getFailed("_asqpaidoutZerovalidation");
            } else {

                // Calculation for Commission Cashier amount for a day
                for (AsqCalculatedEmployeeCommission cal : calculatedItemCommissionreverseResults) {
                    if (cal.getCommissionCalculatedReverse() != null) {
                        totalcaluatedTarget = totalcaluatedTarget.add(cal.getCommissionCalculatedReverse());
                    }
                }

                // Condition validate Commission amount and Entered Amount
                if (totalcaluatedTarget.compareTo(amount) == 0) {

                    // Passes only when the entered amount equals the summed non-null reverse
                    // commissions.
                    return result;
                } else {
                    return SimpleValidationResult.getFailed("_asqpaidoutvalidation");
                }
            }
        } else {

            // With commission enabled, any other reason code fails, as does a paid in or paid out
            // already done today.
            return SimpleValidationResult.getFailed("_asqpaidvalidation");
        }
        }
        return result;

    }
}
