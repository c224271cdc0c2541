/*
 * Supplies a receipt field whose text is the sum of the commission amounts that asqHelper returns
 * for the current station state under the "GIVE" code. getContents ignores its source, factory and
 * locale arguments. It skips entries whose amount is null and returns the plain BigDecimal string,
 * which is "0" when the list is null or empty.
 */
package asq.pos.docbuilder;

import asq.pos.employee.commission.AsqCalculatedEmployeeCommission;
import asq.pos.register.sale.AsqHelper;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.iframework.security.StationState;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A Doc builder class for Daily commission calculation
 *
 */
public class AsqDailyEmployeeCommission extends AbstractDocBuilderField {

    @Inject
    AsqHelper asqHelper;

    @Inject
    protected StationState _stationState;

    public AsqDailyEmployeeCommission(String argContents, String argStyle, Integer argLocation,
            DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);

    }

    @Override
    public String getContents(Object source, IDocElementFactory factory, Locale locale) {
        BigDecimal totalcaluatedTarget = BigDecimal.ZERO;
        // Both injected fields must be set before getContents runs, or this call fails with a
        // NullPointerException.
        List<AsqCalculatedEmployeeCommission> calculatedItemCommissionResults =
            asqHelper.getCalculatedCommission(_stationState, "GIVE");
        if (calculatedItemCommissionResults != null) {
            for (AsqCalculatedEmployeeCommission cal : calculatedItemCommissionResults) {
                if (cal.getCommissionCalculated() != null) {
                    // BigDecimal add keeps the larger scale, so 10.5 plus 2.25 gives 12.75.
                    totalcaluatedTarget = totalcaluatedTarget.add(cal.getCommissionCalculated());
                }
            }
        }
        return totalcaluatedTarget.toString();
    }
}
