/*
 * Maps one staging record to the ASQ_ZATCA_INVOICE_STAGING table over JDBC, supplying SQL text,
 * parameter values and JDBC types for select, insert, update and delete. Before a write,
 * fill(IDataAccessObject) copies a DAO into the adapter's fields; after a select, the nested
 * filler reads a row into an adapter and loadDAO copies those fields into a DAO. The five key
 * columns drive the WHERE clause, writeObjectId and getObjectId in the same order: organization,
 * location, business date, workstation, sequence.
 */
package asq.pos.zatca.invoice.staging.dao.impl;

import asq.pos.zatca.invoice.staging.dao.AsqZatcaInvoiceStagingId;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

public class AsqZatcaInvoiceStagingDBA implements IJDBCTableAdapter {

  /**
   * Column values of one row, boxed so that a SQL NULL read by the filler stays null instead of
   * turning into 0.
   */
  private Long _organizationId;

  private Long _retailLocationId;

  private Date _businessDate;

  private Long _workstationId;

  private Long _transactionSequence;

  private String _createUserId;

  private Date _createDate;

  private String _updateUserId;

  private Date _updateDate;

  /**
   * Column order here fixes the indices 1 to 9 that the filler reads, so adding or moving a column
   * means renumbering the filler.
   */
  private static final String SELECT_OBJECT
      = "SELECT t.ORGANIZATION_ID, t.RTL_LOC_ID, t.BUSINESS_DATE, t.WKSTN_ID, t.TRANS_SEQ, t.create_user_id, t.create_date, t.update_user_id, t.update_date "
      + "FROM ASQ_ZATCA_INVOICE_STAGING t";

  /**
   * Shared by getSelectWhere and getWhere; its five placeholders are bound in this order by
   * writeObjectId and by getWhereParameters with getWhereParameterTypes.
   */
  private static final String WHERE_OBJECT
      = " WHERE ORGANIZATION_ID = ? "
      + " AND RTL_LOC_ID = ? "
      + " AND BUSINESS_DATE = ? "
      + " AND WKSTN_ID = ? "
      + " AND TRANS_SEQ = ? ";

  public String getSelect() {
    return SELECT_OBJECT;
  }

  public String getSelectWhere() {
    return WHERE_OBJECT;
  }

  private static final String[] INSERT_OBJECT = new String[] {
      "INSERT INTO ASQ_ZATCA_INVOICE_STAGING(ORGANIZATION_ID, RTL_LOC_ID, BUSINESS_DATE, WKSTN_ID, TRANS_SEQ, create_user_id, create_date, update_user_id, update_date) "
      + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"
  };

  public String[] getInsert() {
    return INSERT_OBJECT;
  }

