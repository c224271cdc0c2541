// Stand-in for Xstore's attached items model.
package dtv.xst.dao.itm.impl;

import dtv.xst.dao.itm.IAttachedItems;
import dtv.xst.dao.itm.IItem;
import dtv.xst.daocommon.AbstractPropertyModel;

public class AttachedItemsModel extends AbstractPropertyModel implements IAttachedItems {

   private static final long serialVersionUID = 1L;

   private IItem _soldItem;
   private String _attachedItemId;

   @Override
   public IItem getSoldItem() {
      return _soldItem;
   }

   public void setSoldItem(IItem argSoldItem) {
      _soldItem = argSoldItem;
   }

   @Override
   public String getAttachedItemId() {
      return _attachedItemId;
   }

   public void setAttachedItemId(String argAttachedItemId) {
      _attachedItemId = argAttachedItemId;
   }
}
