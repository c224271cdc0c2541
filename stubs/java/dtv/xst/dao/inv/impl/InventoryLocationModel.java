// Stand-in for Xstore's inventory location model.
package dtv.xst.dao.inv.impl;

import dtv.xst.dao.inv.IInventoryLocation;
import dtv.xst.daocommon.AbstractPropertyModel;

public class InventoryLocationModel extends AbstractPropertyModel implements IInventoryLocation {

   private static final long serialVersionUID = 1L;

   private long _retailLocationId;

   @Override
   public long getRetailLocationId() {
      return _retailLocationId;
   }

   public void setRetailLocationId(long argRetailLocationId) {
      _retailLocationId = argRetailLocationId;
   }
}
