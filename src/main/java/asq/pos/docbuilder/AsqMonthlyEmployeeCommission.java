/*
 * Supplies a receipt field whose text is the total monthly store-sale commission. getContents
 * switches the deal strategy into commission-deal mode and reads its deals. asqHelper then picks
 * the "ASQ_STORE_MONTH_SALE_COMMISSION" deal for the current business date, the calculator turns
 * it into per-employee results, and their amounts are summed. Nothing here resets the flag, so it
 * stays set on the injected strategy after the call.
 */
package asq.pos.docbuilder;

import asq.pos.employee.commission.AsqCalculatedEmployeeCommission;
import asq.pos.employee.commission.AsqEmployeeCommissionCalculator;
import asq.pos.register.sale.AsqHelper;
import asq.xst.pricing.refresh.AsqDtxDealRefreshStrategy;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.iframework.security.StationState;
import dtv.pricing2.PricingDeal;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A Doc builder class for Monthly commission calculation
 *
 */
public class AsqMonthlyEmployeeCommission extends AbstractDocBuilderField {

    @Inject
    AsqEmployeeCommissionCalculator comissionCal;

    @Inject
    AsqHelper asqHelper;

    @Inject
    protected StationState state;

    @Inject
    private AsqDtxDealRefreshStrategy _dealSpaceGlobal;

    public AsqMonthlyEmployeeCommission(String argContents, String argStyle, Integer argLocation,
            DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);

    }

    @Override
    public String getContents(Object source, IDocElementFactory factory, Locale locale) {
        BigDecimal totalcaluatedTarget = BigDecimal.ZERO;
        // This is called before getDeals, so the deals read next are fetched with the flag in
        // effect.
        _dealSpaceGlobal.setCommissionDeals(true);

        List<PricingDeal> asqAllDeals = _dealSpaceGlobal.getDeals();
        List<AsqCalculatedEmployeeCommission> calculatedItemCommissionResults =
            comissionCal.calculateMonthlyStoreSaleCommission(asqHelper.getCommissionDeal("ASQ_STORE_MONTH_SALE_COMMISSION", state.getCurrentBusinessDate(), asqAllDeals));
        if (calculatedItemCommissionResults != null) {
            for (AsqCalculatedEmployeeCommission cal : calculatedItemCommissionResults) {
                if (cal.getCommissionCalculated() != null) {
                    totalcaluatedTarget = totalcaluatedTarget.add(cal.getCommissionCalculated());
                }
                else {
                    // Adding zero leaves both the value and the scale of the total unchanged, so a
                    // null amount counts as nothing.
                    totalcaluatedTarget = totalcaluatedTarget.add(BigDecimal.ZERO);
                }
            }
        }
        // With a null or empty result list this is "0".
        return totalcaluatedTarget.toString();
    }
}
