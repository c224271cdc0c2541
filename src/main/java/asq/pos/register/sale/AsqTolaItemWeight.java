/*
 * Supplies the text of a list-view cell for a sale or return line. When the ItemWeight---Enable
 * system setting reads true, ignoring case, the cell shows the line's INVENTORY_TOLA_ITEM_WEIGHT
 * decimal property. Otherwise it shows an empty cell.
 */
package asq.pos.register.sale;

import com.micros.xstore.config.listview.ListViewColumnType;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.framework.ui.listview.CellContent;
import dtv.pos.framework.ui.listview.ICellDataHandler;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AsqTolaItemWeight implements ICellDataHandler {
    private static final Logger LOG = LogManager.getLogger(AsqTolaItemWeight.class);

    @Inject
    private SysConfigSettingFactory _settingsFactory;

    public CellContent buildCellContent(ListViewColumnType column, Object argModel) {
        String value = this._settingsFactory.getString(new String[] {"ItemWeight---Enable"});
    	// A missing setting, any value other than true, or a model that is not a sale/return line
    	// all fall through to the empty cell at the end.
    	if (value != null && value.equalsIgnoreCase(("true")) && argModel instanceof ISaleReturnLineItem) {
    		LOG.debug("Iterating to display item weight on Xstore Screen");
    		ISaleReturnLineItem item = (ISaleReturnLineItem) argModel;
    		BigDecimal weight = item.getDecimalProperty("INVENTORY_TOLA_ITEM_WEIGHT");
    		// BigDecimal.toString keeps the scale, so a stored weight of 12.50 is shown as "12.50"
    		// rather than "12.5".
    		String itmWeight = weight != null ? weight.toString() : null;
    		if (itmWeight != null) {
    			return new CellContent(itmWeight);
    		}
    		return new CellContent();
      	}
    	return new CellContent();
    }
}
