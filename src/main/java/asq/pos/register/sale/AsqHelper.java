package asq.pos.register.sale;

/**
 * Helper methods shared by the asq operations, rules and receipt fields.
 */
public class AsqHelper {

	// ----- Employee commission -----

	static final dtv.data2.access.IQueryKey<asq.pos.employee.commission.AsqEmpCommissionQueryResult> ASQ_SELECT_CALCULATED_COMMISSION =
			new dtv.data2.access.QueryKey<>("ASQ_SELECT_CALCULATED_COMMISSION",
					asq.pos.employee.commission.AsqEmpCommissionQueryResult.class);
	static final dtv.data2.access.IQueryKey<asq.pos.employee.commission.AsqEmpCommissionQueryResult> ASQ_SELECT_XCENTER_COMMISSION =
			new dtv.data2.access.QueryKey<>("ASQ_SELECT_XCENTER_COMMISSION",
					asq.pos.employee.commission.AsqEmpCommissionQueryResult.class);
	private static final long COMMISSION_ORGANIZATION_ID = 1L;

	/** The deals of the type in effect on the date. */
	public java.util.List<dtv.pricing2.PricingDeal> getCommissionDeal(String argType, dtv.util.DtvDate argDate,
			java.util.List<dtv.pricing2.PricingDeal> argDeals) {
		java.time.LocalDate date = commissionDate(argDate);
		java.util.List<dtv.pricing2.PricingDeal> deals = new java.util.ArrayList<>();
		for (dtv.pricing2.PricingDeal deal : argDeals) {
			asq.pricing2.AsqPricingDeal asqDeal = (asq.pricing2.AsqPricingDeal) deal;
			if (argType.equals(asqDeal.get_type())
					&& (asqDeal.get_effectiveDate() == null || !asqDeal.get_effectiveDate().toLocalDate().isAfter(date))
					&& (asqDeal.get_endDate() == null || !asqDeal.get_endDate().toLocalDate().isBefore(date))) {
				deals.add(deal);
			}
		}
		return deals;
	}

	/** Deletes the business date's unpaid commission lines of the process (GIVE / REVERSE) at this workstation. */
	public void deletePrevCalculatedCommission(dtv.pos.iframework.security.StationState argState, String argProcess) {
		for (asq.pos.employee.commission.AsqEmpCommissionQueryResult row : getCommissionRows(
				ASQ_SELECT_CALCULATED_COMMISSION, argState, argProcess)) {
			if (!row.isPaidFlag()) {
				dtv.data2.access.DataFactory.makeNotPersistent(dtv.data2.access.DataFactory
						.getObjectById(commissionLineId(argState, row.getEmployeeId(), row.getTransSeq())));
			}
		}
	}

	/** The business date's commission lines of the process at this workstation; null when there is none. */
	public java.util.List<asq.pos.employee.commission.AsqCalculatedEmployeeCommission> getCalculatedCommission(
			dtv.pos.iframework.security.StationState argState, String argProcess) {
		java.util.List<asq.pos.employee.commission.AsqCalculatedEmployeeCommission> lines =
				toCalculatedCommission(getCommissionRows(ASQ_SELECT_CALCULATED_COMMISSION, argState, argProcess), argProcess);
		return lines.isEmpty() ? null : lines;
	}

	/** The business date's commission lines of the process that the store's other workstations saved. */
	public java.util.List<asq.pos.employee.commission.AsqCalculatedEmployeeCommission> getCalculatedCommissionFromXcenter(
			dtv.pos.iframework.security.StationState argState, String argProcess) {
		return toCalculatedCommission(getCommissionRows(ASQ_SELECT_XCENTER_COMMISSION, argState, argProcess), argProcess);
	}

