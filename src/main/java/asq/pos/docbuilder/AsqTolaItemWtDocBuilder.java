/*
 * Prints the tola item weight stored on the current retail transaction. The field ignores its
 * source argument and takes the transaction from the injected TransactionScope.
 */
package asq.pos.docbuilder;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.Locale;

import javax.inject.Inject;

public class AsqTolaItemWtDocBuilder extends AbstractDocBuilderField {

    @Inject
    private TransactionScope _transactionScope;

    public AsqTolaItemWtDocBuilder(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment,
            int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    /**
     * The "ASQ_TOLA_ITEM_WEIGHT" string property is passed through this field's formatter. The
     * formatter always uses Locale.ENGLISH, whatever locale is requested.
     */
    public String getContents(Object source, IDocElementFactory factory, Locale locale) {
        IRetailTransaction trans = (IRetailTransaction) _transactionScope.getTransaction();
        if (trans != null) {
            String itmWeight = trans.getStringProperty("ASQ_TOLA_ITEM_WEIGHT");
            return getFormatter().format(itmWeight, Locale.ENGLISH);
        }
        // With no current transaction, the result is null rather than an empty string.
        return null;
    }
}
