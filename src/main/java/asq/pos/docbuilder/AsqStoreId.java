/*
 * Renders one value from a POS transaction, followed by a localized label, as a receipt document
 * field. Which value is printed depends on parameterName_, which setParameter fills from
 * configuration. setParameter must therefore run before getContents; until it does, getContents
 * returns an empty string. The transaction date and begin time are turned into text with
 * String.valueOf and reparsed by AsqHelper before they are printed.
 */
package asq.pos.docbuilder;

import asq.pos.register.sale.AsqHelper;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.trn.IPosTransaction;

import java.time.LocalDateTime;
import java.util.Locale;

import javax.inject.Inject;

public class AsqStoreId extends AbstractDocBuilderField {

    /**
     * Holds the configured parameter value, such as "_StoreId", not the parameter name. When
     * several recognised names are set, the last one set wins.
     */
    protected String parameterName_;

    @Inject
    private FormattableFactory _formattables;

    @Inject
    private AsqHelper asqHelper;


    public AsqStoreId(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment, int argPriority,
            IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);

    }

    /**
     * The source must be an IPosTransaction in every recognised case, or the cast throws
     * ClassCastException. An unrecognised or unset parameter yields "".
     */
    public String getContents(Object source, IDocElementFactory factory, Locale locale) {
        StringBuilder result = new StringBuilder();
        if ("_StoreId".equalsIgnoreCase(parameterName_)) {
            IPosTransaction tran = (IPosTransaction) source;
            // For example, retail location 101 prints as "101: " followed by the "_Asqstore"
            // label.
            result.append(String.valueOf(tran.getRetailLocationId()));
            result.append(": ");
            result.append(_formattables.getSimpleFormattable("_Asqstore").toString(OutputContextType.RECEIPT, locale));
            return result.toString();
        } else if ("_WorkStation".equalsIgnoreCase(parameterName_)) {
            IPosTransaction tran = (IPosTransaction) source;
            result.append(String.valueOf(tran.getWorkstationId()));
            result.append(": ");
            result.append(_formattables.getSimpleFormattable("_Asqworkstation").toString(OutputContextType.RECEIPT, locale));
            return result.toString();
        } else if ("_TransactionDate".equalsIgnoreCase(parameterName_)) {
            IPosTransaction tran = (IPosTransaction) source;
            // toLocalDate prints in ISO form, such as 2024-03-05. The separator here is ":" with
            // no trailing space, unlike the id cases.
            LocalDateTime dateTime = asqHelper.getFormatedDate(String.valueOf(tran.getTransactionDate()));
            result.append(dateTime.toLocalDate());
            result.append(":");
            result.append(_formattables.getSimpleFormattable("_AsqtransactionDate")
                .toString(OutputContextType.RECEIPT, locale));
            return result.toString();
        } else if ("_BeginDateTimestamp".equalsIgnoreCase(parameterName_)) {
            IPosTransaction tran = (IPosTransaction) source;
            LocalDateTime dateTime = asqHelper.getFormatedDate(String.valueOf(tran.getBeginDateTimestamp()));
            // Hour and minute are not zero-padded, so 09:05 prints as "9:5:" followed by the
            // label.
            result.append(String.valueOf(dateTime.getHour()));
            result.append(":");
            result.append(String.valueOf(dateTime.getMinute()));
            result.append(":");
            result.append(_formattables.getSimpleFormattable("_AsqBeginDateTimestamp")
                .toString(OutputContextType.RECEIPT, locale));
            return result.toString();
        } else if ("_TransactionSequence".equalsIgnoreCase(parameterName_)) {
            IPosTransaction tran = (IPosTransaction) source;
            result.append(String.valueOf(tran.getTransactionSequence()));
            result.append(": ");
            result.append(_formattables.getSimpleFormattable("_ticket").toString(OutputContextType.RECEIPT, locale));
            return result.toString();
        } else {
            return "";
        }

    }

    /**
     * Matching on the name ignores case. The else binds only to the TransactionSequence test, so
     * every other name, including the first four handled here, is also passed to
     * super.setParameter.
     */
    @Override
    public void setParameter(String argName, IConfigObject argValue) {

        if ("StoreId".equalsIgnoreCase(argName)) {
            parameterName_ = argValue.toString();
            System.out.println(parameterName_);

        }
        if ("WorkStation".equalsIgnoreCase(argName)) {
            parameterName_ = argValue.toString();
            System.out.println(parameterName_);

        }
        if ("TransactionDate".equalsIgnoreCase(argName)) {
            parameterName_ = argValue.toString();
            System.out.println(parameterName_);

        }
        if ("BeginDateTimestamp".equalsIgnoreCase(argName)) {
            parameterName_ = argValue.toString();
            System.out.println(parameterName_);

        }
        if ("TransactionSequence".equalsIgnoreCase(argName)) {
            parameterName_ = argValue.toString();
            System.out.println(parameterName_);
        } else {
            super.setParameter(argName, argValue);
        }
    }

}
