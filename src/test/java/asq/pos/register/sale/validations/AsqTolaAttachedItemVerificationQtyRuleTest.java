/*
 * Checks the rule that a tola line's quantity must equal the quantity of the attached item lines.
 * An item made with the fixture's third flag set, and the attached line linked to it through
 * attach, are left out of the comparison.
 */
package asq.pos.register.sale.validations;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.register.TolaFixture;

import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.impl.SaleReturnLineItemModel;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class AsqTolaAttachedItemVerificationQtyRuleTest {

	private final TolaFixture fx = new TolaFixture("10");

	@Test
	void failsWhileTolaAndAttachedQuantitiesDifferLeavingBakhoorOut() {
		AsqTolaAttachedItemVerificationQtyRule rule = fx.host.make(AsqTolaAttachedItemVerificationQtyRule.class);
		fx.line(fx.item("TOLA-1", "TOLA", false), "2");
		SaleReturnLineItemModel bottle = attachedLine("BOTTLE", "1");
		IItem bakhoor = fx.item("BAKHOOR-1", "TOLA", true);
		fx.line(bakhoor, "1");
		attachedLine("BOX", "1");
		fx.attach(bakhoor, "BOX");
		// Tola quantity 2 against the bottle's 1 fails, and the BOX line attached to the bakhoor
		// item does not count toward either side.
		assertFalse(rule.validate().isValid());

		// With the bottle raised to 2 the rule passes, even though the BOX line of 1 still
		// differs.
		bottle.setQuantity(new BigDecimal("2"));
		assertTrue(rule.validate().isValid());
	}

	/**
	 * Creates a line for a non-tola item and flags it as attached.
	 */
	private SaleReturnLineItemModel attachedLine(String argItemId, String argQty) {
		SaleReturnLineItemModel line = fx.line(fx.item(argItemId, null, false), argQty);
		line.setAttachedItemFlag(true);
		return line;
	}
}
