/*
 * Before the standard return-line update runs, adds the weight of a returned TOLA item back to the
 * on-hand stock ledger of that item's super parent. The per-unit weight stored on the original
 * line is range-checked. Unless the item is Bakhoor, it is multiplied by the return quantity. It
 * is then added to a running total per ledger item, kept in a transaction-scoped map. Partial
 * returns of group-discounted lines are refused with an error prompt, and the stock is left
 * unchanged.
 */
package asq.pos.register.returns.verification;

import asq.pos.common.AsqValueKeys;
import asq.pos.register.sale.AsqHelper;

import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.verification.UpdateVerifiedReturnLineOp;
import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemOptions;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.HashMap;

import javax.inject.Inject;

import oracle.retail.xstore.inv.impl.InventoryStockAdjuster;

public class ASQUpdateVerifiedReturnLineOp extends UpdateVerifiedReturnLineOp {
    @Inject
    AsqHelper asqHelper;
    @Inject
    InventoryStockAdjuster stockAdjuster;


    public IOpResponse handleOpExec(IXstEvent argEvent) {
        ISaleReturnLineItem origLine = this.getScopedValue(ValueKeys.ORIGINAL_SALE_LINE);
        ISaleReturnLineItem returnLine = this.getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        if(asqHelper.isTOLAItem(origLine)){
            BigDecimal quantity = this.getScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY);
            // Falls back to the return line's own quantity when no quantity was entered in scope.
            if(null == quantity) {
                quantity = returnLine.getQuantity();
            }
            if(quantity != null) {
                IStockLedger ledger = null;
                IItem superInventoriedItem = asqHelper.getSuperParentItem(origLine.getItem());
                // Items without a super parent skip the stock adjustment and go straight to the
                // standard update.
                if(null != superInventoriedItem) {
                    // The ledger is keyed by the super parent's id, in the DEFAULT bucket and
                    // ON_HAND state, at the current store.
                    ledger = stockAdjuster.getStockLedger(superInventoriedItem.getItemId(), "DEFAULT", "ON_HAND", _stationState.getRetailLocationId());
                    BigDecimal enteredWeight = origLine.getDecimalProperty("INVENTORY_TOLA_ENTERED_WEIGHT");
                    BigDecimal calculatedWeight = null;
                    // Partial returns are not allowed for group-discounted lines
                    if(origLine.getQuantity().compareTo(quantity) !=0
                            && null != origLine.getRetailPriceModifiers() && !origLine.getRetailPriceModifiers().isEmpty()) {
                        String reasonCode = origLine.getRetailPriceModifiers().get(0).getRetailPriceModifierReasonCode();
                        if ("GROUP_DISCOUNT".equalsIgnoreCase(reasonCode)) {
                            return HELPER.getPromptResponse("ASQ_RETURN_ERROR", new IFormattable[0]);
                        }
                    }
                    // The map lives in transaction scope so totals carry across several return
                    // lines. It is created here when absent and written back after each
                    // adjustment.
                    HashMap<String, BigDecimal> tolaWeight = _transactionScope.getValue(AsqValueKeys.ASQ_TOLA_WEIGHT);
                    if(null == tolaWeight){
                        tolaWeight = new HashMap<String, BigDecimal>();
                    }
                    // Without a ledger or a stored weight on the original line, nothing is
                    // adjusted or recorded.
                    if(null != ledger && null != enteredWeight) {
                        calculatedWeight = enteredWeight;
                        // The check receives the per-unit weight, before it is multiplied by the
                        // return quantity.
                        IOpResponse errorResponse = validateTolaQuantitySOH(ledger, calculatedWeight, returnLine, tolaWeight, quantity);
                        if(errorResponse !=null) {
                            return errorResponse;
                        }
                        if(!asqHelper.isBakhoorItem(origLine)) {
                            // Uses DECIMAL32 precision (seven significant digits), then rounds to
                            // two places with the helper's rounding mode. Example: 1.25 × 3 =
                            // 3.75.
                            enteredWeight = enteredWeight.multiply(quantity, MathContext.DECIMAL32).setScale(2, asqHelper.getSystemRoundingMode(enteredWeight));
                        }
                        calculatedWeight = enteredWeight;
                        BigDecimal prevEnteredWeight = tolaWeight.get(ledger.getItemId());
                        if(null != prevEnteredWeight) {
                            // Example: a first return of 10 stores 10. A second return of 5 on the
                            // same ledger item gives 15, and 15 is what is added to the unit count
                            // on the lines below.
                            calculatedWeight = calculatedWeight.add(prevEnteredWeight);
                        }
                        BigDecimal qty = ledger.getUnitcount();
                        qty = qty.add(calculatedWeight);
                        ledger.setUnitcount(qty);
                        asqHelper.removeAndAddStockLedger(_transactionHelper, ledger);
                        tolaWeight.put(ledger.getItemId(), calculatedWeight);
                        _transactionScope.setValue(AsqValueKeys.ASQ_TOLA_WEIGHT, tolaWeight);
                        // The super parent id and this line's own weight are kept on the return
                        // line as properties.
                        returnLine.setStringProperty("INVENTORY_TOLA_ITEM", superInventoriedItem.getItemId());
                        returnLine.setDecimalProperty("INVENTORY_TOLA_ITEM_WEIGHT", enteredWeight);
                    }

                }
            }
        }
        // Every path that is not refused above ends in the standard update.
        return super.handleOpExec(argEvent);
    }
    /**
     * Returns an error prompt when the item's unit of measure is one of TOLA, HTOLA, QTOLA, 2TOLA,
     * 3TOLA, 5TOLA or 10TOLA and the weight falls outside the item's minimum and maximum sale unit
     * counts. Otherwise it returns null. Both bounds are inclusive: a weight equal to the maximum
     * passes. A missing bound property reads as 0, so an item with no maximum set rejects any
     * positive weight.
     */
    public IOpResponse validateTolaQuantitySOH(IStockLedger ledger, BigDecimal argEnteredWeight, ISaleReturnLineItem lineItem, HashMap<String,BigDecimal> tolaWeight, BigDecimal quantity) {
        // The unit of measure comes from the first item-options entry.
        IItemOptions itemToMeasure = lineItem.getItem().getItemOptions().get(0);
        String measureCode = itemToMeasure.getUnitOfMeasureCode();
        BigDecimal maxUnitCount = new BigDecimal(lineItem.getItem().getStringProperty("MAX_SALE_UNIT_COUNT", "0"));
        BigDecimal minUnitCount = new BigDecimal(lineItem.getItem().getStringProperty("MIN_SALE_UNIT_COUNT", "0"));
        IFormattable formatMeasureCode = _formattables.getSimpleFormattable(measureCode);
        IFormattable formatWeight = _formattables.getSimpleFormattable(String.valueOf(argEnteredWeight));
        IFormattable[] args = {formatWeight, formatMeasureCode};
        if (measureCode.equalsIgnoreCase("TOLA") && ((argEnteredWeight.compareTo(maxUnitCount) == 1) || (argEnteredWeight.compareTo(minUnitCount) == -1))) {
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        }else if (measureCode.equalsIgnoreCase("HTOLA") && ((argEnteredWeight.compareTo(maxUnitCount) == 1) || (argEnteredWeight.compareTo(minUnitCount) == -1))) {
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        }else if (measureCode.equalsIgnoreCase("QTOLA") && ((argEnteredWeight.compareTo(maxUnitCount) == 1) || (argEnteredWeight.compareTo(minUnitCount) == -1))) {
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        }else if (measureCode.equalsIgnoreCase("2TOLA") && ((argEnteredWeight.compareTo(maxUnitCount) == 1) || (argEnteredWeight.compareTo(minUnitCount) == -1))) {
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        }else if (measureCode.equalsIgnoreCase("3TOLA") && ((argEnteredWeight.compareTo(maxUnitCount) == 1) || (argEnteredWeight.compareTo(minUnitCount) == -1))) {
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        }else if (measureCode.equalsIgnoreCase("5TOLA") && ((argEnteredWeight.compareTo(maxUnitCount) == 1) || (argEnteredWeight.compareTo(minUnitCount) == -1))) {
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        }else if (measureCode.equalsIgnoreCase("10TOLA") && ((argEnteredWeight.compareTo(maxUnitCount) == 1) || (argEnteredWeight.compareTo(minUnitCount) == -1))) {
            return HELPER.getPromptResponse("ASQ_TOLA_WEIGHT_RANGE_ERROR", args);
        }else {
            BigDecimal calulatedWeight = BigDecimal.ZERO;
            if(!asqHelper.isBakhoorItem(lineItem)) {
                 calulatedWeight = calulatedWeight.multiply(quantity);
            }
            if(null != tolaWeight && !tolaWeight.isEmpty()) {
                calulatedWeight = tolaWeight.get(ledger.getItemId());
                if(null != calulatedWeight) {
                    calulatedWeight = calulatedWeight.add(argEnteredWeight);
                }else {
                    calulatedWeight = argEnteredWeight;
                }

            }else {
                calulatedWeight = argEnteredWeight;
            }
        }
        return null;
    }

}
