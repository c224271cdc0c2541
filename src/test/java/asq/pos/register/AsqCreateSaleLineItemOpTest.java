/*
 * Rings TOLA items through the sale line operation in bulk TOLA mode on a fixture that holds 10
 * units of bulk oil. A bulk line keeps the entered quantity and records the bulk item and the
 * per-unit weight. It also adds the weight to a running total per bulk item in the transaction
 * scope and lowers stock through one stock ledger saved with the sale. Refused ring-ups stay
 * incomplete with a prompt. The on-hand rule and a BAKHOOR attached item are covered as well.
 */
package asq.pos.register;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.common.AsqValueKeys;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.TransactionHelper;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.impl.SaleReturnLineItemModel;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsqCreateSaleLineItemOpTest {

	private TolaFixture fx;
	private IItem tola;

	@BeforeEach
	void setUp() {
		fx = new TolaFixture("10");
		tola = fx.item("TOLA-1", "TOLA", false);
	}

	@Test
	void bulkTolaSpreadsTheWeightOverTheQuantityAndLowersTheStock() {
		// 3.25 over 2 units is 1.625, stored as 1.63, while the stock drops by the full 3.25, from
		// 10 to 6.75.
		IOpResponse response = fx.ringUp(tola, "2", "3.25");

		assertTrue(response.getOpStatus().isComplete());
		ISaleReturnLineItem line = fx.scoped(ValueKeys.CURRENT_SALE_LINE);
		assertEquals(new BigDecimal("2"), line.getQuantity());
		assertEquals(TolaFixture.BULK, line.getStringProperty("INVENTORY_TOLA_ITEM"));
		assertEquals(new BigDecimal("1.63"), line.getDecimalProperty("INVENTORY_TOLA_ITEM_WEIGHT"));
		assertEquals(new BigDecimal("1.63"), fx.scoped(AsqValueKeys.ASQ_DISTRIBUTED_WEIGHT));
		assertEquals(new BigDecimal("3.25"), fx.transScoped(AsqValueKeys.ASQ_TOLA_WEIGHT).get(TolaFixture.BULK));
		assertEquals(new BigDecimal("6.75"), fx.persistedStock());
	}

	@Test
	void runningWeightOverTwoLinesKeepsOneLedger() {
		// HTOLA-1 shares the style and bulk parent, so its 3 adds to the first line's 2 for a
		// running 5. That total goes into a single ledger and takes stock from 10 to 5.
		fx.ringUp(tola, "1", "2");
		fx.ringUp(fx.item("HTOLA-1", "HTOLA", false), "2", "3");

		assertEquals(new BigDecimal("5"), fx.transScoped(AsqValueKeys.ASQ_TOLA_WEIGHT).get(TolaFixture.BULK));
		List<Object> persistables = fx.host.getInstance(TransactionHelper.class).getPersistables().getObjectList();
		assertEquals(1, persistables.stream().filter(p -> p instanceof IStockLedger).count());
		assertEquals(new BigDecimal("5"), fx.persistedStock());
	}

	@Test
	void bulkTolaRefusals() {
		// PERFUME has no parent, so it has no bulk oil. The BAKHOOR item is refused even though it
		// has one.
		assertPrompt("ASQ_NOT_TOLA_ITEM", fx.ringUp(fx.item("PERFUME", null, false), "1", "1"));
		assertPrompt("ASQ_NOT_TOLA_ITEM", fx.ringUp(fx.item("BAKHOOR-1", "TOLA", true), "1", "1"));

		// 12 is asked against 10 in stock. The prompt arguments are the asked weight and the
		// stock.
		IOpResponse soh = fx.ringUp(tola, "4", "12");
		assertPrompt("ASQ_TOLA_QTY_SOH_ERROR", soh);
		assertEquals("12", soh.getPromptArgs()[0].toString());
		assertEquals("10", soh.getPromptArgs()[1].toString());

		// 3.50 and 0.50 per unit are outside the item's range 1..3
		assertPrompt("ASQ_TOLA_WEIGHT_RANGE_ERROR", fx.ringUp(tola, "1", "3.5"));
		IOpResponse low = fx.ringUp(tola, "4", "2");
		assertPrompt("ASQ_TOLA_WEIGHT_RANGE_ERROR", low);
		// The prompt arguments are the per-unit weight, 2 / 4 = 0.50, and the unit of measure.
		assertEquals("0.50", low.getPromptArgs()[0].toString());
		assertEquals("TOLA", low.getPromptArgs()[1].toString());

		// None of the refused ring-ups changed the stock.
		assertEquals(new BigDecimal("10"), fx.persistedStock());
	}

	@Test
	void onHandRuleLetsOnlyABakhoorAttachedItemThrough() {
		// The bottle is an attached-item line. The rule fails while it is attached to the plain
		// TOLA oil and passes once a BAKHOOR item carries it.
		SaleReturnLineItemModel bottle = fx.line(fx.item("BOTTLE", null, false), "1");
		bottle.setAttachedItemFlag(true);
		fx.scope(ValueKeys.CURRENT_SALE_LINE, bottle);
		AsqValidateItemOnHandRule rule = fx.host.make(AsqValidateItemOnHandRule.class);

		fx.attach(tola, "BOTTLE");
		assertFalse(rule.validate().isValid());
		fx.attach(fx.item("BAKHOOR-1", "TOLA", true), "BOTTLE");
		assertTrue(rule.validate().isValid());
	}

	@Test
	void bakhoorAttachedItemIsRungUpOnce() {
		fx.attach(fx.item("BAKHOOR-1", "TOLA", true), "BURNER");
		fx.scope(ValueKeys.CURRENT_ITEM, fx.item("BURNER", null, false));
		fx.scope(ValueKeys.ENTERED_ITEM_QUANTITY, new BigDecimal("3"));
		// Without the bulk TOLA parameter, the entered quantity of 3 becomes 1 on both the line
		// and the scope, because the burner is attached to a BAKHOOR item.
		AsqCreateSaleLineItemOp op = fx.host.make(AsqCreateSaleLineItemOp.class);
		assertTrue(op.handleOpExec(null).getOpStatus().isComplete());

		ISaleReturnLineItem line = fx.scoped(ValueKeys.CURRENT_SALE_LINE);
		assertEquals(BigDecimal.ONE, line.getQuantity());
		assertEquals(BigDecimal.ONE, fx.scoped(ValueKeys.ENTERED_ITEM_QUANTITY));
	}

	static void assertPrompt(String argPromptKey, IOpResponse argResponse) {
		assertFalse(argResponse.getOpStatus().isComplete());
		assertEquals(argPromptKey, argResponse.getPromptKey());
	}
}
