/*
 * Supplies the content of a list-view cell. It reads the current transaction from the injected
 * scope and shows a formatted label when any sale line item passes the helper's tola check, and an
 * empty cell otherwise.
 */
package asq.pos.register.sale;

import com.micros.xstore.config.listview.ListViewColumnType;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.ui.listview.CellContent;
import dtv.pos.framework.ui.listview.ICellDataHandler;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AsqTolaItemWeightOnHeader implements ICellDataHandler {
    private static final Logger LOG = LogManager.getLogger(AsqTolaItemWeightOnHeader.class);

    @Inject
    private FormattableFactory _formattables;
    @Inject
    private TransactionScope _transactionScope;
    @Inject
    AsqHelper asqHelper;

    public CellContent buildCellContent(ListViewColumnType column, Object argModel) {
    	// The label is built before the loop, even when no line matches and it goes unused.
    	IFormattable itemWeight = this._formattables.getSimpleFormattable("_asqItemWeight");
    	LOG.debug("Displaying item weight header only for tola items");
    	// Expects a transaction in scope and casts it to a retail transaction.
    	IRetailTransaction trans = ((IRetailTransaction) this._transactionScope.getTransaction());
    	// Each sale line is cast to a sale-return line item, so every sale line must be of that
    	// type.
    	for (IRetailTransactionLineItem lineItem : trans.getSaleLineItems()) {
    		if (asqHelper.isTOLAItem((ISaleReturnLineItem) lineItem)) {
    			// Returns on the first matching line, so the remaining lines are not checked.
    			return new CellContent(itemWeight.toString());
    		}
    	}
    	// Reached when the transaction has no sale lines or none of them match.
    	return new CellContent();
    }
}
