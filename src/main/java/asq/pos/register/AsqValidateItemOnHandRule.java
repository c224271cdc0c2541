/*
 * Runs the standard on-hand check for the current sale line but reports success for any failure on
 * a line the helper marks as bakhoor-attached.
 */
package asq.pos.register;

import asq.pos.register.sale.AsqHelper;

import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.register.ValidateItemOnhandRule;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AsqValidateItemOnHandRule extends ValidateItemOnhandRule {
	@Inject
	AsqHelper asqHelper;

	private static final Logger LOG = LogManager.getLogger(AsqValidateItemOnHandRule.class);

	@Override
	public IValidationResult validate() {
		IValidationResult result = super.validate();

		ISaleReturnLineItem saleLine = getScopedValue(ValueKeys.CURRENT_SALE_LINE);

		// Only failures are overridden; a passing result is returned unchanged.
		if (!result.isValid() && asqHelper.isBakhoorAttachedItem(saleLine)) {
			return IValidationResult.SUCCESS;
		}

		return result;
	}

}
