/*
 * Form operation that collects an item ID, quantity and weight for a bulk TOLA sale and hands them
 * to later operations through scoped values. Before an action runs, the item ID is prefilled
 * either from the data of an "Add Item" action or, for a non-action event, from the current sale
 * line. On ACCEPT, the form is validated, the weight is rounded to two places, and the item,
 * quantity and weight are stored in scope with the bulk-TOLA flag set. Any exception during this
 * sends the form back to its initial state.
 */
package asq.pos.register.sale;

import asq.pos.common.AsqValueKeys;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.register.ItemLocator;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AsqTolaItemWeightFormOp extends AbstractFormOp<AsqTolaItemWeightEditModel> {

	private static final Logger LOG = LogManager.getLogger(AsqTolaItemWeightFormOp.class);

	@Inject
	AsqHelper asqHelper;

	@Override
	protected AsqTolaItemWeightEditModel createModel() {
		return new AsqTolaItemWeightEditModel();
	}

	@Override
	protected String getFormKey() {
		return "ASQ_TOLA_ITEM_WEIGHT";
	}

	@Override
	protected IOpResponse handleDataAction(IXstDataAction argAction) {
		LOG.debug("Entered Tola Bulk item details");
		try {
			// Actions other than ACCEPT store nothing and go straight to the completed response at
			// the end.
			if (XstDataActionKey.ACCEPT.equals(argAction.getActionKey())) {
				AsqTolaItemWeightEditModel model = getModel();
				IValidationResultList results = validateForm(model);
				// When validation fails, the base class handles the action, so nothing is written
				// to scope.
				if (!results.isValid()) {
					return super.handleDataAction(argAction);
				}

				if (model.getItemId() != null) {
					// If the quantity cannot be converted, the exception is caught below and the
					// form returns to its initial state.
					BigDecimal itmQty = new BigDecimal(model.getItemQty());
					BigDecimal itemWt = model.getItemWeight();
                    if( null != itemWt ) {
                        // A weight of 1.235 becomes 1.24 or 1.23, depending on the rounding mode
                        // the helper picks for that value.
                        itemWt = itemWt.setScale( 2, asqHelper.getSystemRoundingMode(itemWt) );
                    }

					String itemId = model.getItemId();
					IItem item = ItemLocator.getLocator().lookupItem(itemId);

					//Set scope values
					this.setScopedValue(ValueKeys.ENTERED_ITEM_ID, model.getItemId());
					this.setScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY, itmQty);
					this.setScopedValue(ValueKeys.CURRENT_ITEM, item);
					this.setScopedValue(ValueKeys.ENTERED_ITEM_WEIGHT, itemWt);
					// The same quantity is stored under both the standard key and the ASQ key.
					this.setScopedValue(AsqValueKeys.ASQ_ATTACHED_ITEM_QTY, itmQty);
					this.setScopedValue(AsqValueKeys.ASQ_BULK_TOLA, true);

				}
			}
		}
		catch(Exception e) {
			LOG.error("Exception during handling data action from AsqTolaItemWeightFormOp", e);
			return handleInitialState();
		}
		return HELPER.completeResponse();
	}

	@Override
	protected IOpResponse handleBeforeDataAction(IXstEvent argAction) {
		AsqTolaItemWeightEditModel editModel = getModel();
		ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
		if ((null != argAction) && (argAction instanceof IXstDataAction)) {
			LOG.debug("Entered Tola Bulk item details handleBeforeDataAction");
			try {
				if ("Add Item".equalsIgnoreCase(argAction.getName())) {
					Object itemId = argAction.getData();
					// If the action carries no data, the resulting exception is only logged, and
					// the form shows its initial state.
					editModel.setItemId(itemId.toString());
				}
				else if (XstDataActionKey.ACCEPT.equals(((IXstDataAction)argAction).getActionKey())){
					return super.handleBeforeDataAction(argAction);
				}
			}
			catch(Exception ex) {
				LOG.info("Exception during auto populate of item during Tola Bulk:");
			}
		}
		else if(lineItem != null){
			// A non-action event prefills the ID from the current sale line, when there is one.
			editModel.setItemId(lineItem.getItemId());
		}
		return super.handleInitialState();
	}

}
