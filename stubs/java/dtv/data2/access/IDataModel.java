// Stand-in for Xstore's data model interface: a persistable object with an object id.
package dtv.data2.access;

public interface IDataModel {

   IObjectId getObjectId();

   void startTransaction();

   void commitTransaction();

   void rollbackChanges();
}
