/*
 * Tests when the OTP check for returning tola runs. It runs only when the original transaction
 * registered with the return manager holds a non-void line of a tola item made without the
 * fixture's third flag, and the Asq---Tola---ReturnEmailApproval setting is on. origLine appends
 * each line to that one shared original, so each step adds to the lines already there.
 */
package asq.pos.register.sale;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.register.TolaFixture;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.trl.impl.SaleReturnLineItemModel;

import org.junit.jupiter.api.Test;

class AsqTolaItmRtrnOTPAllowedCheckTest {

	private final TolaFixture fx = new TolaFixture("10");
	private final RetailTransactionModel orig = new RetailTransactionModel();

	@Test
	void otpRunsForANonVoidTolaLineOfTheOriginalSaleWhenApprovalIsOn() {
		fx.host.getInstance(ReturnManager.class).addOrigTransaction(orig);
		AsqTolaItmRtrnOTPAllowedCheck check = fx.host.make(AsqTolaItmRtrnOTPAllowedCheck.class);
		IItem tola = fx.item("TOLA-1", "TOLA", false);

		// A tola-type item made with the fixture's third flag set, plus a voided line of a plain
		// tola item, still leave the check off.
		origLine(fx.item("BAKHOOR-1", "TOLA", true));
		origLine(tola).setVoid(true);
		assertFalse(check.shouldRun());

		origLine(tola);
		assertTrue(check.shouldRun());
		// Switching the approval setting off stops the check even though a qualifying line is
		// present.
		fx.host.getInstance(SysConfigSettingFactory.class).put("Asq---Tola---ReturnEmailApproval", "false");
		assertFalse(check.shouldRun());
	}

	private SaleReturnLineItemModel origLine(IItem argItem) {
		SaleReturnLineItemModel line = new SaleReturnLineItemModel();
		line.setItem(argItem);
		orig.addRetailTransactionLineItem(line);
		return line;
	}
}
