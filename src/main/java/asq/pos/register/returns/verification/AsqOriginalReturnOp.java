/*
 * Copies the original transaction seen in the current scope into transaction scope under the same
 * key, for later operations, and always completes.
 */
package asq.pos.register.returns.verification;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransaction;

public class AsqOriginalReturnOp extends Operation {

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		IRetailTransaction rtrans = getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
		_transactionScope.setValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION,rtrans);
		 return HELPER.completeResponse();

	}

}
