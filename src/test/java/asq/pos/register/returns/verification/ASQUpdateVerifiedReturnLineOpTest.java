/*
 * Exercises the verified return of a tola item. The quantity prompt op collects a count, and the
 * update op then turns the weight sold on the original line into weight on the return line and
 * adds it back to stock. setUp builds an original line of 2 units that recorded 1.50 weight per
 * unit, plus a matching return line, and puts both in the default scope. Each test runs
 * returnQuantity before the update op, because the returned count is entered there.
 */
package asq.pos.register.returns.verification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.common.AsqValueKeys;
import asq.pos.register.TolaFixture;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.event.XstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.itm.impl.ItemModel;
import dtv.xst.dao.trl.impl.RetailPriceModifierModel;
import dtv.xst.dao.trl.impl.SaleReturnLineItemModel;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ASQUpdateVerifiedReturnLineOpTest {

	private TolaFixture fx;
	private ItemModel tola;
	private SaleReturnLineItemModel origLine;
	private SaleReturnLineItemModel returnLine;

	@BeforeEach
	void setUp() {
		// The fixture argument is the starting stock, 10, that persistedStock is compared against.
		fx = new TolaFixture("10");
		tola = fx.item("TOLA-1", "TOLA", false);
		origLine = new SaleReturnLineItemModel();
		origLine.setItem(tola);
		origLine.setQuantity(new BigDecimal("2"));
		origLine.setDecimalProperty("INVENTORY_TOLA_ENTERED_WEIGHT", new BigDecimal("1.50"));
		returnLine = fx.line(tola, "2");
		returnLine.setReturn(true);
		fx.scope(ValueKeys.ORIGINAL_SALE_LINE, origLine);
		fx.scope(ValueKeys.CURRENT_SALE_LINE, returnLine);
	}

	@Test
	void verifiedReturnOfTolaPutsTheWeightBackIntoStock() {
		IOpResponse prompt = returnQuantity("2");
		// The quantity prompt allows no fractional digits, so tola is returned in whole units.
		assertEquals(0, prompt.getPromptOverrides().getMaxFractionalDigits());

		assertTrue(fx.host.make(ASQUpdateVerifiedReturnLineOp.class).handleOpExec(null).getOpStatus().isComplete());

		assertEquals(new BigDecimal("2"), returnLine.getQuantity());
		// The returned weight is the per-unit entered weight times the returned count: 1.50 × 2 =
		// 3.00. It is recorded on the line and in the transaction-scoped bulk weight map, and
		// added to the starting stock of 10 to give 13.00.
		assertEquals(new BigDecimal("3.00"), returnLine.getDecimalProperty("INVENTORY_TOLA_ITEM_WEIGHT"));
		assertEquals(new BigDecimal("3.00"), fx.transScoped(AsqValueKeys.ASQ_TOLA_WEIGHT).get(TolaFixture.BULK));
		assertEquals(new BigDecimal("13.00"), fx.persistedStock());
	}

	@Test
	void returnedWeightIsRoundedToTwoDecimals() {
		origLine.setDecimalProperty("INVENTORY_TOLA_ENTERED_WEIGHT", new BigDecimal("1.125"));
		returnQuantity("1");

		assertTrue(fx.host.make(ASQUpdateVerifiedReturnLineOp.class).handleOpExec(null).getOpStatus().isComplete());

		// 1.125 × 1 = 1.125 is taken to two decimals as 1.13 before it reaches stock: 10 + 1.13 =
		// 11.13.
		assertEquals(new BigDecimal("11.13"), fx.persistedStock());
	}

	@Test
	void partialReturnOfAGroupDiscountLineAndWeightOutOfRangeAreRefused() {
		RetailPriceModifierModel discount = new RetailPriceModifierModel();
		discount.setRetailPriceModifierReasonCode("GROUP_DISCOUNT");
		origLine.addRetailPriceModifier(discount);
		returnQuantity("1");
		// Returning only 1 of the 2 units of a line carrying a GROUP_DISCOUNT modifier is refused
		// with an error prompt.
		assertEquals("ASQ_RETURN_ERROR", fx.host.make(ASQUpdateVerifiedReturnLineOp.class).handleOpExec(null).getPromptKey());

		// With the item's maximum sale unit count set to 1, returning 2 units is rejected as out
		// of the weight range; stock stays at the starting 10, so neither refusal changed it.
		tola.setStringProperty("MAX_SALE_UNIT_COUNT", "1");
		returnQuantity("2");
		assertEquals("ASQ_TOLA_WEIGHT_RANGE_ERROR",
				fx.host.make(ASQUpdateVerifiedReturnLineOp.class).handleOpExec(null).getPromptKey());
		assertEquals(new BigDecimal("10"), fx.persistedStock());
	}

	/**
	 * Runs the quantity prompt twice, first with no event to show it and then with the quantity as
	 * the event. It returns the first response so callers can inspect the prompt overrides.
	 */
	private IOpResponse returnQuantity(String argQty) {
		ASQPromptReturnVerificationItemQuantityOp op = fx.host.make(ASQPromptReturnVerificationItemQuantityOp.class);
		IOpResponse prompt = op.handleOpExec(null);
		op.handleOpExec(new XstEvent(argQty));
		return prompt;
	}
}
