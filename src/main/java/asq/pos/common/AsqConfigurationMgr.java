/*
 * Reads settings of the "Asq" group through the injected factory and turns each into a boolean, an
 * int, a string or a list.
 */
package asq.pos.common;

import dtv.pos.common.SysConfigSettingFactory;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads the asq system settings.
 */
public class AsqConfigurationMgr {

	@Inject
	private SysConfigSettingFactory _settingsFactory;

	/**
	 * Boolean.parseBoolean is true only for "true" in any letter case, so a missing or misspelt
	 * setting reads as false.
	 */
	private boolean getBoolean(String argName) {
		return Boolean.parseBoolean(_settingsFactory.getString("Asq", argName));
	}

	public boolean isEmployeeCommisionEnabled() {
		return getBoolean("EmployeeCommission---Enable");
	}

	public boolean isEmployeeCommisionForItemEnabled() {
		return getBoolean("EmployeeCommission---Item");
	}

	public boolean isEmployeeCommisionForTransactionEnabled() {
		return getBoolean("EmployeeCommission---Transaction");
	}

	public boolean isEmployeeCommisionForNetSaleEnabled() {
		return getBoolean("EmployeeCommission---NetSale");
	}

	public int getAsqMaxDaysOfferItem() {
		// Integer.parseInt throws NumberFormatException when the setting is missing or is not a
		// whole number.
		return Integer.parseInt(_settingsFactory.getString("Asq", "Returns---MaxDaysOfferItem"));
	}

	public boolean getTolaBulkButtonEnable() {
		return getBoolean("Tola---BulkButton");
	}

	public boolean getAsqTillDepositPropmtAllowed() {
		return getBoolean("Till---DepositPrompt");
	}

	public String getCompanyGiftTenderCode() {
		return _settingsFactory.getString("Asq", "Gift---CompanyGiftCoupon");
	}

	public String getOwnerGiftTenderCode() {
		return _settingsFactory.getString("Asq", "Gift---OwnerGiftCoupon");
	}

	public List<String> getMiscGiftTenderOnSale() {
		// The returned list has a fixed size and its items are not trimmed, so "A, B" yields "A"
		// and " B". A missing setting throws NullPointerException at split.
		return Arrays.asList(_settingsFactory.getString("Asq", "Gift---OwnerGiftTenders").split(","));
	}

	public boolean isBinTransferEmailApproved() {
		return getBoolean("Inventory---BinTransferEmailApproval");
	}

	public boolean isTolaItemReturnEmailApproved() {
		return getBoolean("Tola---ReturnEmailApproval");
	}
}
