/*
 * Checks that pressing the TENDER key at the item scan prompt, after a first call with no event
 * has shown the prompt, starts the project's CHECK_SALE_COMPLETE1 chain.
 */
package asq.pos.registery.sale;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.event.XstEvent;

import org.junit.jupiter.api.Test;

class AsqPromptItemScanOpTest {

	@Test
	void tenderKeyStartsTheProjectSaleCompleteChain() {
		AsqPromptItemScanOp op = XstoreHost.start().make(AsqPromptItemScanOp.class);
		op.handleOpExec(null);
		assertEquals("CHECK_SALE_COMPLETE1", op.handleOpExec(new XstEvent("TENDER", null)).getChainKey().getName());
	}
}
