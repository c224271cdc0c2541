// Stand-in for Xstore's item locator interface: finds items and makes their sale lines.
package dtv.pos.register;

import dtv.pos.iframework.hardware.IHardwareType;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public interface IItemLocator {

   IItem lookupItem(String argItemId);

   ISaleReturnLineItem getSaleLineItem(IItem argItem, String argSaleItemType, boolean argSaleFinal, IHardwareType argEntryMethod);
}
