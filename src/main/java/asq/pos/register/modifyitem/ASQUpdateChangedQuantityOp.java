/*
 * Handles a quantity change on a TOLA sale line before handing it to the standard update op. It
 * finds the line's super parent item and that item's ON_HAND stock ledger at this location. It
 * validates the weight with validateTolaQuantitySOH, subtracts the weight from the ledger, and
 * records it in a transaction-scope map and in line properties. A parent line then copies its
 * quantity onto the attached lines listed under ASQ_ATTACHED_ITEMS_TO_PROCESS. Every path except a
 * failed check ends in the superclass handleOpExec.
 */
package asq.pos.register.modifyitem;

import asq.pos.common.AsqValueKeys;
import asq.pos.register.sale.AsqHelper;

import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.modifyitem.UpdateChangedQuantityOp;
import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.dao.itm.IAttachedItems;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemOptions;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.inv.impl.InventoryStockAdjuster;

public class ASQUpdateChangedQuantityOp extends UpdateChangedQuantityOp {

    @Inject
    AsqHelper            asqHelper;

    @Inject
    InventoryStockAdjuster stockAdjuster;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        /** Set TOLA quantity value */
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        // This list is only used for the attached-item sync below, and it is null when nothing has
        // stored it in transaction scope.
        List<IAttachedItems> itemsToAttach = _transactionScope.getValue(AsqValueKeys.ASQ_ATTACHED_ITEMS_TO_PROCESS);
        if (asqHelper.isTOLAItem(lineItem)) {

            // A null quantity to allocate skips all stock handling, but the attached-item sync
            // below still runs.
            BigDecimal quantity = lineItem.getQuantityToAllocate();
            if(quantity != null){
                // check the floor stock only if there is a super parent inventoried item
                IItem superInventoriedItem = asqHelper.getSuperParentItem(lineItem.getItem());
                // Without a super parent item no ledger is read, so the quantity changes without
                // any stock check.
                if (null != superInventoriedItem){
                    IStockLedger ledger = stockAdjuster.getStockLedger(superInventoriedItem.getItemId(),
                            "DEFAULT", "ON_HAND", _stationState.getRetailLocationId());
                    BigDecimal enteredWeight = lineItem.getDecimalProperty("INVENTORY_TOLA_ENTERED_WEIGHT");
                    // The map is keyed by the ledger's item id. It is created when transaction
                    // scope has none yet and is written back after each deduction.
                    HashMap<String,BigDecimal> tolaWeight = _transactionScope.getValue(AsqValueKeys.ASQ_TOLA_WEIGHT);   
                    if (null==tolaWeight){
                        tolaWeight = new HashMap<String,BigDecimal>();
                    }   
                    IOpResponse errorResponse = null;
                    // Both a ledger and an INVENTORY_TOLA_ENTERED_WEIGHT property are required;
                    // otherwise nothing is validated or deducted.
                    if (null != ledger && null != enteredWeight) {
                        BigDecimal parentItemTotalWeight = null;
                        // For bakhoor, the quantity to allocate is the weight to deduct, and the
                        // checked and stored weight becomes that plus the gross quantity, e.g. 5
                        // plus 2 gives 7. Other lines deduct quantity times entered weight, e.g. 3
                        // times 2 gives 6.
                        if (asqHelper.isBakhoorItem(lineItem)){
                            parentItemTotalWeight = quantity;
                            enteredWeight=parentItemTotalWeight.add(lineItem.getGrossQuantity());  
                        }
                        else {
                            parentItemTotalWeight = quantity.multiply(enteredWeight);
                        }
                        errorResponse = validateTolaQuantitySOH(ledger, enteredWeight, lineItem, parentItemTotalWeight);
                        // On failure the line quantity is reset to its gross quantity and the
                        // prompt is returned without calling the superclass, so no ledger or line
                        // property is written.
                        if (errorResponse != null){
                            lineItem.setQuantity(lineItem.getGrossQuantity());
                            return errorResponse;
                        }
                        // The weight is deducted from stock on hand, e.g. 10 minus 6 leaves 4,
                        // before the ledger is passed to the helper with the transaction helper.
                        BigDecimal qty = ledger.getUnitcount();
                        qty = qty.subtract(parentItemTotalWeight);
                        ledger.setUnitcount(qty);
                        asqHelper.removeAndAddStockLedger(_transactionHelper, ledger);
                        // put replaces any earlier weight stored for the same item id instead of
                        // adding to it.
                        tolaWeight.put(ledger.getItemId(), parentItemTotalWeight);
                        _transactionScope.setValue(AsqValueKeys.ASQ_TOLA_WEIGHT, tolaWeight);
                        lineItem.setStringProperty("INVENTORY_TOLA_ITEM", superInventoriedItem.getItemId());
                        lineItem.setDecimalProperty("INVENTORY_TOLA_ITEM_WEIGHT", enteredWeight);
                    }
                }
            }
            // Only a line that is not itself attached pushes its quantity to attached lines.
            if(!lineItem.getAttachedItemFlag() && itemsToAttach != null){
                // Sync QTY for attached items
                updateAttachedItemQty(itemsToAttach,lineItem);
            }
        }
        return super.handleOpExec(argEvent);
    }

    /**Method to update the attached item quantity along with it's parent */
    private void updateAttachedItemQty(List<IAttachedItems> argListAttachedItems, ISaleReturnLineItem currentlineItem) {

        // Each entry whose sold item id matches the current line, ignoring case, updates every
        // sale line whose item id equals the attached item id. Several matching lines all receive
        // the current quantity.
        for (IAttachedItems attacheditem : argListAttachedItems) {
            if (currentlineItem.getItemId().equalsIgnoreCase(attacheditem.getSoldItem().getItemId())) {
                List<IRetailTransactionLineItem> lineItems = _transactionScope.getTransaction().getSaleLineItems();
                for (IRetailTransactionLineItem lineItem : lineItems) {
                    // The cast requires every entry from getSaleLineItems to be a sale/return
                    // line.
                    ISaleReturnLineItem saleLineItem = (ISaleReturnLineItem) lineItem;
                    if (saleLineItem.getItemId().equalsIgnoreCase(attacheditem.getAttachedItemId())) {
                        saleLineItem.setQuantity(currentlineItem.getQuantity());
                    }
                }
            }
        }
    }
    
    /**
     * Checks the entered weight of a TOLA item against its sale range and the stock on hand.
     *
     * @param ledger
     * @param argEnteredWeight
     * @param lineItem
     * @param argTotalParentItmWeight
     * @return an error prompt response, or null when the weight is valid
     */
    public IOpResponse validateTolaQuantitySOH(IStockLedger ledger, BigDecimal argEnteredWeight,
            ISaleReturnLineItem lineItem,BigDecimal argTotalParentItmWeight) {
        
        // The unit of measure comes from the first item option. The min and max counts default to
        // "0", so an item without MAX_SALE_UNIT_COUNT rejects any positive bakhoor weight as over
        // range.
        IItemOptions itemToMeasure = lineItem.getItem().getItemOptions().get(0);
        String measureCode = itemToMeasure.getUnitOfMeasureCode();
        BigDecimal maxUnitCount = new BigDecimal(lineItem.getItem().getStringProperty("MAX_SALE_UNIT_COUNT",
                "0"));
        BigDecimal minUnitCount = new BigDecimal(lineItem.getItem().getStringProperty("MIN_SALE_UNIT_COUNT",
                "0"));
        IFormattable formatMeasureCode = _formattables.getSimpleFormattable(measureCode);
        
        IFormattable formatWeight = _formattables.getSimpleFormattable(String.valueOf(argEnteredWeight));
        IFormattable[] args = { formatWeight, formatMeasureCode };
        
        /* Apply the range validation only for bakhoor */ 
        if (asqHelper.isBakhoorItem(lineItem)){
        // The seven measure codes below are matched ignoring case and share the same bounds and
        // message. A weight fails when it is above max or below min, e.g. min 1 and max 10 reject
        // both 12 and 0.5. Other codes go straight to the stock check.
        if (measureCode.equalsIgnoreCase("TOLA") && (argEnteredWeight.compareTo(maxUnitCount) == 1 
                || argEnteredWeight.compareTo(minUnitCount) == -1))
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        if (measureCode.equalsIgnoreCase("HTOLA") && (argEnteredWeight.compareTo(maxUnitCount) == 1 
                || argEnteredWeight.compareTo(minUnitCount) == -1))
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        if (measureCode.equalsIgnoreCase("QTOLA") && (argEnteredWeight.compareTo(maxUnitCount) == 1 
                || argEnteredWeight.compareTo(minUnitCount) == -1))
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        if (measureCode.equalsIgnoreCase("2TOLA") && (argEnteredWeight.compareTo(maxUnitCount) == 1 
                || argEnteredWeight.compareTo(minUnitCount) == -1))
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        if (measureCode.equalsIgnoreCase("3TOLA") && (argEnteredWeight.compareTo(maxUnitCount) == 1 
                || argEnteredWeight.compareTo(minUnitCount) == -1))
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        if (measureCode.equalsIgnoreCase("5TOLA") && (argEnteredWeight.compareTo(maxUnitCount) == 1 
                || argEnteredWeight.compareTo(minUnitCount) == -1))
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        if (measureCode.equalsIgnoreCase("10TOLA") && (argEnteredWeight.compareTo(maxUnitCount) == 1 
                || argEnteredWeight.compareTo(minUnitCount) == -1))
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        }
        // The check fails when stock on hand minus the parent weight is negative, e.g. 4 on hand
        // against 6 needed. The message arguments then become the entered weight and the stock on
        // hand instead of the measure code.
        if (null != argEnteredWeight && ledger.getUnitcount().subtract(argTotalParentItmWeight).floatValue() < 0) {
            IFormattable sohUnit = _formattables.getSimpleFormattable(String.valueOf(ledger.getUnitcount()));
            args = new IFormattable[] { formatWeight, sohUnit };
            return HELPER.getPromptResponse("ASQ_TOLA_QTY_SOH_ERROR", args);
        }
        return null;
    }
    
    /* Checks the entered weight of a TOLA item against the stock on hand */
    public IOpResponse validateTolaQuantitySOH(IStockLedger ledger, BigDecimal argEnteredWeight,
            ISaleReturnLineItem lineItem) {
        // This runs the same stock check as the four-argument version but deducts the entered
        // weight itself, with no range check. It returns null when the weight is null or the stock
        // covers it.
        IItemOptions itemToMeasure = lineItem.getItem().getItemOptions().get(0);
        String measureCode = itemToMeasure.getUnitOfMeasureCode();
        IFormattable formatMeasureCode = _formattables.getSimpleFormattable(measureCode);
        IFormattable formatWeight = _formattables.getSimpleFormattable(String.valueOf(argEnteredWeight));
        IFormattable[] args = { formatWeight, formatMeasureCode };
        if (null != argEnteredWeight && ledger.getUnitcount().subtract(argEnteredWeight).floatValue() < 0) {
            IFormattable sohUnit = _formattables.getSimpleFormattable(String.valueOf(ledger.getUnitcount()));
            args = new IFormattable[] { formatWeight, sohUnit };
            return HELPER.getPromptResponse("ASQ_TOLA_QTY_SOH_ERROR", args);
        }
        return null;
    }

}
