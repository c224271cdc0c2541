/*
 * Covers three verified-return steps that read one original transaction from the default scope:
 * the scan prompt the item list op picks, the rule that caps the entered return quantity, and the
 * op that copies the original into the transaction scope. setUp builds an original with one line
 * sold at 3 units, of which only 1 is still available for return.
 */
package asq.pos.register.returns.verification;

import static org.junit.jupiter.api.Assertions.*;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.xst.dao.trl.impl.RetailPriceModifierModel;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.trl.impl.SaleReturnLineItemModel;
import dtv.xst.dao.ttr.impl.TenderLineItemModel;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsqVerifiedReturnTest {
	private XstoreHost host;
	private DefaultScope scope;
	private RetailTransactionModel orig;
	private SaleReturnLineItemModel sold;

	@BeforeEach
	void setUp() {
		host = XstoreHost.start();
		scope = host.getInstance(DefaultScope.class);
		orig = new RetailTransactionModel();
		sold = new SaleReturnLineItemModel();
		sold.setQuantity(new BigDecimal("3"));
		sold.setQuantityAvailableForReturn(new BigDecimal("1"));
		orig.addRetailTransactionLineItem(sold);
		scope.setValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION, orig);
	}

	private String listPrompt() {
		return host.make(AsqVerifiedReturnItemListSelectionOp.class).handleOpExec(null).getPromptKey();
	}

	@Test
	void bnplAndGroupDiscountOriginalsAskForAScan() {
		// A plain original gets the standard scan prompt; a GROUP_DISCOUNT modifier on a sold line
		// switches it to the project prompt.
		assertEquals("VERIFIED_RETURN_ITEM_LIST_SCAN_ITEM", listPrompt());
		RetailPriceModifierModel discount = new RetailPriceModifierModel();
		discount.setRetailPriceModifierReasonCode("GROUP_DISCOUNT");
		sold.addRetailPriceModifier(discount);
		assertEquals("ASQ_VERIFIED_RETURN_ITEM_LIST_SCAN_ITEM", listPrompt());

		// Calling setUp again starts from an undiscounted original, so the added TAMARA tender
		// line alone must trigger the project prompt.
		setUp();
		TenderLineItemModel tamara = new TenderLineItemModel();
		tamara.setTenderId("TAMARA");
		orig.addRetailTransactionLineItem(tamara);
		assertEquals("ASQ_VERIFIED_RETURN_ITEM_LIST_SCAN_ITEM", listPrompt());
	}

	@Test
	void onlyTheQuantityStillReturnableMayBeReturned() {
		scope.setValue(ValueKeys.ORIGINAL_SALE_LINE, sold);
		scope.setValue(ValueKeys.ENTERED_ITEM_QUANTITY, new BigDecimal("2"));
		// The cap is the quantity still available for return, not the quantity sold: 2 is refused
		// even though 3 were sold, and 1 passes.
		IValidationResult over = host.make(AsqValidateReturnVerificationQuantityRule.class).validate();
		assertFalse(over.isValid());
		assertEquals("RETURN_QUANTITY_TOO_HIGH", over.getMessageKey());

		scope.setValue(ValueKeys.ENTERED_ITEM_QUANTITY, BigDecimal.ONE);
		assertTrue(host.make(AsqValidateReturnVerificationQuantityRule.class).validate().isValid());
	}

	@Test
	void originalGoesIntoTheTransactionScope() {
		assertTrue(host.make(AsqOriginalReturnOp.class).handleOpExec(null).getOpStatus().isComplete());
		// assertSame requires the very same original object in the transaction scope, not a copy.
		assertSame(orig, host.getInstance(TransactionScope.class).getValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION));
	}
}
