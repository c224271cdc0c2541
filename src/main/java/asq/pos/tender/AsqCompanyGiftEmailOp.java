package asq.pos.tender;

import asq.pos.retrun.email.ASQEmailTemplateType;

import java.util.HashMap;
import java.util.Map;

/**
 * Mails a fresh OTP for a company gift tender to the addresses of the op's parameter ListOfEmailIds.
 */
public class AsqCompanyGiftEmailOp extends AsqEmailOTPOp {

	public AsqCompanyGiftEmailOp() {
		setTemplateName(ASQEmailTemplateType.ASQ_COMPANY_GIFT_OTP_EMAIL);
	}

	@Override
	public void setParameter(String argName, String argValue) {
		if ("ListOfEmailIds".equalsIgnoreCase(argName)) {
			setListOfEmailIds(argValue);
		} else {
			super.setParameter(argName, argValue);
		}
	}

	@Override
	protected Map<String, Object> getTemplateParams() {
		Map<String, Object> params = new HashMap<>();
		params.put("otp", returnOtp());
		params.put("storeId", _stationState.getRetailLocationId());
		params.put("workstationId", _stationState.getWorkstationId());
		return params;
	}
}
