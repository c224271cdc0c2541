/*
 * Maps rows of ASQ_RPT_COMMISSION_LINE_p to and from a commission report property DAO through
 * JDBC. A row is identified by seven key columns: organization, business date, workstation,
 * employee, store, transaction sequence and property code. It also carries a type, string, date
 * and decimal values, and create and update audit columns. Loading goes result set, then the
 * nested filler, then this adapter, then loadDAO. Saving goes through fill, which copies a DAO
 * into the fields that the insert, update and where parameter methods return. Each parameter array
 * must keep the order of its SQL column list and of its types array.
 */
package asq.pos.employee.commission.dao.impl;

import asq.pos.employee.commission.dao.AsqEmpCommissionReportPropertyId;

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
import java.util.Date;

public class AsqEmpCommissionReportPropertyDBA implements IJDBCTableAdapter {

  /**
   * Key fields are boxed so a NULL column stays null. writeObjectId unboxes them and throws
   * NullPointerException if any is null.
   */
  private Long _organizationId;

  private Date _businessDate;

  private Long _workStationId;

  private Long _employeeId;

  private Long _storeLocation;

  private String _transactionSeq;

  private String _propertyCode;

  private String _type;

  private String _stringValue;

  private Date _dateValue;

  private BigDecimal _decimalValue;

  private String _createUserId;

  private Date _createDate;

  private String _updateUserId;

  private Date _updateDate;

  /**
   * This column order sets the result-set positions 1 to 15 that the filler reads.
   */
  private static final String SELECT_OBJECT
      = "SELECT t.ORGANIZATION_ID, t.BUSINESS_DATE, t.WKSTN_ID, t.EMPLOYEE_ID, t.RTL_LOC_ID, t.TRANS_SEQ, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_user_id, t.create_date, t.update_user_id, t.update_date "
      + "FROM ASQ_RPT_COMMISSION_LINE_p t";

  /**
   * The seven key conditions are bound in this order by getWhereParameters and by writeObjectId.
   */
  private static final String WHERE_OBJECT
      = " WHERE ORGANIZATION_ID = ? "
      + " AND BUSINESS_DATE = ? "
      + " AND WKSTN_ID = ? "
      + " AND EMPLOYEE_ID = ? "
      + " AND RTL_LOC_ID = ? "
      + " AND TRANS_SEQ = ? "
      + " AND property_code = ? ";

  public String getSelect() {
    return SELECT_OBJECT;
  }

  /**
   * getSelectWhere and getWhere both return this same key condition.
   */
  public String getSelectWhere() {
    return WHERE_OBJECT;
  }

  private static final String[] INSERT_OBJECT = new String[] {
      "INSERT INTO ASQ_RPT_COMMISSION_LINE_p(ORGANIZATION_ID, BUSINESS_DATE, WKSTN_ID, EMPLOYEE_ID, RTL_LOC_ID, TRANS_SEQ, property_code, type, string_value, date_value, decimal_value, create_user_id, create_date, update_user_id, update_date) "
      + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
  };

  public String[] getInsert() {
    return INSERT_OBJECT;
  }

  /**
   * Fifteen values, matching the INSERT column list and INSERT_PARAMETER_TYPES_OBJECT position by
   * position.
   */
  public Object[][] getInsertParameters() {
    return new Object[][] { { _organizationId, _businessDate, _workStationId, _employeeId, _storeLocation, _transactionSeq, _propertyCode, _type, _stringValue, _dateValue, _decimalValue, _createUserId, _createDate, _updateUserId, _updateDate } };
  }

  /**
   * All dates, the business date included, are bound as TIMESTAMP.
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][] { { Types.BIGINT, Types.TIMESTAMP, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.DECIMAL, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP } };

  public int[][] getInsertParameterTypes() {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  /**
   * Only the type, the three values and the update audit columns are set; key and create audit
   * columns keep their stored values.
   */
  private static final String[] UPDATE_OBJECT = new String[] {
      "UPDATE ASQ_RPT_COMMISSION_LINE_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_user_id = ?, update_date = ?"
  };

