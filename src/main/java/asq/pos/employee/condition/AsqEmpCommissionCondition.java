/*
 * Decides a document-building condition from the injected configuration manager's employee
 * commission flag.
 */
package asq.pos.employee.condition;

import asq.pos.common.AsqConfigurationMgr;

import dtv.docbuilding.conditions.AbstractInvertableCondition;

import javax.inject.Inject;

public class AsqEmpCommissionCondition extends AbstractInvertableCondition {

	@Inject
	AsqConfigurationMgr asqManager;

	protected boolean conditionMetImpl(Object argObject) {

		// The argument is ignored, and asqManager must be injected before this is called.
		return asqManager.isEmployeeCommisionEnabled();

	}

}
