// Stand-in for Xstore's inventory location bucket model.
package dtv.xst.dao.inv.impl;

import dtv.xst.dao.inv.IInventoryLocationBucket;
import dtv.xst.daocommon.AbstractPropertyModel;

public class InventoryLocationBucketModel extends AbstractPropertyModel implements IInventoryLocationBucket {

   private static final long serialVersionUID = 1L;

   private String _bucketId;

   @Override
   public String getBucketId() {
      return _bucketId;
   }

   public void setBucketId(String argBucketId) {
      _bucketId = argBucketId;
   }
}
