/*
 * Maps one row of ASQ_RPT_COMMISSION_LINE between JDBC and an AsqEmpCommissionReportDAO. The
 * adapter holds the row's eighteen column values in its fields. fill(IDataAccessObject) copies
 * those values in from a DAO, and the insert, update and where-parameter getters hand them out as
 * arrays whose positions match the fixed SQL strings and JDBC type codes. In the other direction,
 * the nested filler reads a result-set row from the SELECT into a fresh adapter, and loadDAO
 * copies the fields onto a DAO. The six key columns, from organization to transaction sequence,
 * form both the WHERE clause and the object id.
 */
package asq.pos.employee.commission.dao.impl;

import asq.pos.employee.commission.dao.AsqEmpCommissionReportId;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AsqEmpCommissionReportDBA implements IJDBCTableAdapter {
  
  /**
   * First of the six key fields; the key order (organization, business date, workstation,
   * employee, store location, transaction sequence) is repeated in every WHERE array, in
   * getObjectId and in writeObjectId.
   */
  private Long _organizationId;
  
  private Date _businessDate;
  
  private Long _workStationId;
  
  private Long _employeeId;
  
  private Long _storeLocation;
  
  private String _transactionSeq;
  
  private String _employeeName;
  
  private BigDecimal _quantity;
  
  private BigDecimal _commissionPaidIn;
  
  private BigDecimal _commissionPaidOut;
  
  private Long _itemId;
  
  private String _itemDescription;
  
  /**
   * Stored in column TRANS_DATE and bound as DATE.
   */
  private Date _commissionDate;
  
  /**
   * Held as a Long and bound as BIGINT into column COMM_PAID.
   */
  private Long _iscommissionPaid;
  
  private String _createUserId;
  
  private Date _createDate;
  
  private String _updateUserId;
  
  private Date _updateDate;
  
  /**
   * The column order here fixes the indexes 1 to 18 read by the filler, so adding or moving a
   * column means shifting every index used there.
   */
  private static final String SELECT_OBJECT
      = "SELECT t.ORGANIZATION_ID, t.BUSINESS_DATE, t.WKSTN_ID, t.EMPLOYEE_ID, t.RTL_LOC_ID, t.TRANS_SEQ, t.EMPLOYEE_NAME, t.QUANTITY, t.COM_PAID_IN, t.COM_PAID_OUT, t.ITEM_ID, t.ITEM_DESC, t.TRANS_DATE, t.COMM_PAID, t.create_user_id, t.create_date, t.update_user_id, t.update_date "
      + "FROM ASQ_RPT_COMMISSION_LINE t";
  
  /**
   * Same six-key condition as WHERE_OBJECT; its placeholders take the values from
   * getWhereParameters in order.
   */
  private static final String SELECT_WHERE_OBJECT
      = " WHERE ORGANIZATION_ID = ? "
      + " AND BUSINESS_DATE = ? "
      + " AND WKSTN_ID = ? "
      + " AND EMPLOYEE_ID = ? "
      + " AND RTL_LOC_ID = ? "
      + " AND TRANS_SEQ = ?  ";
  
  public String getSelect() {
    return getSelectImpl();
  }
  
  private String getSelectImpl() {
    return SELECT_OBJECT;
  }
  
  public String getSelectWhere() {
    return SELECT_WHERE_OBJECT;
  }
  
  /**
   * The array holds a single statement, so the insert parameter and type arrays each have one row;
   * the eighteen placeholders follow the column list order.
   */
  private static final String[] INSERT_OBJECT = new String[] {
      "INSERT INTO "
      + "ASQ_RPT_COMMISSION_LINE"
      + "(ORGANIZATION_ID, BUSINESS_DATE, WKSTN_ID, EMPLOYEE_ID, RTL_LOC_ID, TRANS_SEQ, EMPLOYEE_NAME, QUANTITY, COM_PAID_IN, COM_PAID_OUT, ITEM_ID, ITEM_DESC, TRANS_DATE, COMM_PAID, create_user_id, create_date, update_user_id, update_date) "
      + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
  };
  
  public String[] getInsert() {
    return INSERT_OBJECT;
  }
  
  public Object[][] getInsertParameters() {
    // Values must stay in INSERT column order and match INSERT_PARAMETER_TYPES_OBJECT element for
    // element; a null field goes into the array as null.
    Object[][] insertParameterObject = new Object[][] { { _organizationId,
        _businessDate, _workStationId, _employeeId, _storeLocation,
        _transactionSeq, _employeeName, _quantity, _commissionPaidIn,
        _commissionPaidOut, _itemId, _itemDescription, _commissionDate,
        _iscommissionPaid, _createUserId, _createDate, _updateUserId,
        _updateDate } };
    return insertParameterObject;
  }
  
  /**
   * Type codes line up with getInsertParameters by index: for example, index 1 is DATE for
   * _businessDate and index 7 is DECIMAL for _quantity.
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][] { {
      Types.BIGINT, Types.DATE, Types.BIGINT, Types.BIGINT, Types.BIGINT,
      Types.VARCHAR, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL,
      Types.DECIMAL, Types.BIGINT, Types.VARCHAR, Types.DATE, Types.BIGINT,
      Types.VARCHAR, Types.DATE, Types.VARCHAR, Types.DATE } };
  
  public int[][] getInsertParameterTypes() {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }
  /**
   * Sets only the ten non-key columns, leaving create_user_id and create_date as they were
   * inserted; the statement carries no WHERE text of its own.
   */
  private static final String[] UPDATE_OBJECT = new String[] {
      "UPDATE ASQ_RPT_COMMISSION_LINE SET EMPLOYEE_NAME = ?, QUANTITY = ?, COM_PAID_IN = ?, COM_PAID_OUT = ?, ITEM_ID = ?, ITEM_DESC = ?, TRANS_DATE = ?, COMM_PAID = ?, update_user_id = ?, update_date = ?"
  };
  
  public String[] getUpdate() {
    return UPDATE_OBJECT;
  }
  
  public Object[][] getUpdateParameters() {
    // Ten values in the SET order above, matched by index to UPDATE_PARAMETER_TYPE_OBJECT.
    Object[][] updateParameterObject = new Object[][] { {
        _employeeName, _quantity, _commissionPaidIn, _commissionPaidOut,
        _itemId, _itemDescription, _commissionDate, _iscommissionPaid,
        _updateUserId, _updateDate } };
    return updateParameterObject;
  }
  
  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][] { {
      Types.VARCHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.BIGINT,
      Types.VARCHAR, Types.DATE, Types.BIGINT, Types.VARCHAR,
      Types.DATE } };
  
  public int[][] getUpdateParameterTypes() {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }
  /**
   * DELETE FROM part of delete query
   */
  private static final String[] DELETE_OBJECT = new String[] {
      "DELETE FROM ASQ_RPT_COMMISSION_LINE"
  };
  /**
   * WHERE clause with trailing space
   */
  private static final String WHERE_OBJECT
      = " WHERE ORGANIZATION_ID = ? "
      + " AND BUSINESS_DATE = ? "
      + " AND WKSTN_ID = ? "
      + " AND EMPLOYEE_ID = ? "
      + " AND RTL_LOC_ID = ? "
      + " AND TRANS_SEQ = ?  ";
  
  /**
   * Returns only the DELETE FROM part; the six-key condition comes from getWhere.
   */
  public String[] getDelete() {
    return DELETE_OBJECT;
  }
  
  /**
   * returns WHERE clause
   */
  public String getWhere() {
    return WHERE_OBJECT;
  }
  
  public Object[] getWhereParameters() {
    // Key values in the order of the WHERE placeholders, paired by index with the
    // WHERE_PARAMETER_OBJECT types.
    Object[] whereParameterObject = new Object[] { _organizationId,
        _businessDate, _workStationId, _employeeId, _storeLocation,
        _transactionSeq };
    return whereParameterObject;
  }
  
  /**
   * BIGINT for the numeric keys, DATE for the business date and VARCHAR for the transaction
   * sequence.
   */
  private static final int[] WHERE_PARAMETER_OBJECT = new int[] { Types.BIGINT,
      Types.DATE, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR };
  
  /**
   * Maps DAO property names to table columns; the names differ, for example storeLocation maps to
   * RTL_LOC_ID and commissionDate maps to TRANS_DATE.
   */
  private static final Map<String, String> TABLE_COLUMN_MAP;
  static {
    // The initial capacity of 18 matches the entry count; the map is then wrapped as unmodifiable,
    // so callers of getTableColumnMap cannot change it.
    final Map<String, String> tmpMap = new HashMap<String, String>(18);
    tmpMap.put("organizationId", "ORGANIZATION_ID");
    tmpMap.put("businessDate", "BUSINESS_DATE");
    tmpMap.put("workStationId", "WKSTN_ID");
    tmpMap.put("employeeId", "EMPLOYEE_ID");
    tmpMap.put("storeLocation", "RTL_LOC_ID");
    tmpMap.put("transactionSeq", "TRANS_SEQ");
    tmpMap.put("employeeName", "EMPLOYEE_NAME");
    tmpMap.put("quantity", "QUANTITY");
    tmpMap.put("commissionPaidIn", "COM_PAID_IN");
    tmpMap.put("commissionPaidOut", "COM_PAID_OUT");
    tmpMap.put("itemId", "ITEM_ID");
    tmpMap.put("itemDescription", "ITEM_DESC");
    tmpMap.put("commissionDate", "TRANS_DATE");
    tmpMap.put("iscommissionPaid", "COMM_PAID");
    tmpMap.put("createUserId", "create_user_id");
    tmpMap.put("createDate", "create_date");
    tmpMap.put("updateUserId", "update_user_id");
    tmpMap.put("updateDate", "update_date");
    TABLE_COLUMN_MAP = Collections.unmodifiableMap(tmpMap);
  }
  
  public int[] getWhereParameterTypes() {
    return WHERE_PARAMETER_OBJECT;
  }
  
  public String getTableName() {
    return "ASQ_RPT_COMMISSION_LINE";
  }
  
  public Map<String, String> getTableColumnMap() {
    return TABLE_COLUMN_MAP;
  }
  
  public IFiller getFiller() {
    return getFillerImpl();
  }
  
  private IFiller getFillerImpl() {
    // Each call creates a new filler tied to this adapter.
    return new AsqEmpCommissionReportFiller(this);
  }
  
  /**
   * Fills adapters of this table from select results.
   */
  private static class AsqEmpCommissionReportFiller implements IFiller {
    private AsqEmpCommissionReportDBA _parent;
    
    public AsqEmpCommissionReportFiller(AsqEmpCommissionReportDBA parent) {
      _parent = parent;
    }
    
    /**
     * Creates a new adapter and fills it from the current row.
     */
    public IJDBCTableAdapter fill(ResultSet resultSet) throws SQLException {
      // Each result row is filled into a fresh adapter, not into this one, so every row yields its
      // own object.
      IJDBCTableAdapter filledObject = new AsqEmpCommissionReportDBA();
      fill(resultSet, filledObject);
      return filledObject;
    }
    
    public void fill(ResultSet resultSet, IJDBCTableAdapter genericAdapter) throws
      SQLException {
      // The cast throws ClassCastException if another adapter type is passed in.
      AsqEmpCommissionReportDBA adapter
          = (AsqEmpCommissionReportDBA)genericAdapter;
      long organizationId;
      Timestamp businessDateValue;
      long workStationId;
      long employeeId;
      long storeLocation;
      String transactionSeq;
      String employeeName;
      BigDecimal quantity;
      BigDecimal commissionPaidIn;
      BigDecimal commissionPaidOut;
      long itemId;
      String itemDescription;
      Timestamp commissionDateValue;
      long iscommissionPaid;
      String createUserId;
      Timestamp createDateValue;
      String updateUserId;
      Timestamp updateDateValue;
      // getLong returns 0 for SQL NULL, so getObject is checked only when the value is 0. A stored
      // 0 becomes Long 0, while NULL leaves the field as it was, which is null on a new adapter.
      organizationId = resultSet.getLong(1);
      if ((organizationId != 0) || (resultSet.getObject(1) != null)) {
        adapter._organizationId = Long.valueOf(organizationId);
      }
      // Dates are read as timestamps and wrapped in a DtvDate from their millisecond value, which
      // keeps the time of day; a NULL column sets the field to null.
      businessDateValue = resultSet.getTimestamp(2);
      if (businessDateValue != null) {
        adapter._businessDate = new DtvDate(businessDateValue.getTime());
      } else {
        adapter._businessDate = null;
      }
      workStationId = resultSet.getLong(3);
      if ((workStationId != 0) || (resultSet.getObject(3) != null)) {
        adapter._workStationId = Long.valueOf(workStationId);
      }
      employeeId = resultSet.getLong(4);
      if ((employeeId != 0) || (resultSet.getObject(4) != null)) {
        adapter._employeeId = Long.valueOf(employeeId);
      }
      storeLocation = resultSet.getLong(5);
      if ((storeLocation != 0) || (resultSet.getObject(5) != null)) {
        adapter._storeLocation = Long.valueOf(storeLocation);
      }
      // The String and BigDecimal getters return null for SQL NULL, so these values are assigned
      // without a check.
      transactionSeq = resultSet.getString(6);
      adapter._transactionSeq = transactionSeq;
      employeeName = resultSet.getString(7);
      adapter._employeeName = employeeName;
      quantity = resultSet.getBigDecimal(8);
      adapter._quantity = quantity;
      commissionPaidIn = resultSet.getBigDecimal(9);
      adapter._commissionPaidIn = commissionPaidIn;
      commissionPaidOut = resultSet.getBigDecimal(10);
      adapter._commissionPaidOut = commissionPaidOut;
      itemId = resultSet.getLong(11);
      if ((itemId != 0) || (resultSet.getObject(11) != null)) {
        adapter._itemId = Long.valueOf(itemId);
      }
      itemDescription = resultSet.getString(12);
      adapter._itemDescription = itemDescription;
      commissionDateValue = resultSet.getTimestamp(13);
      if (commissionDateValue != null) {
        adapter._commissionDate = new DtvDate(commissionDateValue.getTime());
      } else {
        adapter._commissionDate = null;
      }
      iscommissionPaid = resultSet.getLong(14);
      if ((iscommissionPaid != 0) || (resultSet.getObject(14) != null)) {
        adapter._iscommissionPaid = Long.valueOf(iscommissionPaid);
      }
      createUserId = resultSet.getString(15);
      adapter._createUserId = createUserId;
      createDateValue = resultSet.getTimestamp(16);
      if (createDateValue != null) {
        adapter._createDate = new DtvDate(createDateValue.getTime());
      } else {
        adapter._createDate = null;
      }
      updateUserId = resultSet.getString(17);
      adapter._updateUserId = updateUserId;
      updateDateValue = resultSet.getTimestamp(18);
      if (updateDateValue != null) {
        adapter._updateDate = new DtvDate(updateDateValue.getTime());
      } else {
        adapter._updateDate = null;
      }
    }
  }
  
  /**
   * Pass in a non-null DAO to load with this adapter's data.  State changes
   * are suppressed while the DAO is loaded.
   */
  public IDataAccessObject loadDAO(final IDataAccessObject dataAccessObject) {
    // Every setter call below falls between the two suppressStateChanges calls; a setter moved
    // after the closing call would count as a state change.
    dataAccessObject.suppressStateChanges(true);
    AsqEmpCommissionReportDAO dao
        = (AsqEmpCommissionReportDAO)dataAccessObject;
    dao.setOrganizationId(_organizationId);
    dao.setBusinessDate(_businessDate);
    dao.setWorkStationId(_workStationId);
    dao.setEmployeeId(_employeeId);
    dao.setStoreLocation(_storeLocation);
    dao.setTransactionSeq(_transactionSeq);
    dao.setEmployeeName(_employeeName);
    dao.setQuantity(_quantity);
    dao.setCommissionPaidIn(_commissionPaidIn);
    dao.setCommissionPaidOut(_commissionPaidOut);
    dao.setItemId(_itemId);
    dao.setItemDescription(_itemDescription);
    dao.setCommissionDate(_commissionDate);
    dao.setIscommissionPaid(_iscommissionPaid);
    dao.setCreateUserId(_createUserId);
    dao.setCreateDate(_createDate);
    dao.setUpdateUserId(_updateUserId);
    dao.setUpdateDate(_updateDate);
    dataAccessObject.suppressStateChanges(false);
    // Returns the same object that was passed in, cast to the DAO type.
    return dao;
  }
  
  /**
   * Create a new DAO with data from this object.
   */
  public IDataAccessObject loadDefaultDAO() {
    // Create an empty object to load and return
    AsqEmpCommissionReportDAO dao
        = new AsqEmpCommissionReportDAO();
    return loadDAO(dao);
  }
  
  /**
   * Fill the adapter object with the data within the incoming DAO.
   */
  public void fill(IDataAccessObject dataAccessObject) {
    AsqEmpCommissionReportDAO dao
        = (AsqEmpCommissionReportDAO)dataAccessObject;
    // Copies every column value from the DAO, keys included; these fields then feed the insert,
    // update and where parameter arrays.
    _organizationId = dao.getOrganizationId();
    _businessDate = dao.getBusinessDate();
    _workStationId = dao.getWorkStationId();
    _employeeId = dao.getEmployeeId();
    _storeLocation = dao.getStoreLocation();
    _transactionSeq = dao.getTransactionSeq();
    _employeeName = dao.getEmployeeName();
    _quantity = dao.getQuantity();
    _commissionPaidIn = dao.getCommissionPaidIn();
    _commissionPaidOut = dao.getCommissionPaidOut();
    _itemId = dao.getItemId();
    _itemDescription = dao.getItemDescription();
    _commissionDate = dao.getCommissionDate();
    _iscommissionPaid = dao.getIscommissionPaid();
    _createUserId = dao.getCreateUserId();
    _createDate = dao.getCreateDate();
    _updateUserId = dao.getUpdateUserId();
    _updateDate = dao.getUpdateDate();
  }
  
  public PreparedStatement writeObjectId(IObjectId objectId,
   PreparedStatement statement) throws SQLException {
    AsqEmpCommissionReportId id
        = (AsqEmpCommissionReportId)objectId;
    // Binds the id's keys to placeholders 1 to 6 in WHERE order; each key in the id must be
    // non-null, because longValue or getTime is called on it.
    statement.setLong(1, id.getOrganizationId().longValue());
    // The business date is bound as a Timestamp built from its milliseconds.
    statement.setTimestamp(2,
        new java.sql.Timestamp(id.getBusinessDate().getTime()));
    statement.setLong(3, id.getWorkStationId().longValue());
    statement.setLong(4, id.getEmployeeId().longValue());
    statement.setLong(5, id.getStoreLocation().longValue());
    statement.setString(6, id.getTransactionSeq());
    return statement;
  }
  
  public IObjectId getObjectId() {
    // Builds a new id from the current key fields, the same six that getWhereParameters uses.
    AsqEmpCommissionReportId id = new AsqEmpCommissionReportId();
    id.setOrganizationId(_organizationId);
    id.setBusinessDate(_businessDate);
    id.setWorkStationId(_workStationId);
    id.setEmployeeId(_employeeId);
    id.setStoreLocation(_storeLocation);
    id.setTransactionSeq(_transactionSeq);
    return id;
  }
  
  /**
   * Does nothing for this adapter.
   */
  public void fill(IJDBCTableAdapter adapter) {
  }
  
  /**
   * Returns whether this object is involved in inheritance
   */
  public boolean isExtensible() {
    return false;
  }
  
  /**
   * Returns the package/class name for this object; none for this adapter.
   */
  public String getImplementingClass() {
    return null;
  }
  
}
