/*
 * Checks that an AsqPricingDeal built from a PricingDeal exposes the deal's id, type, effective
 * date, minimum subtotal and transaction action through its get_ accessors, and keeps a commission
 * end date set afterwards.
 */
package asq.pricing2;

import static org.junit.jupiter.api.Assertions.*;

import dtv.pricing2.DealAction;
import dtv.pricing2.PricingDeal;
import dtv.util.DtvDate;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class AsqPricingDealTest {

	@Test
	void copiesTheDealAndKeepsItsCommissionEndDate() {
		PricingDeal deal = new PricingDeal("COMM-1", "row");
		deal.setType("ASQ_TRANS_COMMISSION");
		deal.setEffectiveDate(LocalDateTime.of(2024, 1, 1, 0, 0));
		deal.setSubtotalMin(500);
		DealAction action = new DealAction(new BigDecimal("2"), null);
		deal.setTransactionAction(action);

		AsqPricingDeal copy = new AsqPricingDeal(deal);
		DtvDate commissionEnd = new DtvDate(1719705600000L);
		copy.setCommissionEndDate(commissionEnd);

		assertEquals("COMM-1", copy.get_id());
		assertEquals("ASQ_TRANS_COMMISSION", copy.get_type());
		assertEquals(deal.getEffectiveDate(), copy.get_effectiveDate());
		assertEquals(500, copy.get_subtotalMin());
		// assertSame shows the copy holds the very same action and date objects, not copies of
		// them.
		assertSame(action, copy.get_transactionAction());
		assertSame(commissionEnd, copy.getCommissionEndDate());
	}
}
