// Stand-in for Xstore's JDBC relationship adapter: selects the child rows of a parent DAO.
package dtv.data2.access.impl.jdbc;

import dtv.data2.access.IDataAccessObject;

import java.util.List;

public interface IJDBCRelationshipAdapter {

   String getSelect();

   void setParent(IDataAccessObject argParent);

   List getParameterList();
}
