/*
 * Tests the bulk tola weight form op and the visibility rule for its button. The op opens a form
 * seeded from the current sale line and lets an ADD_ITEM action swap in another item. On ACCEPT it
 * writes the chosen item, its quantity and its weight to two decimals into the default scope,
 * together with a bulk flag. ACCEPT does not complete until a weight is set.
 */
package asq.pos.register.sale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.common.AsqValueKeys;
import asq.pos.register.TolaFixture;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.XstDataAction;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.xst.dao.itm.IItem;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class AsqTolaItemWeightFormOpTest {

	/**
	 * Each test builds a fresh fixture, so scope values and settings never carry over between
	 * tests.
	 */
	private final TolaFixture fx = new TolaFixture("10");

	@Test
	void bulkTolaFormPutsTheAcceptedEntryInScope() {
		fx.scope(ValueKeys.CURRENT_SALE_LINE, fx.line(fx.item("TOLA-1", "TOLA", false), "1"));
		IItem added = fx.item("TOLA-2", "QTOLA", false);
		AsqTolaItemWeightFormOp op = fx.host.make(AsqTolaItemWeightFormOp.class);

		assertEquals("ASQ_TOLA_ITEM_WEIGHT", op.handleOpExec(null).getPromptKey());
		assertEquals("TOLA-1", op.getModel().getItemId());
		// The ADD_ITEM action carries the new item id as its data, and the form model switches to
		// that item.
		op.handleOpExec(new XstDataAction(new XstDataActionKey("ADD_ITEM"), "Add Item", "TOLA-2"));
		assertEquals("TOLA-2", op.getModel().getItemId());

		op.getModel().setItemQty(2);
		// With a quantity but no weight, ACCEPT leaves the op incomplete and puts no bulk flag in
		// scope.
		IOpResponse noWeight = op.handleOpExec(new XstDataAction(XstDataActionKey.ACCEPT, null));
		assertFalse(noWeight.getOpStatus().isComplete());
		assertNull(fx.scoped(AsqValueKeys.ASQ_BULK_TOLA));

		op.getModel().setItemWeight(new BigDecimal("3.505"));
		assertTrue(op.handleOpExec(new XstDataAction(XstDataActionKey.ACCEPT, null)).getOpStatus().isComplete());
		assertEquals("TOLA-2", fx.scoped(ValueKeys.ENTERED_ITEM_ID));
		assertSame(added, fx.scoped(ValueKeys.CURRENT_ITEM));
		assertEquals(new BigDecimal("2"), fx.scoped(ValueKeys.ENTERED_ITEM_QUANTITY));
		assertEquals(new BigDecimal("2"), fx.scoped(AsqValueKeys.ASQ_ATTACHED_ITEM_QTY));
		// The weight 3.505 typed on the form is stored as 3.51, and the quantity 2 is stored both
		// as the entered item quantity and as the attached item quantity.
		assertEquals(new BigDecimal("3.51"), fx.scoped(ValueKeys.ENTERED_ITEM_WEIGHT));
		assertTrue(fx.scoped(AsqValueKeys.ASQ_BULK_TOLA));
	}

	@Test
	void bulkButtonShowsOnlyWhenItsSettingIsOn() throws Exception {
		AsqTolaItemWeightVisibilityRule rule = fx.host.make(AsqTolaItemWeightVisibilityRule.class);
		assertEquals(AccessLevel.GRANTED, rule.checkVisibility());
		// The button is granted by default and denied once the Asq---Tola---BulkButton setting is
		// false.
		fx.host.getInstance(SysConfigSettingFactory.class).put("Asq---Tola---BulkButton", "false");
		assertEquals(AccessLevel.DENIED, rule.checkVisibility());
	}
}