  public String[] getUpdate() {
    return UPDATE_OBJECT;
  }

  /**
   * The order must match the SET list and UPDATE_PARAMETER_TYPE_OBJECT.
   */
  public Object[][] getUpdateParameters() {
    return new Object[][] { { _type, _stringValue, _dateValue, _decimalValue, _updateUserId, _updateDate } };
  }

  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][] { { Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.DECIMAL, Types.VARCHAR, Types.TIMESTAMP } };

  public int[][] getUpdateParameterTypes() {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  private static final String[] DELETE_OBJECT = new String[] {
      "DELETE FROM ASQ_RPT_COMMISSION_LINE_p"
  };

  public String[] getDelete() {
    return DELETE_OBJECT;
  }

  public String getWhere() {
    return WHERE_OBJECT;
  }

  public Object[] getWhereParameters() {
    // Key values in WHERE_OBJECT order, with the types in WHERE_PARAMETER_OBJECT.
    return new Object[] { _organizationId, _businessDate, _workStationId, _employeeId, _storeLocation, _transactionSeq, _propertyCode };
  }

  private static final int[] WHERE_PARAMETER_OBJECT = new int[] { Types.BIGINT, Types.TIMESTAMP, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR };

  public int[] getWhereParameterTypes() {
    return WHERE_PARAMETER_OBJECT;
  }

  public String getTableName() {
    return "ASQ_RPT_COMMISSION_LINE_p";
  }

  public IFiller getFiller() {
    return new AsqEmpCommissionReportPropertyFiller();
  }

  /**
   * Fills adapters of this table from select results.
   */
  private static class AsqEmpCommissionReportPropertyFiller implements IFiller {

    public IJDBCTableAdapter fill(ResultSet resultSet) throws SQLException {
      // Each call creates a new adapter and fills it from the result set's current row.
      IJDBCTableAdapter filledObject = new AsqEmpCommissionReportPropertyDBA();
      fill(resultSet, filledObject);
      return filledObject;
    }

    public void fill(ResultSet resultSet, IJDBCTableAdapter genericAdapter) throws SQLException {
      AsqEmpCommissionReportPropertyDBA adapter = (AsqEmpCommissionReportPropertyDBA)genericAdapter;
      // getLong returns 0 for SQL NULL, so getObject tells a real 0 from NULL. A NULL leaves the
      // field null.
      long organizationId = resultSet.getLong(1);
      if ((organizationId != 0) || (resultSet.getObject(1) != null)) {
        adapter._organizationId = Long.valueOf(organizationId);
      }
      // Timestamps are copied into a DtvDate by millisecond value; NULL stays null.
      Timestamp businessDateValue = resultSet.getTimestamp(2);
      adapter._businessDate = businessDateValue != null ? new DtvDate(businessDateValue.getTime()) : null;
      long workStationId = resultSet.getLong(3);
      if ((workStationId != 0) || (resultSet.getObject(3) != null)) {
        adapter._workStationId = Long.valueOf(workStationId);
      }
      long employeeId = resultSet.getLong(4);
      if ((employeeId != 0) || (resultSet.getObject(4) != null)) {
        adapter._employeeId = Long.valueOf(employeeId);
      }
      long storeLocation = resultSet.getLong(5);
      if ((storeLocation != 0) || (resultSet.getObject(5) != null)) {
        adapter._storeLocation = Long.valueOf(storeLocation);
      }
      // String and decimal columns are taken as returned, with NULL becoming null.
      adapter._transactionSeq = resultSet.getString(6);
      adapter._propertyCode = resultSet.getString(7);
      adapter._type = resultSet.getString(8);
      adapter._stringValue = resultSet.getString(9);
      Timestamp dateValueValue = resultSet.getTimestamp(10);
      adapter._dateValue = dateValueValue != null ? new DtvDate(dateValueValue.getTime()) : null;
      adapter._decimalValue = resultSet.getBigDecimal(11);
      adapter._createUserId = resultSet.getString(12);
      Timestamp createDateValue = resultSet.getTimestamp(13);
      adapter._createDate = createDateValue != null ? new DtvDate(createDateValue.getTime()) : null;
      adapter._updateUserId = resultSet.getString(14);
      Timestamp updateDateValue = resultSet.getTimestamp(15);
      adapter._updateDate = updateDateValue != null ? new DtvDate(updateDateValue.getTime()) : null;
    }
  }

  /**
   * Loads the DAO with this adapter's data; state changes are suppressed meanwhile.
   */
  public IDataAccessObject loadDAO(final IDataAccessObject dataAccessObject) {
    dataAccessObject.suppressStateChanges(true);
    // The cast requires an AsqEmpCommissionReportPropertyDAO; any other DAO type throws
    // ClassCastException.
    AsqEmpCommissionReportPropertyDAO dao = (AsqEmpCommissionReportPropertyDAO)dataAccessObject;
    dao.setOrganizationId(_organizationId);
    dao.setBusinessDate(_businessDate);
    dao.setWorkStationId(_workStationId);
    dao.setEmployeeId(_employeeId);
    dao.setStoreLocation(_storeLocation);
    dao.setTransactionSeq(_transactionSeq);
    dao.setPropertyCode(_propertyCode);
    dao.setType(_type);
    dao.setStringValue(_stringValue);
    dao.setDateValue(_dateValue);
    dao.setDecimalValue(_decimalValue);
    dao.setCreateUserId(_createUserId);
    dao.setCreateDate(_createDate);
    dao.setUpdateUserId(_updateUserId);
    dao.setUpdateDate(_updateDate);
    dataAccessObject.suppressStateChanges(false);
    return dao;
  }

  public IDataAccessObject loadDefaultDAO() {
    // Returns a new DAO filled from this adapter's current fields.
    return loadDAO(new AsqEmpCommissionReportPropertyDAO());
  }

  public void fill(IDataAccessObject dataAccessObject) {
    // The inverse of loadDAO: copies every key and value field from the DAO into this adapter,
    // ready for the parameter methods.
    AsqEmpCommissionReportPropertyDAO dao = (AsqEmpCommissionReportPropertyDAO)dataAccessObject;
    _organizationId = dao.getOrganizationId();
    _businessDate = dao.getBusinessDate();
    _workStationId = dao.getWorkStationId();
    _employeeId = dao.getEmployeeId();
    _storeLocation = dao.getStoreLocation();
    _transactionSeq = dao.getTransactionSeq();
    _propertyCode = dao.getPropertyCode();
    _type = dao.getType();
    _stringValue = dao.getStringValue();
    _dateValue = dao.getDateValue();
    _decimalValue = dao.getDecimalValue();
    _createUserId = dao.getCreateUserId();
    _createDate = dao.getCreateDate();
    _updateUserId = dao.getUpdateUserId();
    _updateDate = dao.getUpdateDate();
  }

  public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement statement) throws SQLException {
    AsqEmpCommissionReportPropertyId id = (AsqEmpCommissionReportPropertyId)objectId;
    // Binds the key in WHERE_OBJECT order. A null key part throws NullPointerException on unboxing
    // or on getTime.
    statement.setLong(1, id.getOrganizationId().longValue());
    statement.setTimestamp(2, new Timestamp(id.getBusinessDate().getTime()));
    statement.setLong(3, id.getWorkStationId().longValue());
    statement.setLong(4, id.getEmployeeId().longValue());
    statement.setLong(5, id.getStoreLocation().longValue());
    statement.setString(6, id.getTransactionSeq());
    statement.setString(7, id.getPropertyCode());
    return statement;
  }

  public IObjectId getObjectId() {
    // Builds a new id from the current key fields, passing null parts through unchanged.
    AsqEmpCommissionReportPropertyId id = new AsqEmpCommissionReportPropertyId();
    id.setOrganizationId(_organizationId);
    id.setBusinessDate(_businessDate);
    id.setWorkStationId(_workStationId);
    id.setEmployeeId(_employeeId);
    id.setStoreLocation(_storeLocation);
    id.setTransactionSeq(_transactionSeq);
    id.setPropertyCode(_propertyCode);
    return id;
  }
}
