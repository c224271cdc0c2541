/*
 * Before the standard touch-screen void routing, backs the selected tola line's weight out of the
 * per-parent running total in transaction scope. It then restores either a lowered stock ledger
 * for that parent or removes the ledger. Other selections, or a missing map, go straight to the
 * superclass.
 */
package asq.pos.register;

import asq.pos.common.AsqValueKeys;
import asq.pos.register.sale.AsqHelper;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.RouteVoidLineFromTouchOp;
import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.inject.Inject;

import oracle.retail.xstore.inv.impl.InventoryStockAdjuster;

public class AsqRouteVoidLineFromTouchOp extends RouteVoidLineFromTouchOp {

	@Inject
	AsqHelper asqHelper;
	@Inject
	InventoryStockAdjuster stockAdjuster;

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		Object o = getSelectedValue(argEvent);
		if (o instanceof ISaleReturnLineItem) {
			ISaleReturnLineItem lineItem = (ISaleReturnLineItem) o;
			if (asqHelper.isTOLAItem(lineItem)) {
				HashMap<String, BigDecimal> tolaWeight = _transactionScope.getValue(AsqValueKeys.ASQ_TOLA_WEIGHT);

				if (null != tolaWeight) {
					IItem superInventoriedItem = asqHelper.getSuperParentItem(lineItem.getItem());
					if (null != superInventoriedItem && null != _transactionScope.getTransaction()) {
						// The selected line is not yet voided and is counted, so a count above one
						// means other lines for the parent remain.
						long duplicateCount = _transactionScope.getTransaction().getSaleLineItems().stream()
								.filter(t -> !t.getVoid() && superInventoriedItem.equals(asqHelper.getSuperParentItem(t.getItem()))).count();

						IStockLedger ledger = stockAdjuster.getStockLedger(superInventoriedItem.getItemId(), "DEFAULT",
								"ON_HAND", _stationState.getRetailLocationId());
						
						BigDecimal calculatedWeight = BigDecimal.ZERO; 
						
						if (duplicateCount > 1) {
							calculatedWeight = tolaWeight.get(superInventoriedItem.getItemId());
							// The weight removed is per-unit weight times line quantity. For
							// example, 2.50 × 4 = 10.00, taking a total of 18 down to 8.
							BigDecimal sameItemQty = lineItem.getDecimalProperty("INVENTORY_TOLA_ITEM_WEIGHT").multiply(lineItem.getQuantity());
							calculatedWeight = calculatedWeight.subtract(sameItemQty);
							
							// Fresh on-hand less the remaining total. For example, 20 − 8 = 12.
							BigDecimal qty = ledger.getUnitcount();
							qty = qty.subtract(calculatedWeight);
							ledger.setUnitcount(qty);
							
							asqHelper.removeAndAddStockLedger(_transactionHelper, ledger);
						} else {
							// For the last line of the parent, the ledger is dropped and the total
							// stored below stays zero.
							asqHelper.removeStockLedger(_transactionHelper, ledger);
						}

						// Update map and set in Transaction scope
						tolaWeight.put(superInventoriedItem.getItemId(), calculatedWeight);
						_transactionScope.setValue(AsqValueKeys.ASQ_TOLA_WEIGHT, tolaWeight);
					}
				}
			}
		}
		// The superclass routing always runs, whatever happened above.
		return super.handleOpExec(argEvent);
	}

}
