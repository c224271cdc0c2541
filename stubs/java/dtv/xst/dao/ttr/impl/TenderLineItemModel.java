// Stand-in for Xstore's tender line item model.
package dtv.xst.dao.ttr.impl;

import java.math.BigDecimal;

import dtv.xst.dao.trl.impl.RetailTransactionLineItemModel;
import dtv.xst.dao.ttr.ITenderLineItem;

public class TenderLineItemModel extends RetailTransactionLineItemModel implements ITenderLineItem {

   private static final long serialVersionUID = 1L;

   private String _tenderId;
   private BigDecimal _amount;
   private long _workstationId;

   public TenderLineItemModel() {
      setLineItemTypeCode("TENDER");
   }

   @Override
   public String getTenderId() {
      return _tenderId;
   }

   public void setTenderId(String argValue) {
      _tenderId = argValue;
   }

   @Override
   public BigDecimal getAmount() {
      return _amount;
   }

   @Override
   public void setAmount(BigDecimal argValue) {
      _amount = argValue;
   }

   @Override
   public long getWorkstationId() {
      return _workstationId;
   }

   public void setWorkstationId(long argValue) {
      _workstationId = argValue;
   }
}
