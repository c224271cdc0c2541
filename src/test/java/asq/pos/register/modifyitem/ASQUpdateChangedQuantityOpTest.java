package asq.pos.register.modifyitem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.common.AsqValueKeys;
import asq.pos.register.TolaFixture;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.event.XstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.impl.SaleReturnLineItemModel;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ASQUpdateChangedQuantityOpTest {

	private TolaFixture fx;
	private IItem tola;

	@BeforeEach
	void setUp() {
		fx = new TolaFixture("10");
		tola = fx.item("TOLA-1", "TOLA", false);
	}

	@Test
	void tolaQuantityChangeTakesStockAndAttachedItemsFollow() {
		// 2 units entered at 1.50 per unit.
		SaleReturnLineItemModel line = tolaLine(tola, "2", "1.50");
		SaleReturnLineItemModel bottle = fx.line(fx.item("BOTTLE", null, false), "2");
		bottle.setAttachedItemFlag(true);
		fx.attach(tola, "BOTTLE");

		// The TOLA quantity prompt takes whole units only and defaults to the line's current
		// quantity of 2.
		IOpResponse prompt = changeQuantity(line, "3");
		assertEquals(0, prompt.getPromptOverrides().getMaxFractionalDigits());
		assertEquals(2, prompt.getPromptOverrides().getDefaultValue());
		// Going to 3 units gives 3 × 1.50 = 4.50 in the running total and 10 - 4.50 = 5.50 in
		// stock. The attached bottle line follows to 3.
		assertTrue(fx.host.make(ASQUpdateChangedQuantityOp.class).handleOpExec(null).getOpStatus().isComplete());

		assertEquals(new BigDecimal("3"), line.getQuantity());
		assertEquals(new BigDecimal("3"), bottle.getQuantity());
		assertEquals(new BigDecimal("4.50"), fx.transScoped(AsqValueKeys.ASQ_TOLA_WEIGHT).get(TolaFixture.BULK));
		assertEquals(new BigDecimal("5.50"), fx.persistedStock());
	}

	@Test
	void moreWeightThanOnHandIsRefusedAndTheQuantityKept() {
		fx.ringUp(tola, "2", "3");
		SaleReturnLineItemModel line = (SaleReturnLineItemModel) fx.scoped(ValueKeys.CURRENT_SALE_LINE);
		// The ring-up left 3 / 2 = 1.50 per unit. 7 units would need 10.50, more than the bulk
		// holds.
		changeQuantity(line, "7");

		IOpResponse response = fx.host.make(ASQUpdateChangedQuantityOp.class).handleOpExec(null);

		assertEquals("ASQ_TOLA_QTY_SOH_ERROR", response.getPromptKey());
		assertEquals(new BigDecimal("2"), line.getQuantity());
		assertEquals(new BigDecimal("7"), fx.persistedStock());
	}

	@Test
	void bakhoorIsRangeCheckedWhereTolaIsNot() {
		// Bakhoor quantity changes are range-checked. A refused change keeps quantity 1 and takes
		// no stock.
		SaleReturnLineItemModel bakhoor = tolaLine(fx.item("BAKHOOR-1", "TOLA", true), "1", "1");
		IOpResponse prompt = changeQuantity(bakhoor, "3");
		assertEquals(2, prompt.getPromptOverrides().getMaxFractionalDigits());
		IOpResponse response = fx.host.make(ASQUpdateChangedQuantityOp.class).handleOpExec(null);
		assertFalse(response.getOpStatus().isComplete());
		assertEquals("ASQ_TOLA_WEIGHT_RANGE_ERROR", response.getPromptKey());
		assertEquals(new BigDecimal("1"), bakhoor.getQuantity());

		// a TOLA line below the item's range 1..3 per unit goes through, with no attached items prompted
		SaleReturnLineItemModel line = tolaLine(tola, "1", "0.50");
		changeQuantity(line, "2");
		// Only the TOLA line takes stock: 2 × 0.50 = 1.00, so 10 - 1.00 = 9.00.
		assertTrue(fx.host.make(ASQUpdateChangedQuantityOp.class).handleOpExec(null).getOpStatus().isComplete());
		assertEquals(new BigDecimal("9.00"), fx.persistedStock());
	}

	/** A TOLA line as the bulk TOLA sale leaves it, with the weight entered per unit. */
	private SaleReturnLineItemModel tolaLine(IItem argItem, String argQty, String argWeight) {
		SaleReturnLineItemModel line = fx.line(argItem, argQty);
		line.setDecimalProperty("INVENTORY_TOLA_ENTERED_WEIGHT", new BigDecimal(argWeight));
		return line;
	}

	/** Runs the quantity prompt on the line and answers it; gives the prompt shown. */
	private IOpResponse changeQuantity(SaleReturnLineItemModel argLine, String argQty) {
		fx.scope(ValueKeys.CURRENT_SALE_LINE, argLine);
		// Cleared so an answer from an earlier change in the same test is not read again.
		fx.scope(ValueKeys.ENTERED_ITEM_QUANTITY, null);
		ASQPromptItemQuantityChangeOp op = fx.host.make(ASQPromptItemQuantityChangeOp.class);
		// The first call shows the prompt; the second answers it with the given quantity.
		IOpResponse prompt = op.handleOpExec(null);
		op.handleOpExec(new XstEvent(argQty));
		return prompt;
	}
}
