// Stand-in for Xstore's JDBC table adapter: the SQL and parameters that store one DAO's row.
package dtv.data2.access.impl.jdbc;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface IJDBCTableAdapter {

   String getSelect();

   String getSelectWhere();

   String[] getInsert();

   Object[][] getInsertParameters();

   int[][] getInsertParameterTypes();

   String[] getUpdate();

   Object[][] getUpdateParameters();

   int[][] getUpdateParameterTypes();

   String[] getDelete();

   String getWhere();

   Object[] getWhereParameters();

   int[] getWhereParameterTypes();

   IFiller getFiller();

   IDataAccessObject loadDefaultDAO();

   void fill(IDataAccessObject argDao);

   PreparedStatement writeObjectId(IObjectId argObjectId, PreparedStatement argStatement) throws SQLException;
}
