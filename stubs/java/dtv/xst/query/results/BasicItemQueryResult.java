// Stand-in for Xstore's basic item query result: an item id.
package dtv.xst.query.results;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

public class BasicItemQueryResult extends AbstractQueryResult {

   private static final long serialVersionUID = 1L;

   private String _itemId;

   public String getItemId() {
      return _itemId;
   }

   public void setItemId(String argValue) {
      _itemId = argValue;
   }

   @Override
   protected IObjectId getObjectIdImpl() {
      return null;
   }
}