	/**
	 * Saves one commission line per calculated commission at this workstation: GIVE amounts as paid out, REVERSE
	 * amounts as paid in. A line already paid is kept as it is.
	 */
	public void saveOrUpdateCommissionData(
			java.util.List<asq.pos.employee.commission.AsqCalculatedEmployeeCommission> argCommissions,
			dtv.pos.iframework.security.StationState argState, String argProcess) {
		for (asq.pos.employee.commission.AsqCalculatedEmployeeCommission commission : argCommissions) {
			asq.pos.employee.commission.dao.AsqEmpCommissionReportId id =
					commissionLineId(argState, commission.getEmployeeID(), commission.getTransSeq());
			asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportModel line =
					dtv.data2.access.DataFactory.getObjectByIdNoThrow(id);
			if (line == null) {
				line = (asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportModel) dtv.data2.access.DataFactory
						.createObject(id, asq.pos.employee.commission.dao.IAsqEmpCommissionReport.class);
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
			dtv.data2.access.DataFactory.makePersistent(line);
		}
	}

	/** Marks the employee's commission line of the business date at this workstation as paid. */
	public void updateCalculatedCommissionAfterPaid(dtv.pos.iframework.security.StationState argState,
			String argEmployeeId, String argTransSeq) {
		asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportModel line =
				dtv.data2.access.DataFactory.getObjectById(commissionLineId(argState, argEmployeeId, argTransSeq));
		line.setIscommissionPaid(1);
		dtv.data2.access.DataFactory.makePersistent(line);
	}

	private java.util.List<asq.pos.employee.commission.AsqEmpCommissionQueryResult> getCommissionRows(
			dtv.data2.access.IQueryKey<asq.pos.employee.commission.AsqEmpCommissionQueryResult> argQuery,
			dtv.pos.iframework.security.StationState argState, String argProcess) {
		java.util.Map<String, Object> params = new java.util.HashMap<>();
		params.put("argStoreId", argState.getRetailLocationId());
		params.put("argWkstnId", argState.getWorkstationId());
		params.put("argBusinessDate", java.sql.Date.valueOf(commissionDate(argState.getCurrentBusinessDate())));
		params.put("argProcess", argProcess.toUpperCase());
		return dtv.data2.access.DataFactory.getObjectByQuery(argQuery, params);
	}

	private java.util.List<asq.pos.employee.commission.AsqCalculatedEmployeeCommission> toCalculatedCommission(
			java.util.List<asq.pos.employee.commission.AsqEmpCommissionQueryResult> argRows, String argProcess) {
		java.util.List<asq.pos.employee.commission.AsqCalculatedEmployeeCommission> lines = new java.util.ArrayList<>();
		for (asq.pos.employee.commission.AsqEmpCommissionQueryResult row : argRows) {
			asq.pos.employee.commission.AsqCalculatedEmployeeCommission line =
					new asq.pos.employee.commission.AsqCalculatedEmployeeCommission();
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

	private asq.pos.employee.commission.dao.AsqEmpCommissionReportId commissionLineId(
			dtv.pos.iframework.security.StationState argState, String argEmployeeId, String argTransSeq) {
		asq.pos.employee.commission.dao.AsqEmpCommissionReportId id =
				new asq.pos.employee.commission.dao.AsqEmpCommissionReportId();
		id.setOrganizationId(COMMISSION_ORGANIZATION_ID);
		id.setBusinessDate(java.sql.Date.valueOf(commissionDate(argState.getCurrentBusinessDate())));
		id.setWorkStationId(argState.getWorkstationId());
		id.setEmployeeId(Long.valueOf(argEmployeeId));
		id.setStoreLocation(argState.getRetailLocationId());
		id.setTransactionSeq(argTransSeq);
		return id;
	}

	private java.time.LocalDate commissionDate(java.util.Date argDate) {
		return java.time.Instant.ofEpochMilli(argDate.getTime()).atZone(java.time.ZoneId.systemDefault())
				.toLocalDate();
	}

	// ----- TOLA and bakhoor items -----

	private static final java.util.List<String> TOLA_UOM_CODES = java.util.Arrays.asList("TOLA", "HTOLA", "QTOLA",
			"2TOLA", "3TOLA", "5TOLA", "10TOLA");

	@javax.inject.Inject
	private dtv.pos.framework.scope.TransactionScope _tolaTransactionScope;

	@javax.inject.Inject
	private dtv.pos.common.SysConfigSettingFactory _tolaSettingsFactory;

	/** Whether the line's item is sold by TOLA weight (the unit of measure of its first item option). */
	public boolean isTOLAItem(dtv.xst.dao.trl.ISaleReturnLineItem argLineItem) {
		return isTOLAItem(argLineItem.getItem());
	}

	/** Whether the line's item is a TOLA item with the item property BAKHOOR_ITEM set to true. */
	public boolean isBakhoorItem(dtv.xst.dao.trl.ISaleReturnLineItem argLineItem) {
		return isBakhoorItem(argLineItem.getItem());
	}

	/** Whether the line is an attached item whose sold item, among the attached items to process, is bakhoor. */
	public boolean isBakhoorAttachedItem(dtv.xst.dao.trl.ISaleReturnLineItem argLineItem) {
		java.util.List<dtv.xst.dao.itm.IAttachedItems> attachedItems = _tolaTransactionScope
				.getValue(asq.pos.common.AsqValueKeys.ASQ_ATTACHED_ITEMS_TO_PROCESS);
		if (!argLineItem.getAttachedItemFlag() || attachedItems == null) {
			return false;
		}
		for (dtv.xst.dao.itm.IAttachedItems attachedItem : attachedItems) {
			if (argLineItem.getItemId().equalsIgnoreCase(attachedItem.getAttachedItemId())
					&& isBakhoorItem(attachedItem.getSoldItem())) {
				return true;
			}
		}
		return false;
	}

	/** The topmost ancestor of the item through its parent item; null when the item has no parent. */
	public dtv.xst.dao.itm.IItem getSuperParentItem(dtv.xst.dao.itm.IItem argItem) {
		dtv.xst.dao.itm.IItem parent = argItem.getParentItem();
		while (parent != null && parent.getParentItem() != null) {
			parent = parent.getParentItem();
		}
		return parent;
	}

	/** The rounding mode of the system settings (HALF_UP when not set). */
	public java.math.RoundingMode getSystemRoundingMode(java.math.BigDecimal argValue) {
		String mode = _tolaSettingsFactory.getString("Asq", "RoundingMode");
		return (mode == null || mode.trim().isEmpty()) ? java.math.RoundingMode.HALF_UP
				: java.math.RoundingMode.valueOf(mode.trim().toUpperCase());
	}

	/** Puts the ledger among the persistables of the transaction, replacing an earlier copy of it. */
	public void removeAndAddStockLedger(dtv.pos.framework.TransactionHelper argHelper,
			dtv.xst.dao.inv.IStockLedger argLedger) {
		removeStockLedger(argHelper, argLedger);
		argHelper.addPersistable(argLedger);
	}

	/** Takes every copy of the ledger out of the persistables of the transaction. */
	public void removeStockLedger(dtv.pos.framework.TransactionHelper argHelper,
			dtv.xst.dao.inv.IStockLedger argLedger) {
		for (Object persistable : argHelper.getPersistables().getObjects()) {
			if (persistable instanceof dtv.xst.dao.inv.IStockLedger
					&& argLedger.getItemId().equals(((dtv.xst.dao.inv.IStockLedger) persistable).getItemId())) {
				argHelper.removePersistable(persistable);
			}
		}
	}

	private boolean isTOLAItem(dtv.xst.dao.itm.IItem argItem) {
		if (argItem == null || argItem.getItemOptions().isEmpty()) {
			return false;
		}
		String uom = argItem.getItemOptions().get(0).getUnitOfMeasureCode();
		return uom != null && TOLA_UOM_CODES.contains(uom.toUpperCase());
	}

	private boolean isBakhoorItem(dtv.xst.dao.itm.IItem argItem) {
		return isTOLAItem(argItem) && "true".equalsIgnoreCase(argItem.getStringProperty("BAKHOOR_ITEM", "false"));
	}

	// ----- Returns and tenders -----

	@javax.inject.Inject
	private dtv.i18n.FormattableFactory _returnFormattables;

	/**
	 * Checks a refund to a tender against what the original transactions paid with it, less what the
	 * current transaction already refunds to it.
	 *
	 * @return the prompt arguments (tender, amount still allowed) when the refund is over that, else null
	 */
	public dtv.i18n.IFormattable[] validateSplitTenderForReturn(
			java.util.List<dtv.xst.dao.trl.IRetailTransaction> argOrigTransList,
			dtv.xst.dao.trn.IPosTransaction argCurrentTrans, String argTenderId,
			dtv.pos.tender.validation.TenderAmountData argAmountData) {
		java.math.BigDecimal allowed = java.math.BigDecimal.ZERO;
		for (dtv.xst.dao.trl.IRetailTransaction origTrans : argOrigTransList) {
			allowed = allowed.add(sumTender(origTrans, argTenderId));
		}
		// refunds are negative amounts on the current transaction
		allowed = allowed.add(sumTender((dtv.xst.dao.trl.IRetailTransaction) argCurrentTrans, argTenderId));
		if (argAmountData.getEnteredAmount().compareTo(allowed) > 0) {
			return new dtv.i18n.IFormattable[] {_returnFormattables.getSimpleFormattable(argTenderId),
					_returnFormattables.getSimpleFormattable(allowed.toPlainString())};
		}
		return null;
	}

	private java.math.BigDecimal sumTender(dtv.xst.dao.trl.IRetailTransaction argTrans, String argTenderId) {
		java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
		for (dtv.xst.dao.ttr.ITenderLineItem line : argTrans.getLineItems(dtv.xst.dao.ttr.ITenderLineItem.class)) {
			if (!line.getVoid() && line.getAmount() != null && argTenderId.equalsIgnoreCase(line.getTenderId())) {
				sum = sum.add(line.getAmount());
			}
		}
		return sum;
	}

	// ----- Receipts -----

	/** Parses the text of {@code Date.toString()} (e.g. "Tue Mar 05 14:07:09 AST 2024") into a local date-time. */
	public java.time.LocalDateTime getFormatedDate(String argDate) {
		return java.time.LocalDateTime.parse(argDate,
				java.time.format.DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.ENGLISH));
	}
}
