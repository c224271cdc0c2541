// Stand-in for Xstore's inventory location modifier: where stock moves from and to.
package dtv.xst.daocommon;

import java.math.BigDecimal;

import dtv.data2.access.IDataModel;

public interface IInventoryLocationModifier extends IDataModel {

   String getSourceLocationId();

   String getSourceBucketId();

   String getDestinationLocationId();

   String getDestinationBucketId();

   BigDecimal getQuantity();

   String getSerialNumber();
}
