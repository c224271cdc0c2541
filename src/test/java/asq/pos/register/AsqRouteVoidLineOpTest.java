/*
 * Voids bulk TOLA lines through the two void routing operations. The voided line's weight must
 * come off the running bulk weight in the transaction scope and out of the stock ledger. Once no
 * line of the bulk is left, the running weight is zero and the ledger leaves the persistables, so
 * saving changes no stock.
 */
package asq.pos.register;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.common.AsqValueKeys;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.TransactionHelper;
import dtv.pos.framework.event.XstEvent;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsqRouteVoidLineOpTest {

	private TolaFixture fx;
	private IItem tola;

	@BeforeEach
	void setUp() {
		fx = new TolaFixture("10");
		tola = fx.item("TOLA-1", "TOLA", false);
	}

	@Test
	void voidOfOneOfTwoLinesOfTheBulkGivesTheLineWeightBack() {
		// Lines of 3 and 4 make a running weight of 7, which would take the stock from 10 to 3.
		fx.ringUp(tola, "2", "3");
		ISaleReturnLineItem first = fx.scoped(ValueKeys.CURRENT_SALE_LINE);
		fx.ringUp(fx.item("HTOLA-1", "HTOLA", false), "2", "4");
		ISaleReturnLineItem second = fx.scoped(ValueKeys.CURRENT_SALE_LINE);

		assertTrue(fx.host.make(AsqRouteVoidLineOp.class).handleOpExec(new XstEvent(second)).getOpStatus().isComplete());

		assertTrue(second.getVoid());
		// After the 4 is voided, 3.00 remains and the saved stock is 10 - 3 = 7.00.
		assertEquals(new BigDecimal("3.00"), fx.transScoped(AsqValueKeys.ASQ_TOLA_WEIGHT).get(TolaFixture.BULK));
		assertEquals(new BigDecimal("7.00"), fx.persistedStock());

		// the voided line no longer counts: voiding the other one drops the ledger
		fx.host.make(AsqRouteVoidLineOp.class).handleOpExec(new XstEvent(first));
		assertEquals(BigDecimal.ZERO, fx.transScoped(AsqValueKeys.ASQ_TOLA_WEIGHT).get(TolaFixture.BULK));
		assertTrue(fx.host.getInstance(TransactionHelper.class).getPersistables().getObjectList().isEmpty());
	}

	@Test
	void voidFromTouchOfTheOnlyLineDropsTheLedger() {
		fx.ringUp(tola, "2", "3");
		ISaleReturnLineItem line = fx.scoped(ValueKeys.CURRENT_SALE_LINE);

		// The touch route is checked on a sale with a single line.
		fx.host.make(AsqRouteVoidLineFromTouchOp.class).handleOpExec(new XstEvent(line));

		assertTrue(line.getVoid());
		assertEquals(BigDecimal.ZERO, fx.transScoped(AsqValueKeys.ASQ_TOLA_WEIGHT).get(TolaFixture.BULK));
		assertTrue(fx.host.getInstance(TransactionHelper.class).getPersistables().getObjectList().isEmpty());
		// With the ledger gone, saving leaves the stock at 10.
		assertEquals(new BigDecimal("10"), fx.persistedStock());

		// a line rung up after the void is the only one left
		fx.ringUp(tola, "1", "2");
		fx.host.make(AsqRouteVoidLineFromTouchOp.class).handleOpExec(new XstEvent(fx.scoped(ValueKeys.CURRENT_SALE_LINE)));
		// Voiding the new line must drop the ledger again, so the earlier voided line is not
		// counted among the remaining lines.
		assertTrue(fx.host.getInstance(TransactionHelper.class).getPersistables().getObjectList().isEmpty());
	}
}
