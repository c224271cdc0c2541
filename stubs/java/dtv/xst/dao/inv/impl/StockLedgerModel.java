// Stand-in for Xstore's stock ledger model.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.daocommon.AbstractPropertyModel;

public class StockLedgerModel extends AbstractPropertyModel implements IStockLedger {

   private static final long serialVersionUID = 1L;

   private long _retailLocationId;
   private String _invLocationId;
   private String _bucketId;
   private String _itemId;
   private BigDecimal _unitcount;

   @Override
   public long getRetailLocationId() {
      return _retailLocationId;
   }

   @Override
   public void setRetailLocationId(long argValue) {
      _retailLocationId = argValue;
   }

   @Override
   public String getInvLocationId() {
      return _invLocationId;
   }

   @Override
   public void setInvLocationId(String argValue) {
      _invLocationId = argValue;
   }

   @Override
   public String getBucketId() {
      return _bucketId;
   }

   @Override
   public void setBucketId(String argValue) {
      _bucketId = argValue;
   }

   @Override
   public String getItemId() {
      return _itemId;
   }

   @Override
   public void setItemId(String argValue) {
      _itemId = argValue;
   }

   @Override
   public BigDecimal getUnitcount() {
      return _unitcount;
   }

   @Override
   public void setUnitcount(BigDecimal argValue) {
      _unitcount = argValue;
   }
}
