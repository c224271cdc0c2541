package asq.pos.register;

import asq.pos.register.attacheditems.AsqPromptAttachedItemsOp;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.TransactionHelper;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.event.XstEvent;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.security.StationState;
import dtv.pos.register.ItemLocator;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.impl.AttachedItemsModel;
import dtv.xst.dao.itm.impl.ItemModel;
import dtv.xst.dao.itm.impl.ItemOptionsModel;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.trl.impl.SaleReturnLineItemModel;

import java.math.BigDecimal;
import java.util.Arrays;

import oracle.retail.xstore.inv.impl.InventoryStockAdjuster;

/** A started host with a retail sale, TOLA oils whose stock is kept on the bulk item at the top of their parents. */
public class TolaFixture {

	public static final String BULK = "OIL-BULK";

	public final XstoreHost host = XstoreHost.start();
	public final RetailTransactionModel trans = new RetailTransactionModel();
	private final ItemModel style = new ItemModel();

	public TolaFixture(String argBulkStock) {
		// The locator is reached statically, so items registered by an earlier fixture are cleared
		// first.
		ItemLocator.reset();
		// The running weight total and the persistables are read from the transaction scope, which
		// holds this sale.
		host.getInstance(TransactionScope.class).setTransaction(trans);
		ItemModel bulk = new ItemModel();
		bulk.setItemId(BULK);
		style.setItemId("OIL-STYLE");
		// Items of a unit have this style as parent, and the style has the bulk as parent. Stock
		// is set only on the bulk, two levels up.
		style.setParentItem(bulk);
		// persistedStock reads the ledger with the same item, bucket keys and location, so the two
		// calls must stay in step.
		host.getInstance(InventoryStockAdjuster.class).setStock(BULK, "DEFAULT", "ON_HAND", location(),
				new BigDecimal(argBulkStock));
	}

	/** An item of the bulk oil sold by that unit of measure (no parent when uom is null), with its sale range. */
	public ItemModel item(String argId, String argUom, boolean argBakhoor) {
		ItemModel item = new ItemModel();
		item.setItemId(argId);
		ItemOptionsModel options = new ItemOptionsModel();
		// Items with no unit get EA and no parent, so the bulk TOLA checks treat them as outside
		// the bulk.
		options.setUnitOfMeasureCode(argUom == null ? "EA" : argUom);
		// Bakhoor quantity prompts show this scale of 2 as their fractional digits. TOLA quantity
		// and return prompts show 0 whatever it is.
		options.setQtyScale(2);
		item.addItemOptions(options);
		item.setParentItem(argUom == null ? null : style);
		// The sale range 1..3 applies to the weight per unit, that is, the entered weight divided
		// by the quantity.
		item.setStringProperty("MIN_SALE_UNIT_COUNT", "1");
		item.setStringProperty("MAX_SALE_UNIT_COUNT", "3");
		item.setStringProperty("BAKHOOR_ITEM", String.valueOf(argBakhoor));
		// Registered so that ops looking items up by id find this instance.
		ItemLocator.getLocator().register(item);
		return item;
	}

	/** A line of the item added to the sale. */
	public SaleReturnLineItemModel line(IItem argItem, String argQty) {
		SaleReturnLineItemModel line = new SaleReturnLineItemModel();
		line.setItem(argItem);
		line.setQuantity(new BigDecimal(argQty));
		line.setGrossQuantity(new BigDecimal(argQty));
		trans.addRetailTransactionLineItem(line);
		return line;
	}

	/** Rings the item up through the bulk TOLA sale op, as the bulk TOLA form leaves it in scope. */
	public IOpResponse ringUp(IItem argItem, String argQty, String argWeight) {
		scope(ValueKeys.CURRENT_ITEM, argItem);
		scope(ValueKeys.ENTERED_ITEM_QUANTITY, new BigDecimal(argQty));
		scope(ValueKeys.ENTERED_ITEM_WEIGHT, new BigDecimal(argWeight));
		AsqCreateSaleLineItemOp op = host.make(AsqCreateSaleLineItemOp.class);
		// This parameter selects the bulk TOLA path. The attached-item test runs the op without
		// it.
		op.setParameter("itemOperationType", "ASQ_BULK_TOLA");
		return op.handleOpExec(null);
	}

	/** The item attached to the sold item, as the attached items prompt keeps it. */
	public void attach(IItem argSoldItem, String argAttachedItemId) {
		AttachedItemsModel attached = new AttachedItemsModel();
		attached.setSoldItem(argSoldItem);
		attached.setAttachedItemId(argAttachedItemId);
		// The attachment is passed through the prompt's response handler, so it is stored where
		// the ops look for it.
		host.make(AsqPromptAttachedItemsOp.class).handlePromptResponse(new XstEvent(Arrays.asList(attached)));
	}

	public <T> void scope(ValueKey<T> argKey, T argValue) {
		host.getInstance(DefaultScope.class).setValue(argKey, argValue);
	}

	public <T> T scoped(ValueKey<T> argKey) {
		return host.getInstance(DefaultScope.class).getValue(argKey);
	}

	public <T> T transScoped(ValueKey<T> argKey) {
		return host.getInstance(TransactionScope.class).getValue(argKey);
	}

	/** Saves the sale with its persistables and gives the stored stock of the bulk oil. */
	public BigDecimal persistedStock() {
		// This persists the sale. Tests call it once, after every step whose stock they check.
		TransactionHelper helper = host.getInstance(TransactionHelper.class);
		helper.persistTransaction(trans, helper.getPersistables().getObjects());
		return host.getInstance(InventoryStockAdjuster.class)
				.getStockLedger(BULK, "DEFAULT", "ON_HAND", location()).getUnitcount();
	}

	private long location() {
		// Stock is keyed by the station's retail location.
		return host.getInstance(StationState.class).getRetailLocationId();
	}
}
