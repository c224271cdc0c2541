/*
 * Marks stored calculated commission as paid once a reason code has been chosen. A paid-out reason
 * loads the "GIVE" results and a paid-in reason loads the "REVERSE" results. Each loaded employee
 * entry is then updated using its employee ID and merged transaction sequence, and the operation
 * runs only when employee commission is enabled.
 */
package asq.pos.employee.commission;

import asq.pos.common.AsqConfigurationMgr;
import asq.pos.register.sale.AsqHelper;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.com.IReasonCode;

import java.util.List;

import javax.inject.Inject;

public class AsqSaveComissionPaidInfoOp extends Operation {
	@Inject
	AsqHelper asqHelper;
	@Inject
	AsqConfigurationMgr asqManager;

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		// A reason code must already be selected in scope, because it is dereferenced without a
		// null check.
		IReasonCode discrepancyReason = getScopedValue(ValueKeys.SELECTED_REASON_CODE);
		List<AsqCalculatedEmployeeCommission> asqCalculatedEmployeeCommissionList = null;
		if ("ASQ_COMM_PAID_OUT".equalsIgnoreCase(discrepancyReason.getReasonCode())) {
			asqCalculatedEmployeeCommissionList = asqHelper.getCalculatedCommission(_stationState, "GIVE");
		}
		else if ("ASQ_COMM_PAID_IN".equalsIgnoreCase(discrepancyReason.getReasonCode())) {
			asqCalculatedEmployeeCommissionList = asqHelper.getCalculatedCommission(_stationState, "REVERSE");
		}

		// Any other reason code leaves the list null, so nothing is updated and the operation
		// still completes.
		if (null != asqCalculatedEmployeeCommissionList)
			for (AsqCalculatedEmployeeCommission asqCalculated : asqCalculatedEmployeeCommissionList) {
				// The transaction sequence may be a space-joined string from the daily merge, so
				// one update covers every transaction of that employee.
				asqHelper.updateCalculatedCommissionAfterPaid(_stationState, asqCalculated.getEmployeeID(), asqCalculated.getTransSeq());

			}

		return HELPER.completeResponse();
	}

	@Override
	public boolean isOperationApplicable() {
		return asqManager.isEmployeeCommisionEnabled();
	}

}
