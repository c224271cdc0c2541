/*
 * Extends standard sale-line creation. When the op is configured with itemOperationType
 * "ASQ_BULK_TOLA", it checks a tola line against on-hand stock of its top parent item and derives
 * a per-unit weight. It keeps a running weight per parent item in transaction scope, lowers the
 * held stock ledger, and builds a further sale line carrying tax modifiers and tola properties.
 * Outside that mode, bakhoor-attached lines are forced to quantity one. The superclass runs first
 * so that CURRENT_SALE_LINE is in scope. bulkTolaStockUpdateAndValidate runs the range check
 * before it touches the map or the ledger.
 */
package asq.pos.register;

import asq.pos.common.AsqValueKeys;
import asq.pos.register.sale.AsqHelper;

import dtv.i18n.IFormattable;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.inventory.replenishment.lookup.ItemLookupHelper;
import dtv.pos.register.CreateSaleLineItemOp;
import dtv.pos.register.ItemLocator;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemOptions;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.inv.impl.InventoryStockAdjuster;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class implements logic to add new Items of different types into Transaction.
 */
public class AsqCreateSaleLineItemOp extends CreateSaleLineItemOp {
	@Inject
	ItemLookupHelper itemHelper;
	@Inject
	InventoryStockAdjuster stockAdjuster;
	@Inject
	AsqHelper asqHelper;
	@Inject
	protected ITaxHelper taxHelper;

	/**
	 * Null unless the op parameter is configured, in which case only the bakhoor-attached branch
	 * of handleOpExec can run.
	 */
	private String itemOperationType;

	private static final Logger LOG = LogManager.getLogger(AsqCreateSaleLineItemOp.class);

	@Override
	public void setParameter(String argName, String argValue) {
		super.setParameter(argName, argValue);

		// The superclass still sees every parameter first; only this one name, in any letter case,
		// is also kept here.
		if ("itemOperationType".equalsIgnoreCase(argName)) {
			itemOperationType = argValue;
		}

	}

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		super.handleOpExec(argEvent);

		ISaleReturnLineItem currentSaleLine = getScopedValue(ValueKeys.CURRENT_SALE_LINE);

		// Calling equalsIgnoreCase on the literal keeps a null itemOperationType from throwing.
		if ("ASQ_BULK_TOLA".equalsIgnoreCase(itemOperationType)) {

			// Rejected before any scope, map or ledger change, so nothing needs undoing.
			if (!asqHelper.isTOLAItem(currentSaleLine) || asqHelper.isBakhoorItem(currentSaleLine)) {
				return HELPER.getPromptResponse("ASQ_NOT_TOLA_ITEM", new IFormattable[0]);
			}

			IRetailTransaction currentSaleTrans = _transactionScope
					.getTransaction(TransactionType.RETAIL_SALE);
			// calcualtedTolaWeight divides weight by quantity, so both values must be present and
			// the quantity must be non-zero.
			BigDecimal enteredWeight = getScopedValue(ValueKeys.ENTERED_ITEM_WEIGHT);
			BigDecimal enteredQty = getScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY);

			// Stock is read against the top parent item, so child items of one parent share one
			// ledger and one running weight.
			IItem superInventoriedItem = asqHelper.getSuperParentItem(currentSaleLine.getItem());

			IStockLedger ledger = stockAdjuster.getStockLedger(superInventoriedItem.getItemId(), "DEFAULT",
					"ON_HAND", _stationState.getRetailLocationId());

			// Example: 10 entered over a quantity of 4 gives 2.50 per unit, which is also stored
			// in scope and on the transaction.
			BigDecimal dstrbtdWeight = calcualtedTolaWeight(enteredWeight, enteredQty);

			// Stock ON Hand Validation
			if (null != enteredWeight && ledger.getUnitcount().subtract(enteredWeight).floatValue() < 0) {

				// The whole entered weight is compared with on-hand, not the per-unit weight. For
				// example, 12 entered against 10 on hand gives -2, so the prompt shows both
				// figures.
				IFormattable formatWeight = _formattables.getSimpleFormattable(String.valueOf(enteredWeight));
				IFormattable sohUnit = _formattables.getSimpleFormattable(String.valueOf(ledger.getUnitcount()));

				IFormattable[] args = { formatWeight, sohUnit };
				return HELPER.getPromptResponse("ASQ_TOLA_QTY_SOH_ERROR", args);
			}

			// Non-null only when the per-unit weight is outside the item's sale range; on success
			// the map and ledger have already been updated.
			IOpResponse errorResponse = bulkTolaStockUpdateAndValidate(ledger, currentSaleLine, enteredWeight,
					superInventoriedItem, dstrbtdWeight);

