package asq.pos.register.sale;

import asq.pos.common.AsqValueKeys;
import asq.pos.employee.commission.AsqCalculatedEmployeeCommission;
import asq.pos.employee.commission.AsqEmpCommissionQueryResult;
import asq.pos.employee.commission.dao.AsqEmpCommissionReportId;
import asq.pos.employee.commission.dao.IAsqEmpCommissionReport;
import asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportModel;
import asq.pricing2.AsqPricingDeal;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.framework.TransactionHelper;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.security.StationState;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.pricing2.PricingDeal;
import dtv.util.DtvDate;
import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.dao.itm.IAttachedItems;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Helper methods shared by the asq operations, rules and receipt fields.
 */
public class AsqHelper {

	// ----- Employee commission -----

	static final IQueryKey<AsqEmpCommissionQueryResult> ASQ_SELECT_CALCULATED_COMMISSION =
			new QueryKey<>("ASQ_SELECT_CALCULATED_COMMISSION", AsqEmpCommissionQueryResult.class);
	static final IQueryKey<AsqEmpCommissionQueryResult> ASQ_SELECT_XCENTER_COMMISSION =
			new QueryKey<>("ASQ_SELECT_XCENTER_COMMISSION", AsqEmpCommissionQueryResult.class);
	private static final long COMMISSION_ORGANIZATION_ID = 1L;

	/** The deals of the type in effect on the date. */
	public List<PricingDeal> getCommissionDeal(String argType, DtvDate argDate, List<PricingDeal> argDeals) {
		LocalDate date = commissionDate(argDate);
		List<PricingDeal> deals = new ArrayList<>();
		for (PricingDeal deal : argDeals) {
			AsqPricingDeal asqDeal = (AsqPricingDeal) deal;
			if (argType.equals(asqDeal.get_type())
					&& (asqDeal.get_effectiveDate() == null || !asqDeal.get_effectiveDate().toLocalDate().isAfter(date))
					&& (asqDeal.get_endDate() == null || !asqDeal.get_endDate().toLocalDate().isBefore(date))) {
				deals.add(deal);
			}
		}
		return deals;
	}

	/** Deletes the business date's unpaid commission lines of the process (GIVE / REVERSE) at this workstation. */
	public void deletePrevCalculatedCommission(StationState argState, String argProcess) {
		for (AsqEmpCommissionQueryResult row : getCommissionRows(
				ASQ_SELECT_CALCULATED_COMMISSION, argState, argProcess)) {
			if (!row.isPaidFlag()) {
				DataFactory.makeNotPersistent(DataFactory
						.getObjectById(commissionLineId(argState, row.getEmployeeId(), row.getTransSeq())));
			}
		}
	}

	/** The business date's commission lines of the process at this workstation; null when there is none. */
	public List<AsqCalculatedEmployeeCommission> getCalculatedCommission(StationState argState, String argProcess) {
		List<AsqCalculatedEmployeeCommission> lines =
				toCalculatedCommission(getCommissionRows(ASQ_SELECT_CALCULATED_COMMISSION, argState, argProcess), argProcess);
		return lines.isEmpty() ? null : lines;
	}

	/** The business date's commission lines of the process that the store's other workstations saved. */
	public List<AsqCalculatedEmployeeCommission> getCalculatedCommissionFromXcenter(
			StationState argState, String argProcess) {
		return toCalculatedCommission(getCommissionRows(ASQ_SELECT_XCENTER_COMMISSION, argState, argProcess), argProcess);
	}

	/**
	 * Saves one commission line per calculated commission at this workstation: GIVE amounts as paid out, REVERSE
	 * amounts as paid in. A line already paid is kept as it is.
	 */
	public void saveOrUpdateCommissionData(List<AsqCalculatedEmployeeCommission> argCommissions,
			StationState argState, String argProcess) {
		for (AsqCalculatedEmployeeCommission commission : argCommissions) {
			AsqEmpCommissionReportId id =
					commissionLineId(argState, commission.getEmployeeID(), commission.getTransSeq());
			AsqEmpCommissionReportModel line = DataFactory.getObjectByIdNoThrow(id);
			if (line == null) {
				line = (AsqEmpCommissionReportModel) DataFactory.createObject(id, IAsqEmpCommissionReport.class);
			}
			else if (line.getIscommissionPaid() == 1) {
				continue;
			}
			if ("REVERSE".equalsIgnoreCase(argProcess)) {
				line.setCommissionPaidIn(commission.getCommissionCalculated());
			}
			else {
				line.setCommissionPaidOut(commission.getCommissionCalculated());
			}
			line.setCommissionDate(id.getBusinessDate());
			line.setIscommissionPaid(0);
			DataFactory.makePersistent(line);
		}
	}

