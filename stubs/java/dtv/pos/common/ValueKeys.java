// Stand-in for Xstore's scope value keys used by the project.
package dtv.pos.common;

import java.math.BigDecimal;
import java.util.List;

import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.pos.till.count.CountSummaryItem;
import dtv.pos.till.count.TillCountReferenceData;
import dtv.util.crypto.EncString;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.inv.IInventoryLocation;
import dtv.xst.dao.inv.IInventoryLocationBucket;
import dtv.xst.dao.itm.IAttachedItems;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.tsn.ISafeBag;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ITenderRepository;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.dao.ttr.IVoucher;

public final class ValueKeys {

   public static final ValueKey<List<IAttachedItems>> ATTACHED_ITEMS_TO_PROCESS = new ValueKey<>("ATTACHED_ITEMS_TO_PROCESS");
   public static final ValueKey<IItem> CURRENT_ITEM = new ValueKey<>("CURRENT_ITEM");
   public static final ValueKey<IRetailTransaction> CURRENT_ORIGINAL_TRANSACTION = new ValueKey<>("CURRENT_ORIGINAL_TRANSACTION");
   public static final ValueKey<ISaleReturnLineItem> CURRENT_SALE_LINE = new ValueKey<>("CURRENT_SALE_LINE");
   public static final ValueKey<ISession> CURRENT_SESSION = new ValueKey<>("CURRENT_SESSION");
   public static final ValueKey<TenderAmountData> CURRENT_TENDER_AMOUNT_DATA = new ValueKey<>("CURRENT_TENDER_AMOUNT_DATA");
   public static final ValueKey<ITenderLineItem> CURRENT_TENDER_LINE = new ValueKey<>("CURRENT_TENDER_LINE");
   public static final ValueKey<List<CountSummaryItem>> CURRENT_TILL_COUNT_ITEMS = new ValueKey<>("CURRENT_TILL_COUNT_ITEMS");
   public static final ValueKey<TillCountReferenceData> CURRENT_TILL_COUNT_REF_DATA = new ValueKey<>("CURRENT_TILL_COUNT_REF_DATA");
   public static final ValueKey<IVoucher> CURRENT_VOUCHER = new ValueKey<>("CURRENT_VOUCHER");
   public static final ValueKey<String> ENTERED_COMMENT = new ValueKey<>("ENTERED_COMMENT");
   public static final ValueKey<String> ENTERED_ITEM_ID = new ValueKey<>("ENTERED_ITEM_ID");
   public static final ValueKey<BigDecimal> ENTERED_ITEM_QUANTITY = new ValueKey<>("ENTERED_ITEM_QUANTITY");
   public static final ValueKey<BigDecimal> ENTERED_ITEM_WEIGHT = new ValueKey<>("ENTERED_ITEM_WEIGHT");
   public static final ValueKey<EncString> ENTERED_SERIAL_NUMBER = new ValueKey<>("ENTERED_SERIAL_NUMBER");
   public static final ValueKey<BigDecimal> ENTERED_TILL_AMOUNT = new ValueKey<>("ENTERED_TILL_AMOUNT");
   public static final ValueKey<ISaleReturnLineItem> ORIGINAL_SALE_LINE = new ValueKey<>("ORIGINAL_SALE_LINE");
   public static final ValueKey<ReportInfo> REPORT_INFO = new ValueKey<>("REPORT_INFO");
   public static final ValueKey<ITenderRepository> SELECTED_BANK_INSTITUTION = new ValueKey<>("SELECTED_BANK_INSTITUTION");
   public static final ValueKey<IInventoryLocation> SELECTED_INVENTORY_LOCATION = new ValueKey<>("SELECTED_INVENTORY_LOCATION");
   public static final ValueKey<IInventoryLocationBucket> SELECTED_INVENTORY_LOCATION_BUCKET = new ValueKey<>("SELECTED_INVENTORY_LOCATION_BUCKET");
   public static final ValueKey<IInventoryLocation> SELECTED_INVENTORY_SOURCE_LOCATION = new ValueKey<>("SELECTED_INVENTORY_SOURCE_LOCATION");
   public static final ValueKey<IInventoryLocationBucket> SELECTED_INVENTORY_SOURCE_LOCATION_BUCKET = new ValueKey<>("SELECTED_INVENTORY_SOURCE_LOCATION_BUCKET");
   public static final ValueKey<IReasonCode> SELECTED_REASON_CODE = new ValueKey<>("SELECTED_REASON_CODE");
   public static final ValueKey<List<ISafeBag>> SELECTED_SAFE_BAGS = new ValueKey<>("SELECTED_SAFE_BAGS");
   public static final ValueKey<String> SELECTED_VOUCHER_TYPE = new ValueKey<>("SELECTED_VOUCHER_TYPE");
   public static final ValueKey<IHardwareType> VALUE_ENTRY_METHOD = new ValueKey<>("VALUE_ENTRY_METHOD");

   private ValueKeys() {
   }
}
