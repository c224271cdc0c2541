// Stand-in for Xstore's stock ledger model interface: the stock of an item at a location and bucket.
package dtv.xst.dao.inv;

import java.math.BigDecimal;

import dtv.data2.access.IDataModel;

public interface IStockLedger extends IDataModel {

   long getRetailLocationId();

   void setRetailLocationId(long argValue);

   String getInvLocationId();

   void setInvLocationId(String argValue);

   String getBucketId();

   void setBucketId(String argValue);

   String getItemId();

   void setItemId(String argValue);

   BigDecimal getUnitcount();

   void setUnitcount(BigDecimal argValue);
}