	/** Marks the employee's commission line of the business date at this workstation as paid. */
	public void updateCalculatedCommissionAfterPaid(StationState argState, String argEmployeeId, String argTransSeq) {
		AsqEmpCommissionReportModel line =
				DataFactory.getObjectById(commissionLineId(argState, argEmployeeId, argTransSeq));
		line.setIscommissionPaid(1);
		DataFactory.makePersistent(line);
	}

	private List<AsqEmpCommissionQueryResult> getCommissionRows(IQueryKey<AsqEmpCommissionQueryResult> argQuery,
			StationState argState, String argProcess) {
		Map<String, Object> params = new HashMap<>();
		params.put("argStoreId", argState.getRetailLocationId());
		params.put("argWkstnId", argState.getWorkstationId());
		params.put("argBusinessDate", java.sql.Date.valueOf(commissionDate(argState.getCurrentBusinessDate())));
		params.put("argProcess", argProcess.toUpperCase());
		return DataFactory.getObjectByQuery(argQuery, params);
	}

	private List<AsqCalculatedEmployeeCommission> toCalculatedCommission(
			List<AsqEmpCommissionQueryResult> argRows, String argProcess) {
		List<AsqCalculatedEmployeeCommission> lines = new ArrayList<>();
		for (AsqEmpCommissionQueryResult row : argRows) {
			AsqCalculatedEmployeeCommission line = new AsqCalculatedEmployeeCommission();
			line.setEmployeeID(row.getEmployeeId());
			line.setTransSeq(row.getTransSeq());
			line.setCommissionCalculated(row.getNet_amt());
			if ("REVERSE".equalsIgnoreCase(argProcess)) {
				line.setCommissionCalculatedReverse(row.getNet_amt());
			}
			lines.add(line);
		}
		return lines;
	}

	private AsqEmpCommissionReportId commissionLineId(
			StationState argState, String argEmployeeId, String argTransSeq) {
		AsqEmpCommissionReportId id = new AsqEmpCommissionReportId();
		id.setOrganizationId(COMMISSION_ORGANIZATION_ID);
		id.setBusinessDate(java.sql.Date.valueOf(commissionDate(argState.getCurrentBusinessDate())));
		id.setWorkStationId(argState.getWorkstationId());
		id.setEmployeeId(Long.valueOf(argEmployeeId));
		id.setStoreLocation(argState.getRetailLocationId());
		id.setTransactionSeq(argTransSeq);
		return id;
	}

