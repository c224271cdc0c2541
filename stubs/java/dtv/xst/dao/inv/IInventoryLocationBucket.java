// Stand-in for Xstore's inventory location bucket model interface.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryLocationBucket extends IDataModel {

   String getBucketId();
}
