// Stand-in for Xstore's retail transaction line item model: the fields every line has.
package dtv.xst.dao.trl.impl;

import java.util.Date;

import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.daocommon.AbstractPropertyModel;

public class RetailTransactionLineItemModel extends AbstractPropertyModel implements IRetailTransactionLineItem {

   private static final long serialVersionUID = 1L;

   private String _lineItemTypeCode;
   private String _currencyId;
   private boolean _void;
   private Date _endDateTimestamp;

   @Override
   public String getLineItemTypeCode() {
      return _lineItemTypeCode;
   }

   public void setLineItemTypeCode(String argValue) {
      _lineItemTypeCode = argValue;
   }

   @Override
   public String getCurrencyId() {
      return _currencyId;
   }

   public void setCurrencyId(String argValue) {
      _currencyId = argValue;
   }

   @Override
   public boolean getVoid() {
      return _void;
   }

   @Override
   public void setVoid(boolean argVoid) {
      _void = argVoid;
   }

   public Date getEndDateTimestamp() {
      return _endDateTimestamp;
   }

   @Override
   public void setEndDateTimestamp(Date argValue) {
      _endDateTimestamp = argValue;
   }
}
