/*
 * Runs one scripted sale from main, and each step relies on the ones before it. It builds a TOLA
 * item whose parent is the bulk item, registers it with the item locator and seeds 50 units of
 * stock on the parent. It then puts an empty sale in the transaction scope and drives the weight
 * form with an "Add Item" action followed by ACCEPT. Next it runs the sale line op and the persist
 * worker. Finally it reads back the sale's lines and the parent's stock ledger.
 */
package asq.example;

import asq.pos.framework.op.ASQPersistCurrentRetailTransactionWorker;
import asq.pos.register.AsqCreateSaleLineItemOp;
import asq.pos.register.sale.AsqTolaItemWeightFormOp;

import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.action.XstDataAction;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.security.StationState;
import dtv.pos.register.ItemLocator;
import dtv.xst.dao.itm.impl.ItemModel;
import dtv.xst.dao.itm.impl.ItemOptionsModel;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.impl.RetailTransactionModel;

import java.math.BigDecimal;

import oracle.retail.xstore.inv.impl.InventoryStockAdjuster;

/**
 * Does the host's part for one bulk TOLA sale: starts the stand-in Xstore, opens a retail sale, rings up 3 TOLA of
 * oud oil weighing 4.5 through the bulk TOLA form and the sale line op, saves the sale and prints its lines with
 * their weights and the stock left.
 */
public class RingUpTolaSale {

	public static void main(String[] args) {
		XstoreHost host = XstoreHost.start();
		long store = host.getInstance(StationState.class).getRetailLocationId();

		ItemModel bulkOil = new ItemModel();
		bulkOil.setItemId("OUD-BULK");
		ItemModel tola = new ItemModel();
		tola.setItemId("OUD-TOLA");
		tola.setParentItem(bulkOil);
		ItemOptionsModel options = new ItemOptionsModel();
		options.setUnitOfMeasureCode("TOLA");
		tola.addItemOptions(options);
		// The unit count limits are string properties: at least 1 and at most 2 units. The form
		// below is given a quantity of 3.
		tola.setStringProperty("MIN_SALE_UNIT_COUNT", "1");
		tola.setStringProperty("MAX_SALE_UNIT_COUNT", "2");
		ItemLocator.getLocator().register(tola);
		InventoryStockAdjuster stock = host.getInstance(InventoryStockAdjuster.class);
		// Stock is seeded on the parent OUD-BULK item, not on OUD-TOLA. The ledger read at the end
		// uses the same four keys and the same store.
		stock.setStock("OUD-BULK", "DEFAULT", "ON_HAND", store, new BigDecimal("50"));

		RetailTransactionModel sale = new RetailTransactionModel();
		host.getInstance(TransactionScope.class).setTransaction(sale);

		AsqTolaItemWeightFormOp form = host.make(AsqTolaItemWeightFormOp.class);
		form.handleOpExec(new XstDataAction(null, "Add Item", "OUD-TOLA"));
		// The model is filled between the two form actions: after "Add Item" has handed the form
		// the item id, and before ACCEPT.
		form.getModel().setItemQty(3);
		form.getModel().setItemWeight(new BigDecimal("4.5"));
		form.handleOpExec(new XstDataAction(XstDataActionKey.ACCEPT, null));

		AsqCreateSaleLineItemOp ringUp = host.make(AsqCreateSaleLineItemOp.class);
		// The operation type parameter must be set before handleOpExec, which is called here with
		// no action.
		ringUp.setParameter("itemOperationType", "ASQ_BULK_TOLA");
		ringUp.handleOpExec(null);
		host.make(ASQPersistCurrentRetailTransactionWorker.class).performWork();

		System.out.println("Sale lines:");
		for (IRetailTransactionLineItem line : sale.getRetailTransactionLineItems()) {
			// The cast assumes every line is a sale/return line; any other line type throws
			// ClassCastException.
			ISaleReturnLineItem saleLine = (ISaleReturnLineItem) line;
			System.out.println("  " + saleLine.getItemId() + "  quantity " + saleLine.getQuantityToAllocate()
					+ "  weight per unit " + saleLine.getDecimalProperty("INVENTORY_TOLA_ITEM_WEIGHT"));
		}
		System.out.println("Stock left of OUD-BULK: "
				+ stock.getStockLedger("OUD-BULK", "DEFAULT", "ON_HAND", store).getUnitcount());
	}
}
