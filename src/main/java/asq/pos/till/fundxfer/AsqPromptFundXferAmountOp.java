/*
 * Prompts for a fund transfer amount. With employee commission enabled, the ASQ_COMM_PAID_OUT and
 * ASQ_COMM_PAID_IN reason codes prefill the prompt with today's calculated commission total, but
 * only when the matching daily check on the calculator returns false. Other reason codes get the
 * plain prompt with a barcode-scan hint, and with commission disabled the parent prompt is used.
 * The entered amount is stored under ENTERED_TILL_AMOUNT, where AsqValidateFundXferAmountRule
 * reads it to compare against the same totals.
 */
package asq.pos.till.fundxfer;

import asq.pos.common.AsqConfigurationMgr;
import asq.pos.employee.commission.AsqCalculatedEmployeeCommission;
import asq.pos.employee.commission.AsqEmployeeCommissionCalculator;
import asq.pos.register.sale.AsqHelper;

import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.IBarcodeScanHintDiviner;
import dtv.pos.framework.ui.prompt.PromptOverrideProperties;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.till.fundxfer.PromptFundXferAmountOp;
import dtv.util.Money;
import dtv.xst.dao.com.IReasonCode;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * This class enable and disable the cash went paidin and paidout of the register for an amount.
 * Allow the user to input amount, save the cash went in to/out of the register transaction, and inform the
 * POS system that it complete
 */
public class AsqPromptFundXferAmountOp extends PromptFundXferAmountOp {
    @Inject private IBarcodeScanHintDiviner _barcodeScanHintDiviner;

    @Inject
    AsqEmployeeCommissionCalculator comissionCal;
    @Inject AsqHelper asqHelper;
    @Inject AsqConfigurationMgr asqManager;
    
    /**
     * Prompt key used when no other key is configured.
     */
    public String getDefaultPromptKey() {
        return "ENTER_FUND_TRANSFER_AMOUNT";
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse getPromptResponse(IXstEvent argEvent, String argPromptKey,
            IFormattable[] argPromptArgs) {

        if(asqManager.isEmployeeCommisionEnabled()){            
            // The reason code must already be in scope: its code is read with no null check
            // whenever commission is enabled.
            IReasonCode discrepancyReason = getScopedValue(ValueKeys.SELECTED_REASON_CODE);
            BigDecimal totalcaluatedTarget = BigDecimal.ZERO;
            PromptOverrideProperties overrides = new PromptOverrideProperties();
            // Display total amount calculated for the PaidOut button
            if("ASQ_COMM_PAID_OUT".equalsIgnoreCase(discrepancyReason.getReasonCode())  && !comissionCal.dailypaidOut())
            {    
                
                // Paid out sums the GIVE commissions through getCommissionCalculated.
                List<AsqCalculatedEmployeeCommission> calculatedItemCommissionResults = asqHelper.getCalculatedCommission(_stationState, "GIVE");
                if (calculatedItemCommissionResults != null) {
                    // Null entries are skipped, e.g. 12.50, null and 7.50 give a total of 20.00.
                    for (AsqCalculatedEmployeeCommission cal : calculatedItemCommissionResults) {
                        if (cal.getCommissionCalculated() != null) {
                            totalcaluatedTarget = totalcaluatedTarget.add(cal.getCommissionCalculated());
                        }
                    }
                    // The total is wrapped as Money with a null currency and offered as the
                    // prompt's default value.
                    overrides.setDefaultValue(new Money(totalcaluatedTarget, null));
                    return HELPER.getPromptResponse(argPromptKey, overrides, argPromptArgs);
                } else {
                    // A null list still shows the prompt, with a default of zero.
                    overrides.setDefaultValue(new Money(totalcaluatedTarget, null));
                    return HELPER.getPromptResponse(argPromptKey, overrides, argPromptArgs);
                }
            }//Display total amount calculated for the PaidIn button
            else if("ASQ_COMM_PAID_IN".equalsIgnoreCase(discrepancyReason.getReasonCode())  && !comissionCal.dailypaidIn())
            { 
                // Paid in sums the REVERSE commissions through getCommissionCalculatedReverse
                // instead.
                List<AsqCalculatedEmployeeCommission> calculatedItemCommissionreverseResults = asqHelper.getCalculatedCommission(_stationState, "REVERSE");
                if (calculatedItemCommissionreverseResults != null) {
                for (AsqCalculatedEmployeeCommission cal : calculatedItemCommissionreverseResults) {
                    if (cal.getCommissionCalculatedReverse() != null) {
                        totalcaluatedTarget = totalcaluatedTarget.add(cal.getCommissionCalculatedReverse());
                    }
                }
                overrides.setDefaultValue(new Money(totalcaluatedTarget, null));
                return HELPER.getPromptResponse(argPromptKey, overrides, argPromptArgs);
            } else {
                  // With no list, the default stays zero.
                  overrides.setDefaultValue(new Money(totalcaluatedTarget, null));
                  return HELPER.getPromptResponse(argPromptKey, overrides, argPromptArgs);
              }
          } else {

                // Used for any other reason code, or when the daily check for the chosen code
                // returns true; no amount is prefilled.
                return HELPER.getPromptResponse(argPromptKey,
                        _barcodeScanHintDiviner.isExpectingBarcodeScan(this),
                        argPromptArgs);
            }
        }
        else{
            // With commission disabled, the parent's prompt is used unchanged.
            return super.getPromptResponse(argEvent, argPromptKey, argPromptArgs);
        }
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handlePromptEvent(IXstEvent argEvent) {
        // The amount is stored before the parent handles the event, so it is already in scope when
        // the validation rule runs.
        setScopedValue(ValueKeys.ENTERED_TILL_AMOUNT, getBigDecimal(argEvent));
        return super.handlePromptEvent(argEvent);
    }

    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The prompt response completes the op at once, with no further handling here.
        return HELPER.completeResponse();
    }
}