			if (errorResponse != null) {
				return errorResponse;
			} else {
				currentSaleLine.setQuantityToAllocate(enteredQty);

				currentSaleLine.getItem().getOptions().setInitialSaleQuantity(enteredQty);
				
				// Both weight properties hold the per-unit weight. The void ops multiply
				// INVENTORY_TOLA_ITEM_WEIGHT by the line quantity to back the weight out.
				currentSaleLine.setStringProperty("INVENTORY_TOLA_ITEM", superInventoriedItem.getItemId());
				currentSaleLine.setDecimalProperty("INVENTORY_TOLA_ITEM_WEIGHT", dstrbtdWeight);
				currentSaleLine.setDecimalProperty("INVENTORY_TOLA_ENTERED_WEIGHT", dstrbtdWeight);

				// The scope is written back so later ops see the same quantity and line.
				setScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY, enteredQty);
				setScopedValue(ValueKeys.CURRENT_SALE_LINE, currentSaleLine);

				// create sales item
				String taxGroupId = taxHelper.getCurrentSaleItemTaxGroup(currentSaleLine.getItem(),
						currentSaleTrans.getCustomerParty(), _stationState.getRetailLocationId());
				// The tax group and location both come from the current store, and the group rules
				// drive the modifiers created below.
				TaxLocation taxLocation = taxHelper
						.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());
				List<TaxGroupRule> argTaxGroupRules = taxHelper.getGroupRules(taxGroupId, taxLocation);
				IHardwareType entryMethod = getScopedValue(ValueKeys.VALUE_ENTRY_METHOD);
				// The new line reuses the current line's item with this op's sale item type, final
				// flag and entry method.
				ISaleReturnLineItem newSaleLine = ItemLocator.getLocator().getSaleLineItem(currentSaleLine.getItem(),
						getSaleItemType(), isSaleFinal(), entryMethod);
				newSaleLine.setTaxGroupId(taxGroupId);
				taxHelper.createSaleTaxModifiers(newSaleLine, argTaxGroupRules);
				// The same tola properties are copied so a void of this line can reverse its
				// weight.
				newSaleLine.setStringProperty("INVENTORY_TOLA_ITEM", superInventoriedItem.getItemId());
				newSaleLine.setDecimalProperty("INVENTORY_TOLA_ITEM_WEIGHT", dstrbtdWeight);
				newSaleLine.setDecimalProperty("INVENTORY_TOLA_ENTERED_WEIGHT", dstrbtdWeight);

				//set Newly Item
				if (asqHelper.isBakhoorItem(newSaleLine)) {
					// Bakhoor lines are quantified by total weight; other lines are quantified by
					// the entered count.
					newSaleLine.setQuantity(enteredWeight);
				}else {
					newSaleLine.setQuantity(enteredQty);
				}
			}

		}else if (asqHelper.isBakhoorAttachedItem(currentSaleLine)) {
			// Bakhoor-attached lines always carry quantity one, with allocation and scope kept in
			// step.
			BigDecimal bakhoorQty=BigDecimal.ONE;
			currentSaleLine.setQuantity(bakhoorQty);
			currentSaleLine.setQuantityToAllocate(bakhoorQty);
			setScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY, bakhoorQty);
			setScopedValue(ValueKeys.CURRENT_SALE_LINE, currentSaleLine);
			
		}
		// Reached whenever neither branch returned a prompt, including for items that are neither
		// tola nor bakhoor-attached.
		return HELPER.completeResponse();
	}

	/**
	 * Calculation of Distributed Weight of item
	 * 
	 * @param argEnteredWeight
	 * @param argEnteredQty
	 * @return calculatedWeight
	 */
	private BigDecimal calcualtedTolaWeight(BigDecimal argEnteredWeight, BigDecimal argEnteredQty) {
		LOG.debug("Tola item calculated weight has been set to transaction property for rendering on Xstore screen");

		// The result has scale 2, and the helper chooses the rounding mode from the weight. For
		// example, 10 / 3 gives 3.33 or 3.34 depending on that mode.
		BigDecimal distrbtdWeight = argEnteredWeight.divide(argEnteredQty, 2,
				asqHelper.getSystemRoundingMode(argEnteredWeight));

		setScopedValue(AsqValueKeys.ASQ_DISTRIBUTED_WEIGHT, distrbtdWeight);
		// Stored as a string on the transaction for display, besides the scoped decimal.
		_transactionScope.getTransaction().setStringProperty("ASQ_TOLA_ITEM_WEIGHT", distrbtdWeight.toString());

		return distrbtdWeight;

	}

	
	/**
	 *  Stock Ledger Updation for Remaining Weight of TOLA items
	 * @param ledger
	 *            inventory for the item
	 * @param lineItem
	 *            the current sale line
	 * @param argEnteredWeight
	 *            entered weight added to the tracked weight
	 * @param superInventoriedItem
	 *            the inventoried parent item
	 * @param argDistrubutedWeight
	 *            weight per unit used for range validation
	 * @return error response if validation fails, otherwise null
	 */
	 protected IOpResponse bulkTolaStockUpdateAndValidate(IStockLedger ledger, ISaleReturnLineItem lineItem,
	            BigDecimal argEnteredWeight, IItem superInventoriedItem,
	            BigDecimal argDistrubutedWeight) {
	        // Without a parent item there is no validation and no ledger change, and null is
	        // returned.
	        if (null != superInventoriedItem) {
			// Update Weight

	            HashMap<String, BigDecimal> tolaWeight = _transactionScope.getValue(AsqValueKeys.ASQ_TOLA_WEIGHT);
	            // The first tola entry in a transaction creates the map.
	            if (null == tolaWeight) {
	                tolaWeight = new HashMap<>();
	            }

	            // The check runs before any mutation, so a range failure leaves the map and ledger
	            // untouched.
	            IOpResponse errorResponse = validateTolaQuantitySOH(ledger, argDistrubutedWeight, lineItem, tolaWeight);
	            if(errorResponse!=null) {
	            	return errorResponse;
	            }

			// The running total is keyed by parent item id. For example, 5 already held plus 3
			// entered gives 8; with no prior entry it is just 3.
			BigDecimal calulatedWeight = BigDecimal.ZERO;
			if (null != tolaWeight && !tolaWeight.isEmpty()) {
				calulatedWeight = tolaWeight.get(ledger.getItemId());
				if (null != calulatedWeight) {
					calulatedWeight = calulatedWeight.add(argEnteredWeight);
				} else {
					calulatedWeight = argEnteredWeight;
				}
			} else {
				calulatedWeight = argEnteredWeight;
			}

			tolaWeight.put(ledger.getItemId(), calulatedWeight);
			_transactionScope.setValue(AsqValueKeys.ASQ_TOLA_WEIGHT, tolaWeight);
			// The ledger is lowered by the whole running total, not only this entry. For example,
			// 20 on hand less 8 gives 12.
			BigDecimal qty = ledger.getUnitcount();
			qty = qty.subtract(tolaWeight.get(ledger.getItemId()));
			ledger.setUnitcount(qty);

			// Replaces the transaction's copy of this ledger with the updated one.
			asqHelper.removeAndAddStockLedger(_transactionHelper, ledger);

		}
		return null;
	}


	/**
	 * Validation of the entered weight against the item's sale unit range
	 * 
	 * @param ledger
	 *            inventory for item
	 * @param argEnteredWeight
	 *            weight to validate
	 * @param lineItem
	 *            the sale line of the item
	 * @param tolaWeight
	 *            weights tracked in the transaction
	 * @return error response if the weight is out of range, otherwise null
	 */
	public IOpResponse validateTolaQuantitySOH(IStockLedger ledger,
			BigDecimal argEnteredWeight, ISaleReturnLineItem lineItem, HashMap<String, BigDecimal> tolaWeight) {

		// Only the first options entry supplies the unit of measure; an empty options list throws
		// here.
		IItemOptions itemToMeasure = lineItem.getItem().getItemOptions().get(0);
		String measureCode = itemToMeasure.getUnitOfMeasureCode();

		// Absent properties default to zero, so a positive weight then exceeds the maximum for the
		// listed units. A non-numeric value throws NumberFormatException.
		BigDecimal maxUnitCount = new BigDecimal(lineItem.getItem().getStringProperty("MAX_SALE_UNIT_COUNT","0"));
		BigDecimal minUnitCount = new BigDecimal(lineItem.getItem().getStringProperty("MIN_SALE_UNIT_COUNT","0"));
		

		IFormattable formatMeasureCode = _formattables.getSimpleFormattable(measureCode);
		IFormattable formatWeight = _formattables.getSimpleFormattable(String.valueOf(argEnteredWeight));

		// Prompt arguments are the weight first, then the unit code.
		IFormattable[] args = { formatWeight, formatMeasureCode };

		// Weight Range Validation
		if (measureCode.equalsIgnoreCase("TOLA")
				&& (argEnteredWeight.compareTo(maxUnitCount)==1||(argEnteredWeight.compareTo(minUnitCount)==-1))) { 
			return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
		}
		// The seven tola unit codes share the same inclusive range test. For example, with min 1
		// and max 5, a weight of 5.5 gives compareTo == 1 and prompts.
		if (measureCode.equalsIgnoreCase("HTOLA")
				&& (argEnteredWeight.compareTo(maxUnitCount)==1||(argEnteredWeight.compareTo(minUnitCount)==-1))) { 
			return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
		}
		if (measureCode.equalsIgnoreCase("QTOLA")
				&& (argEnteredWeight.compareTo(maxUnitCount)==1||(argEnteredWeight.compareTo(minUnitCount)==-1))) { 
			return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
		}
		if (measureCode.equalsIgnoreCase("2TOLA")
				&& (argEnteredWeight.compareTo(maxUnitCount)==1||(argEnteredWeight.compareTo(minUnitCount)==-1))) { 
			return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
		}
		if (measureCode.equalsIgnoreCase("3TOLA")
				&& (argEnteredWeight.compareTo(maxUnitCount)==1||(argEnteredWeight.compareTo(minUnitCount)==-1))) { 
			return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
		}
		if (measureCode.equalsIgnoreCase("5TOLA")
				&& (argEnteredWeight.compareTo(maxUnitCount)==1||(argEnteredWeight.compareTo(minUnitCount)==-1))) { 
			return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
		}
		if (measureCode.equalsIgnoreCase("10TOLA")
				&& (argEnteredWeight.compareTo(maxUnitCount)==1||(argEnteredWeight.compareTo(minUnitCount)==-1))) { 
			return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
		}

		// Units outside the seven listed codes skip the range test.
		return null;
	}
}