  /**
   * Values follow the column order of INSERT_OBJECT and line up one for one with
   * INSERT_PARAMETER_TYPES_OBJECT; there is one inner array per statement returned by getInsert.
   */
  public Object[][] getInsertParameters() {
    return new Object[][] { { _organizationId, _retailLocationId, _businessDate, _workstationId, _transactionSequence, _createUserId, _createDate, _updateUserId, _updateDate } };
  }

  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][] { { Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP } };

  public int[][] getInsertParameterTypes() {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  /**
   * Only the two update audit columns are set; the key and create columns keep their stored
   * values.
   */
  private static final String[] UPDATE_OBJECT = new String[] {
      "UPDATE ASQ_ZATCA_INVOICE_STAGING SET update_user_id = ?, update_date = ?"
  };

  public String[] getUpdate() {
    return UPDATE_OBJECT;
  }

  public Object[][] getUpdateParameters() {
    return new Object[][] { { _updateUserId, _updateDate } };
  }

  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][] { { Types.VARCHAR, Types.TIMESTAMP } };

  public int[][] getUpdateParameterTypes() {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  private static final String[] DELETE_OBJECT = new String[] {
      "DELETE FROM ASQ_ZATCA_INVOICE_STAGING"
  };

  public String[] getDelete() {
    return DELETE_OBJECT;
  }

  public String getWhere() {
    return WHERE_OBJECT;
  }

  /**
   * Key values come from the adapter's fields, which only the fill methods set, so one of them
   * must have run for these to be non-null.
   */
  public Object[] getWhereParameters() {
    return new Object[] { _organizationId, _retailLocationId, _businessDate, _workstationId, _transactionSequence };
  }

  private static final int[] WHERE_PARAMETER_OBJECT = new int[] { Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.BIGINT, Types.BIGINT };

  public int[] getWhereParameterTypes() {
    return WHERE_PARAMETER_OBJECT;
  }

  public String getTableName() {
    return "ASQ_ZATCA_INVOICE_STAGING";
  }

  public IFiller getFiller() {
    return new AsqZatcaInvoiceStagingFiller();
  }

  /**
   * Fills adapters of this table from select results.
   */
  private static class AsqZatcaInvoiceStagingFiller implements IFiller {

    /**
     * Builds an empty adapter and delegates to the two-argument fill, so both entry points read
     * columns the same way.
     */
    public IJDBCTableAdapter fill(ResultSet resultSet) throws SQLException {
      IJDBCTableAdapter filledObject = new AsqZatcaInvoiceStagingDBA();
      fill(resultSet, filledObject);
      return filledObject;
    }

    public void fill(ResultSet resultSet, IJDBCTableAdapter genericAdapter) throws SQLException {
      AsqZatcaInvoiceStagingDBA adapter = (AsqZatcaInvoiceStagingDBA)genericAdapter;
      // getLong returns 0 for SQL NULL, so getObject is consulted only when the value is 0: a
      // stored 0 gives Long 0, while NULL leaves the field as it was, null on a new adapter. A
      // value of 7 is set at once without the second lookup.
      long organizationId = resultSet.getLong(1);
      if ((organizationId != 0) || (resultSet.getObject(1) != null)) {
        adapter._organizationId = Long.valueOf(organizationId);
      }
      long retailLocationId = resultSet.getLong(2);
      if ((retailLocationId != 0) || (resultSet.getObject(2) != null)) {
        adapter._retailLocationId = Long.valueOf(retailLocationId);
      }
      Timestamp businessDateValue = resultSet.getTimestamp(3);
      // Timestamps are rewrapped as DtvDate by their millisecond value; a NULL column gives null.
      adapter._businessDate = businessDateValue != null ? new DtvDate(businessDateValue.getTime()) : null;
      long workstationId = resultSet.getLong(4);
      if ((workstationId != 0) || (resultSet.getObject(4) != null)) {
        adapter._workstationId = Long.valueOf(workstationId);
      }
      long transactionSequence = resultSet.getLong(5);
      if ((transactionSequence != 0) || (resultSet.getObject(5) != null)) {
        adapter._transactionSequence = Long.valueOf(transactionSequence);
      }
      // String columns are taken as they are; getString already yields null for SQL NULL.
      adapter._createUserId = resultSet.getString(6);
      Timestamp createDateValue = resultSet.getTimestamp(7);
      adapter._createDate = createDateValue != null ? new DtvDate(createDateValue.getTime()) : null;
      adapter._updateUserId = resultSet.getString(8);
      Timestamp updateDateValue = resultSet.getTimestamp(9);
      adapter._updateDate = updateDateValue != null ? new DtvDate(updateDateValue.getTime()) : null;
    }
  }

  /**
   * Loads the DAO with this adapter's data; state changes are suppressed meanwhile.
   */
  public IDataAccessObject loadDAO(final IDataAccessObject dataAccessObject) {
    dataAccessObject.suppressStateChanges(true);
    AsqZatcaInvoiceStagingDAO dao = (AsqZatcaInvoiceStagingDAO)dataAccessObject;
    dao.setOrganizationId(_organizationId);
    dao.setRetailLocationId(_retailLocationId);
    dao.setBusinessDate(_businessDate);
    dao.setWorkstationId(_workstationId);
    dao.setTransactionSequence(_transactionSequence);
    dao.setCreateUserId(_createUserId);
    dao.setCreateDate(_createDate);
    dao.setUpdateUserId(_updateUserId);
    dao.setUpdateDate(_updateDate);
    dataAccessObject.suppressStateChanges(false);
    return dao;
  }

  public IDataAccessObject loadDefaultDAO() {
    return loadDAO(new AsqZatcaInvoiceStagingDAO());
  }

  /**
   * Reverse of loadDAO: copies the DAO's current values into the fields that the insert, update
   * and where parameter getters read; the DAO must be an AsqZatcaInvoiceStagingDAO or the cast
   * fails.
   */
  public void fill(IDataAccessObject dataAccessObject) {
    AsqZatcaInvoiceStagingDAO dao = (AsqZatcaInvoiceStagingDAO)dataAccessObject;
    _organizationId = dao.getOrganizationId();
    _retailLocationId = dao.getRetailLocationId();
    _businessDate = dao.getBusinessDate();
    _workstationId = dao.getWorkstationId();
    _transactionSequence = dao.getTransactionSequence();
    _createUserId = dao.getCreateUserId();
    _createDate = dao.getCreateDate();
    _updateUserId = dao.getUpdateUserId();
    _updateDate = dao.getUpdateDate();
  }

  /**
   * Binds the id's five key parts to placeholders 1 to 5 of WHERE_OBJECT; each part must be
   * non-null, as longValue and getTime are called on them.
   */
  public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement statement) throws SQLException {
    AsqZatcaInvoiceStagingId id = (AsqZatcaInvoiceStagingId)objectId;
    statement.setLong(1, id.getOrganizationId().longValue());
    statement.setLong(2, id.getRetailLocationId().longValue());
    statement.setTimestamp(3, new Timestamp(id.getBusinessDate().getTime()));
    statement.setLong(4, id.getWorkstationId().longValue());
    statement.setLong(5, id.getTransactionSequence().longValue());
    return statement;
  }

  /**
   * Builds a fresh id from the current fields; a key part that was never filled stays null in the
   * id.
   */
  public IObjectId getObjectId() {
    AsqZatcaInvoiceStagingId id = new AsqZatcaInvoiceStagingId();
    id.setOrganizationId(_organizationId);
    id.setRetailLocationId(_retailLocationId);
    id.setBusinessDate(_businessDate);
    id.setWorkstationId(_workstationId);
    id.setTransactionSequence(_transactionSequence);
    return id;
  }
}
