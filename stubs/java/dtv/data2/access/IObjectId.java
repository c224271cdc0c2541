// Stand-in for Xstore's object id: the primary key of a data model.
package dtv.data2.access;

public interface IObjectId extends java.io.Serializable {

   String getDtxTypeName();
}
