// Stand-in for Xstore's filler that reads a result row into a table adapter.
package dtv.data2.access.impl.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface IFiller {

   IJDBCTableAdapter fill(ResultSet argResultSet) throws SQLException;

   void fill(ResultSet argResultSet, IJDBCTableAdapter argAdapter) throws SQLException;
}
