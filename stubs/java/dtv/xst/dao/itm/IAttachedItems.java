// Stand-in for Xstore's attached items model interface: an item sold with another one.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IAttachedItems extends IDataModel {

   IItem getSoldItem();

   String getAttachedItemId();
}
