/*
 * Checks which authorisation prompt the offer-return security op raises for a verified return,
 * depending on how many days before the business date the original sale was made and whether that
 * sale carries a live deal line. setUp fixes the station's business date, and verifiedReturn
 * builds an original dated some days earlier, marks the return type verified, and puts the
 * original in the default scope. It then asks the op whether it applies before running it.
 */
package asq.pos.register.returns;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.iframework.security.StationState;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.xst.dao.trl.impl.RetailTransactionDealLineItemModel;
import dtv.xst.dao.trl.impl.RetailTransactionModel;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsqPromptOfferReturnSecurityOpTest {
	private XstoreHost host;
	private AsqPromptOfferReturnSecurityOp op;

	@BeforeEach
	void setUp() {
		host = XstoreHost.start();
		host.getInstance(StationState.class).setCurrentBusinessDate(daysAgo(0));
		op = host.make(AsqPromptOfferReturnSecurityOp.class);
	}

	/**
	 * Counts back whole days from one fixed day, at the start of the day in the system zone, so
	 * daysAgo(0) is exactly the business date set in setUp and results do not depend on when the
	 * test runs.
	 */
	private static Date daysAgo(int argDays) {
		return Date.from(LocalDate.of(2024, 6, 30).minusDays(argDays).atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	/** The prompt the op (one for all returns) shows for a verified return of a sale made that many days ago, or null when it is skipped. */
	private String verifiedReturn(int argDaysAgo, Boolean argDealVoid) {
		RetailTransactionModel orig = new RetailTransactionModel();
		orig.setBusinessDate(daysAgo(argDaysAgo));
		// null adds no deal line at all; true or false adds one deal line with that void flag.
		if (argDealVoid != null) {
			RetailTransactionDealLineItemModel deal = new RetailTransactionDealLineItemModel();
			deal.setVoid(argDealVoid);
			orig.addRetailTransactionLineItem(deal);
		}
		host.getInstance(ReturnManager.class).setCurrentReturnType(ReturnType.VERIFIED);
		host.getInstance(DefaultScope.class).setValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION, orig);
		// handleOpExec is called with no event only when isOperationApplicable is true, so a null
		// result means the op skipped itself.
		return op.isOperationApplicable() ? op.handleOpExec(null).getPromptKey() : null;
	}

	@Test
	void authorisationAfterTheOfferDaysOrTheGeneralLimit() {
		// With a live deal line, 8 days back asks for offer authorisation and 7 days does not, so
		// the offer limit falls between 7 and 8 days.
		assertEquals("ASQ_OFFER_RETURN_AUTHORIZE_REQUIRED", verifiedReturn(8, false));
		assertEquals(null, verifiedReturn(7, false));
		// a voided deal line is no offer: the general limit applies
		assertEquals(null, verifiedReturn(8, true));
		// With only a voided deal, 8 days passes and 31 days asks for the general return
		// authorisation instead.
		assertEquals("RETURN_AUTHORIZE_REQUIRED", verifiedReturn(31, true));
	}
}
