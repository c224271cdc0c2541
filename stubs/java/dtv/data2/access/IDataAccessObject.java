// Stand-in for Xstore's data access object: the stored fields of a data model.
package dtv.data2.access;

public interface IDataAccessObject {

   IObjectId getObjectId();

   void setObjectId(IObjectId argObjectId);

   String getOriginDataSource();

   void setOriginDataSource(String argDataSource);

   void suppressStateChanges(boolean argSuppress);
}
