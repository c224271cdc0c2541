// Stand-in for Xstore's inventory location model interface.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryLocation extends IDataModel {

   long getRetailLocationId();
}
