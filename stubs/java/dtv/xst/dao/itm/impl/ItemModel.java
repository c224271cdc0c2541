// Stand-in for Xstore's item model; two items are equal when they have the same item id.
package dtv.xst.dao.itm.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemOptions;
import dtv.xst.daocommon.AbstractPropertyModel;

public class ItemModel extends AbstractPropertyModel implements IItem {

   private static final long serialVersionUID = 1L;

   private String _itemId;
   private IItem _parentItem;
   private List<IItemOptions> _itemOptions = new ArrayList<>();

   @Override
   public String getItemId() {
      return _itemId;
   }

   public void setItemId(String argItemId) {
      _itemId = argItemId;
   }

   @Override
   public IItem getParentItem() {
      return _parentItem;
   }

   public void setParentItem(IItem argParentItem) {
      _parentItem = argParentItem;
   }

   @Override
   public IItemOptions getOptions() {
      return _itemOptions.isEmpty() ? null : _itemOptions.get(0);
   }

   @Override
   public List<IItemOptions> getItemOptions() {
      return _itemOptions;
   }

   public void addItemOptions(IItemOptions argItemOptions) {
      _itemOptions.add(argItemOptions);
   }

   @Override
   public boolean equals(Object argOther) {
      return argOther instanceof ItemModel && _itemId != null && _itemId.equals(((ItemModel) argOther)._itemId)
            || argOther == this;
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(_itemId);
   }
}
