// Stand-in for Xstore's item model interface: id, parent item, options and properties.
package dtv.xst.dao.itm;

import java.util.List;

import dtv.data2.access.IDataModel;
import dtv.xst.daocommon.IHasProperties;

public interface IItem extends IDataModel, IHasProperties {

   String getItemId();

   IItem getParentItem();

   /** The item's options (the first of {@link #getItemOptions()}), or null when it has none. */
   IItemOptions getOptions();

   List<IItemOptions> getItemOptions();
}
