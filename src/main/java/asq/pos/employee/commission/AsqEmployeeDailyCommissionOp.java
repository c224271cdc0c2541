/*
 * Computes each employee's commission for the current business day, either to pay it out ("GIVE",
 * the default) or to reverse it ("REVERSE"), depending on the CheckCommission parameter. Before
 * any calculation, getPromptList clears the stored results for that process and tells the deal
 * refresh strategy to include commission deals. It then runs the calculator for the item,
 * transaction and store-sale deals that configuration enables, merges entries per employee, saves
 * them, and shows the rows reloaded from storage. The prompt keys change with the process and with
 * whether the calculator reports the day as already paid out or paid in.
 */
package asq.pos.employee.commission;

import asq.pos.common.AsqConfigurationMgr;
import asq.pos.register.sale.AsqHelper;
import asq.xst.pricing.refresh.AsqDtxDealRefreshStrategy;

import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pricing2.PricingDeal;
import dtv.util.DtvDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AsqEmployeeDailyCommissionOp extends AbstractListPromptOp {

	
	/**
	 * Computes commission from deals and reports whether today's payout or reversal has already
	 * been made.
	 */
	@Inject
	AsqEmployeeCommissionCalculator comissionCal;

	@Inject
	AsqConfigurationMgr asqManager;

	@Inject
	AsqHelper asqHelper;

	@Inject
	private AsqDtxDealRefreshStrategy _dealSpaceGlobal;
	/**
	 * Stays "GIVE" unless CheckCommission sets it; any value other than "REVERSE"
	 * (case-insensitive) follows the payout path.
	 */
	String comissionProcess = "GIVE";

	
	
	@Override
	public boolean isOperationApplicable() {
		return asqManager.isEmployeeCommisionEnabled();
	}

	@Override
	public void setParameter(String argName, String argValue) {
		if ("CheckCommission".equalsIgnoreCase(argName))
			comissionProcess = argValue;
		else
			super.setParameter(argName, argValue);
	}
	
	
	protected String getComissionProcess() {
		return comissionProcess;
	}

	
	@Override
	public String getDefaultPromptKey() {
		// A reversal shows the paid-in message once the day is paid in, and a payout shows the
		// paid message once the day is paid out; otherwise the matching daily prompt is used.
		if( getComissionProcess().equalsIgnoreCase("REVERSE"))
		{
			if(comissionCal.dailypaidIn())
			{
				return "EMPLOYEE_COMMISSION_PAID_IN";
			}
			else
		return "DAILY_EMPLOYEE_COMMSSION_REVERSE";
		}
		else
		{
			if(comissionCal.dailypaidOut())
			{
				return "EMPLOYEE_COMMISSION_PAID";
			}
			else
			{
				return "DAILY_EMPLOYEE_COMMSSION_GIVE";
			}
			
		}
		
	}
	
	
	@Override
	public IOpResponse handlePromptResponse(IXstEvent event) {
		// Any response ends the operation; the list itself is only shown, with no per-row action
		// here.
		return HELPER.completeResponse();
	}



	
	@Override
	protected String getEmptyListPromptKey() {
		if("REVERSE".equalsIgnoreCase(getComissionProcess()))
		{
			return "EMPLOYEE_COMMISSION_PAIDIN_NO_DATA";
		}
		return "EMPLOYEE_COMMISSION_NO_DATA";
	}

	@Override
	protected Object[] getPromptList(IXstEvent event) {
		List<AsqCalculatedEmployeeCommission> calculatedItemCommissionResults = new ArrayList<AsqCalculatedEmployeeCommission>();
		List<AsqCalculatedEmployeeCommission> dailyCommissionCalculated = new ArrayList<AsqCalculatedEmployeeCommission>();
		List<PricingDeal> commissionDeals;
		// The deal flag must be set before getDeals so that the fetched list can contain the
		// commission deals filtered below.
		DtvDate bussinessDate = _stationState.getCurrentBusinessDate();
		_dealSpaceGlobal.setCommissionDeals(true);
		List<PricingDeal> asqAllDeals = _dealSpaceGlobal.getDeals();
		// Stored rows for this process are deleted first, so a recalculation replaces earlier
		// results instead of adding to them.
		asqHelper.deletePrevCalculatedCommission(_stationState, getComissionProcess());
		// On the reverse path, the store-sale results go straight into the main list, so
		// dailyCommissionCalculated stays empty there.
		if("REVERSE".equalsIgnoreCase(getComissionProcess()))
		{
			if (asqManager.isEmployeeCommisionForItemEnabled()) {
				commissionDeals = asqHelper.getCommissionDeal("ASQ_ITEM_COMMISSION", bussinessDate,asqAllDeals);
				comissionCal.calculateReverseEmployeeItemSaleCommission(commissionDeals, calculatedItemCommissionResults);
			}
			if (asqManager.isEmployeeCommisionForTransactionEnabled()) {
				commissionDeals = asqHelper.getCommissionDeal("ASQ_TRANS_COMMISSION", bussinessDate,asqAllDeals);
				comissionCal.calculateReverseEmployeeTransactionSaleCommission(commissionDeals, calculatedItemCommissionResults);
			}
			if (asqManager.isEmployeeCommisionForNetSaleEnabled()) {
				commissionDeals = asqHelper.getCommissionDeal("ASQ_STORE_SALE_COMMISSION", bussinessDate,asqAllDeals);
				comissionCal.calculateReverseDailyStoreSaleCommission(commissionDeals, true, calculatedItemCommissionResults);
			}
			// Commission rows from the central store are added on top of the locally calculated
			// reversals.
			List<AsqCalculatedEmployeeCommission> calculatedItemCommissionResultsXcenter = asqHelper.getCalculatedCommissionFromXcenter(_stationState, comissionProcess);
			if(null != calculatedItemCommissionResultsXcenter && !calculatedItemCommissionResultsXcenter.isEmpty() )
			{
				calculatedItemCommissionResults.addAll(calculatedItemCommissionResultsXcenter);
			}
		}
		else
		{	
			if (asqManager.isEmployeeCommisionForItemEnabled()) {
			commissionDeals = asqHelper.getCommissionDeal("ASQ_ITEM_COMMISSION", bussinessDate,asqAllDeals);
			comissionCal.calculateEmployeeItemSaleCommission(commissionDeals, calculatedItemCommissionResults);
			}
			if (asqManager.isEmployeeCommisionForTransactionEnabled()) {
				commissionDeals = asqHelper.getCommissionDeal("ASQ_TRANS_COMMISSION", bussinessDate,asqAllDeals);
				comissionCal.calculateEmployeeTransactionSaleCommission(commissionDeals, calculatedItemCommissionResults);
			}
			if (asqManager.isEmployeeCommisionForNetSaleEnabled()) {
				commissionDeals = asqHelper.getCommissionDeal("ASQ_STORE_SALE_COMMISSION", bussinessDate,asqAllDeals);
				dailyCommissionCalculated = comissionCal.calculateDailyStoreSaleCommission(commissionDeals);
			}
		}
		// Only the payout path fills this list, from the store-sale calculation.
		if (!dailyCommissionCalculated.isEmpty())
		{
			calculatedItemCommissionResults.addAll(dailyCommissionCalculated);
		}
		calculatedItemCommissionResults = getCommissionResultSorted(calculatedItemCommissionResults,getComissionProcess());
		if(!calculatedItemCommissionResults.isEmpty())
		{
			// After saving, the rows are read back from storage, so the screen shows the stored
			// state rather than the in-memory list.
			asqHelper.saveOrUpdateCommissionData(calculatedItemCommissionResults, _stationState, getComissionProcess());
			calculatedItemCommissionResults = asqHelper.getCalculatedCommission(_stationState, getComissionProcess());
			return calculatedItemCommissionResults.toArray();
		}
		else
			return null;
		
	}

	// Merges entries of the same employee into one, summing the commission and joining the transaction sequences.
	private List<AsqCalculatedEmployeeCommission> getCommissionResultSorted(List<AsqCalculatedEmployeeCommission> argcalculatedItemCommissionResults,String argProcess)
	{
		// Pairwise scan: each later entry with the same employee ID is folded into the first one
		// and removed. For example, [A 10 "1", B 5 "2", A 3 "3"] on a payout becomes [A 13 "1 3",
		// B 5 "2"].
		if (argcalculatedItemCommissionResults != null) {
			for (int i = 0;i < argcalculatedItemCommissionResults.size();i++)
				for(int j = i+1; j< argcalculatedItemCommissionResults.size();j++)
				if(argcalculatedItemCommissionResults.get(i).getEmployeeID().equals(argcalculatedItemCommissionResults.get(j).getEmployeeID()))
				{
					// On a reversal, the later entry's reverse amount is added to the first
					// entry's calculated amount.
					if("REVERSE".equalsIgnoreCase(argProcess))
					{
						argcalculatedItemCommissionResults.get(i).setCommissionCalculated(argcalculatedItemCommissionResults.get(i).getCommissionCalculated().add(argcalculatedItemCommissionResults.get(j).getCommissionCalculatedReverse()));
					}
					else
					{
						argcalculatedItemCommissionResults.get(i).setCommissionCalculated(argcalculatedItemCommissionResults.get(i).getCommissionCalculated().add(argcalculatedItemCommissionResults.get(j).getCommissionCalculated()));
					}
					// Transaction sequences are joined with spaces, so one merged row covers every
					// transaction it came from.
					argcalculatedItemCommissionResults.get(i).setTransSeq(argcalculatedItemCommissionResults.get(i).getTransSeq().concat(" ").concat(argcalculatedItemCommissionResults.get(j).getTransSeq()));
					// After the removal the next entry moves into slot j, so j is stepped back to
					// check that entry too.
					argcalculatedItemCommissionResults.remove(j);
					j--;
				}
		
		}
		return argcalculatedItemCommissionResults;
	}
}