	private LocalDate commissionDate(java.util.Date argDate) {
		return Instant.ofEpochMilli(argDate.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
	}

	// ----- TOLA and bakhoor items -----

	private static final List<String> TOLA_UOM_CODES = Arrays.asList("TOLA", "HTOLA", "QTOLA",
			"2TOLA", "3TOLA", "5TOLA", "10TOLA");

	@Inject
	private TransactionScope _transactionScope;

	@Inject
	private SysConfigSettingFactory _settingsFactory;

	/** Whether the line's item is sold by TOLA weight (the unit of measure of its first item option). */
	public boolean isTOLAItem(ISaleReturnLineItem argLineItem) {
		return isTOLAItem(argLineItem.getItem());
	}

	/** Whether the line's item is a TOLA item with the item property BAKHOOR_ITEM set to true. */
	public boolean isBakhoorItem(ISaleReturnLineItem argLineItem) {
		return isBakhoorItem(argLineItem.getItem());
	}

	/** Whether the line is an attached item whose sold item, among the attached items to process, is bakhoor. */
	public boolean isBakhoorAttachedItem(ISaleReturnLineItem argLineItem) {
		List<IAttachedItems> attachedItems = _transactionScope.getValue(AsqValueKeys.ASQ_ATTACHED_ITEMS_TO_PROCESS);
		if (!argLineItem.getAttachedItemFlag() || attachedItems == null) {
			return false;
		}
		for (IAttachedItems attachedItem : attachedItems) {
			if (argLineItem.getItemId().equalsIgnoreCase(attachedItem.getAttachedItemId())
					&& isBakhoorItem(attachedItem.getSoldItem())) {
				return true;
			}
		}
		return false;
	}

	/** The topmost ancestor of the item through its parent item; null when the item has no parent. */
	public IItem getSuperParentItem(IItem argItem) {
		IItem parent = argItem.getParentItem();
		while (parent != null && parent.getParentItem() != null) {
			parent = parent.getParentItem();
		}
		return parent;
	}

	/** The rounding mode of the system settings (HALF_UP when not set). */
	public RoundingMode getSystemRoundingMode(BigDecimal argValue) {
		String mode = _settingsFactory.getString("Asq", "RoundingMode");
		return (mode == null || mode.trim().isEmpty()) ? RoundingMode.HALF_UP
				: RoundingMode.valueOf(mode.trim().toUpperCase());
	}

	/** Puts the ledger among the persistables of the transaction, replacing an earlier copy of it. */
	public void removeAndAddStockLedger(TransactionHelper argHelper, IStockLedger argLedger) {
		removeStockLedger(argHelper, argLedger);
		argHelper.addPersistable(argLedger);
	}

	/** Takes every copy of the ledger out of the persistables of the transaction. */
	public void removeStockLedger(TransactionHelper argHelper, IStockLedger argLedger) {
		for (Object persistable : argHelper.getPersistables().getObjects()) {
			if (persistable instanceof IStockLedger
					&& argLedger.getItemId().equals(((IStockLedger) persistable).getItemId())) {
				argHelper.removePersistable(persistable);
			}
		}
	}

	private boolean isTOLAItem(IItem argItem) {
		if (argItem == null || argItem.getItemOptions().isEmpty()) {
			return false;
		}
		String uom = argItem.getItemOptions().get(0).getUnitOfMeasureCode();
		return uom != null && TOLA_UOM_CODES.contains(uom.toUpperCase());
	}

	private boolean isBakhoorItem(IItem argItem) {
		return isTOLAItem(argItem) && "true".equalsIgnoreCase(argItem.getStringProperty("BAKHOOR_ITEM", "false"));
	}

	// ----- Returns and tenders -----

	@Inject
	private FormattableFactory _formattables;

	/**
	 * Checks a refund to a tender against what the original transactions paid with it, less what the
	 * current transaction already refunds to it.
	 *
	 * @return the prompt arguments (tender, amount still allowed) when the refund is over that, else null
	 */
	public IFormattable[] validateSplitTenderForReturn(List<IRetailTransaction> argOrigTransList,
			IPosTransaction argCurrentTrans, String argTenderId, TenderAmountData argAmountData) {
		BigDecimal allowed = BigDecimal.ZERO;
		for (IRetailTransaction origTrans : argOrigTransList) {
			allowed = allowed.add(sumTender(origTrans, argTenderId));
		}
		// refunds are negative amounts on the current transaction
		allowed = allowed.add(sumTender((IRetailTransaction) argCurrentTrans, argTenderId));
		if (argAmountData.getEnteredAmount().compareTo(allowed) > 0) {
			return new IFormattable[] {_formattables.getSimpleFormattable(argTenderId),
					_formattables.getSimpleFormattable(allowed.toPlainString())};
		}
		return null;
	}

	private BigDecimal sumTender(IRetailTransaction argTrans, String argTenderId) {
		BigDecimal sum = BigDecimal.ZERO;
		for (ITenderLineItem line : argTrans.getLineItems(ITenderLineItem.class)) {
			if (!line.getVoid() && line.getAmount() != null && argTenderId.equalsIgnoreCase(line.getTenderId())) {
				sum = sum.add(line.getAmount());
			}
		}
		return sum;
	}

	// ----- Receipts -----

	/** Parses the text of {@code Date.toString()} (e.g. "Tue Mar 05 14:07:09 AST 2024") into a local date-time. */
	public LocalDateTime getFormatedDate(String argDate) {
		return LocalDateTime.parse(argDate,
				DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH));
	}
}
