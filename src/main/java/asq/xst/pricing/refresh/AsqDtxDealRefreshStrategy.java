/*
 * Runs one store query for all deal rows and turns them into pricing deals, keeping either the
 * commission types or all other types depending on a flag. Rows sharing a deal id fold into one
 * PricingDeal: the first row sets its type, dates, subtotal bounds and action, and every row with
 * an item id adds an exact-match item matcher. Deals come out in first-seen row order, each
 * wrapped in AsqPricingDeal. The flag defaults to false, so setCommissionDeals(true) must come
 * before getDeals to get commission deals.
 */
package asq.xst.pricing.refresh;

import asq.pricing2.AsqPricingDeal;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IObjectId;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pricing2.DealAction;
import dtv.pricing2.IItemMatcher;
import dtv.pricing2.PricingDeal;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the deals of the store database, either the employee commission deals or the others.
 */
public class AsqDtxDealRefreshStrategy {

	/**
	 * Query key whose result rows are read as AsqDealQueryResult.
	 */
	static final IQueryKey<AsqDealQueryResult> ASQ_SELECT_DEALS =
			new QueryKey<>("ASQ_SELECT_DEALS", AsqDealQueryResult.class);

	/**
	 * A deal type in this list counts as commission; any other type, null included, counts as
	 * non-commission.
	 */
	static final List<String> COMMISSION_DEAL_TYPES = Arrays.asList("ASQ_ITEM_COMMISSION", "ASQ_TRANS_COMMISSION",
			"ASQ_STORE_SALE_COMMISSION", "ASQ_STORE_MONTH_SALE_COMMISSION");

	private boolean _commissionDeals;

	/** true: {@link #getDeals()} gives the commission deals; false: the other deals. */
	public void setCommissionDeals(boolean argCommissionDeals) {
		_commissionDeals = argCommissionDeals;
	}

	/** The deals with their type, dates, subtotal range, item matchers and action (percent or amount). */
	public List<PricingDeal> getDeals() {
		// Keyed by deal id; insertion order keeps the result in the order each deal first appears
		// among the rows.
		Map<String, PricingDeal> deals = new LinkedHashMap<>();
		Map<String, List<IItemMatcher>> matchers = new HashMap<>();
		// The query takes no parameters; with no rows the result is an empty list.
		List<AsqDealQueryResult> rows = DataFactory.getObjectByQuery(ASQ_SELECT_DEALS, new HashMap<>());
		for (AsqDealQueryResult row : rows) {
			// Skips a row when its commission status differs from the flag, e.g. flag true with
			// type ASQ_ITEM_COMMISSION gives true != true, so the row is kept.
			if (COMMISSION_DEAL_TYPES.contains(row.getDealType()) != _commissionDeals) {
				continue;
			}
			// Only the first row of a deal builds it; later rows of that deal contribute just
			// their item id.
			if (!deals.containsKey(row.getDealId())) {
				PricingDeal deal = new PricingDeal(row.getDealId(), row);
				deal.setType(row.getDealType());
				deal.setEffectiveDate(toLocalDateTime(row.getEffectiveDate()));
				deal.setEndDate(toLocalDateTime(row.getEndDate()));
				// A null bound becomes 0, and longValue drops any fraction, so 99.99 becomes 99.
				deal.setSubtotalMin(row.getSubtotalMin() == null ? 0 : row.getSubtotalMin().longValue());
				deal.setSubtotalMax(row.getSubtotalMax() == null ? 0 : row.getSubtotalMax().longValue());
				// Any action other than PERCENT in any case, null included, is treated as an
				// amount.
				boolean percent = "PERCENT".equalsIgnoreCase(row.getDealAction());
				// The amount goes in the first argument for a percent action and in the second
				// otherwise, e.g. PERCENT with 10 gives DealAction(10, null).
				deal.setTransactionAction(
						new DealAction(percent ? row.getDealAmount() : null, percent ? null : row.getDealAmount()));
				// The deal receives this same list object, and later rows append to it through the
				// map.
				matchers.put(row.getDealId(), new ArrayList<>());
				deal.setItemMatchers(matchers.get(row.getDealId()));
				deals.put(row.getDealId(), deal);
			}
			String itemId = row.getItemId();
			if (itemId != null) {
				// Each matcher accepts only a value equal to this row's item id; a deal without
				// item rows keeps an empty list.
				matchers.get(row.getDealId()).add(itemId::equals);
			}
		}
		List<PricingDeal> result = new ArrayList<>();
		for (PricingDeal deal : deals.values()) {
			result.add(new AsqPricingDeal(deal));
		}
		return result;
	}

	/**
	 * Null stays null; otherwise the instant is read as a local date-time in the JVM's default
	 * time zone.
	 */
	private static LocalDateTime toLocalDateTime(Date argDate) {
		return argDate == null ? null : new Timestamp(argDate.getTime()).toLocalDateTime();
	}

	/** A deal row, once per item the deal matches. */
	public static class AsqDealQueryResult extends AbstractQueryResult {

		private static final long serialVersionUID = 1L;

		private String dealId;
		private String dealType;
		private Date effectiveDate;
		private Date endDate;
		private BigDecimal subtotalMin;
		private BigDecimal subtotalMax;
		private String dealAction;
		private BigDecimal dealAmount;
		private String itemId;

		public String getDealId() {
			return dealId;
		}

		public void setDealId(String argDealId) {
			dealId = argDealId;
		}

		public String getDealType() {
			return dealType;
		}

		public void setDealType(String argDealType) {
			dealType = argDealType;
		}

		public Date getEffectiveDate() {
			return effectiveDate;
		}

		public void setEffectiveDate(Date argEffectiveDate) {
			effectiveDate = argEffectiveDate;
		}

		public Date getEndDate() {
			return endDate;
		}

		public void setEndDate(Date argEndDate) {
			endDate = argEndDate;
		}

		public BigDecimal getSubtotalMin() {
			return subtotalMin;
		}

		public void setSubtotalMin(BigDecimal argSubtotalMin) {
			subtotalMin = argSubtotalMin;
		}

		public BigDecimal getSubtotalMax() {
			return subtotalMax;
		}

		public void setSubtotalMax(BigDecimal argSubtotalMax) {
			subtotalMax = argSubtotalMax;
		}

		public String getDealAction() {
			return dealAction;
		}

		public void setDealAction(String argDealAction) {
			dealAction = argDealAction;
		}

		public BigDecimal getDealAmount() {
			return dealAmount;
		}

		public void setDealAmount(BigDecimal argDealAmount) {
			dealAmount = argDealAmount;
		}

		public String getItemId() {
			return itemId;
		}

		public void setItemId(String argItemId) {
			itemId = argItemId;
		}

		/**
		 * These result rows carry no object id.
		 */
		@Override
		protected IObjectId getObjectIdImpl() {
			return null;
		}
	}
}
