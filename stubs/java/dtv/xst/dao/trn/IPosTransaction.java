// Stand-in for Xstore's POS transaction model interface: header fields, properties and line items.
package dtv.xst.dao.trn;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.daocommon.IHasProperties;

public interface IPosTransaction extends IDataModel, IHasProperties {

   long getRetailLocationId();

   long getWorkstationId();

   long getTransactionSequence();

   Date getBusinessDate();

   Date getTransactionDate();

   Date getBeginDateTimestamp();

   String getTransactionTypeCode();

   String getTransactionStatusCode();

   void setTransactionStatusCode(String argValue);

   BigDecimal getTotal();

   /** The total less the non-void tender lines' amounts. */
   BigDecimal getAmountDue();

   /** The property of that code, or null. */
   IPosTransactionProperty getProperty(String argCode);

   List<IRetailTransactionLineItem> getRetailTransactionLineItems();

   void addRetailTransactionLineItem(IRetailTransactionLineItem argLineItem);

   /** The lines that are sale/return lines. */
   List<IRetailTransactionLineItem> getSaleLineItems();

   /** The lines of that type code (ITEM, TENDER, COUPON, DEAL...). */
   List<IRetailTransactionLineItem> getLineItemsByTypeCode(String argTypeCode);

   /** The lines that are instances of that class. */
   <T> List<T> getLineItems(Class<T> argClass);
}
