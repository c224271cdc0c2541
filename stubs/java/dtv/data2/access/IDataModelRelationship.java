// Stand-in for Xstore's description of a data model relationship (name and child id class).
package dtv.data2.access;

public interface IDataModelRelationship {

   String getName();

   String getChildIdClassName();
}
