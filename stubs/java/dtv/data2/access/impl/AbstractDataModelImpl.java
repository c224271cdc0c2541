// Stand-in for Xstore's base data model: holds the object id; transactions are no-ops.
package dtv.data2.access.impl;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IObjectId;

public abstract class AbstractDataModelImpl implements IDataModel, java.io.Serializable {

   private IObjectId _objectId;

   @Override
   public IObjectId getObjectId() {
      return _objectId;
   }

   public void setObjectId(IObjectId argObjectId) {
      _objectId = argObjectId;
   }

   @Override
   public void startTransaction() {
   }

   @Override
   public void commitTransaction() {
   }

   @Override
   public void rollbackChanges() {
   }
}
