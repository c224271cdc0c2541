// Stand-in for Xstore's retail transaction line item model interface.
package dtv.xst.dao.trl;

import java.util.Date;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.itm.IItem;

public interface IRetailTransactionLineItem extends IDataModel {

   /** ITEM, TENDER, COUPON, DEAL, ... */
   String getLineItemTypeCode();

   String getCurrencyId();

   boolean getVoid();

   void setVoid(boolean argVoid);

   void setEndDateTimestamp(Date argValue);

   /** The line's item; null for lines that do not sell an item. */
   default IItem getItem() {
      return null;
   }
}
