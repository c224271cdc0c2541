/*
 * Checks that accepting the rollback prompt returns the project's ROLLBACK_TRANS_START1 chain.
 */
package asq.pos.registery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.action.XstDataAction;
import dtv.pos.framework.action.type.XstDataActionKey;

import org.junit.jupiter.api.Test;

class AsqPromptRollbackTransOpTest {

	@Test
	void acceptedRollbackStartsTheProjectChain() {
		AsqPromptRollbackTransOp op = XstoreHost.start().make(AsqPromptRollbackTransOp.class);
		// The first call with no event shows the prompt, and the ACCEPT action that follows is the
		// answer.
		op.handleOpExec(null);
		assertEquals("ROLLBACK_TRANS_START1",
				op.handleOpExec(new XstDataAction(XstDataActionKey.ACCEPT, null)).getChainKey().getName());
	}
}
