/*
 * Supplies the query and bind values for loading the ASQ_RPT_COMMISSION_LINE_p property rows that
 * belong to one commission line. setParent takes the six key values from the parent DAO, and
 * getParameterList returns them to fill the SELECT's placeholders in the same order.
 */
package asq.pos.employee.commission.dao.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class AsqEmpCommissionReportPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
  
  /**
   * Grows by six values with each setParent call, so one instance serves one parent; a second call
   * would leave twelve values for six placeholders.
   */
  private List<Object> _parameterList = new ArrayList<Object>(6);
  
  /**
   * Selects the property rows belonging to the parent commission line.
   */
  private static final String SELECT_OBJECT
      = "SELECT ORGANIZATION_ID, BUSINESS_DATE, WKSTN_ID, EMPLOYEE_ID, RTL_LOC_ID, TRANS_SEQ, property_code, type, string_value, date_value, decimal_value, create_user_id, create_date, update_user_id, update_date "
      + "FROM ASQ_RPT_COMMISSION_LINE_p WHERE "
      + "ORGANIZATION_ID = ? "
      + "AND BUSINESS_DATE = ? "
      + "AND WKSTN_ID = ? "
      + "AND EMPLOYEE_ID = ? "
      + "AND RTL_LOC_ID = ? "
      + "AND TRANS_SEQ = ?";
  
  /**
   * Returns SELECT clause
   */
  public String getSelect() {
    return SELECT_OBJECT;
  }
  
  /**
   * Appends the keys in WHERE order: organization, business date, workstation, employee, store
   * location, transaction sequence.
   */
  public void setParent(IDataAccessObject dataAccessObject) {
    AsqEmpCommissionReportDAO dao
        = (AsqEmpCommissionReportDAO)dataAccessObject;
    this._parameterList.add(dao.getOrganizationId());
    this._parameterList.add(dao.getBusinessDate());
    this._parameterList.add(dao.getWorkStationId());
    this._parameterList.add(dao.getEmployeeId());
    this._parameterList.add(dao.getStoreLocation());
    this._parameterList.add(dao.getTransactionSeq());
  }

  public boolean isOrgHierarchyJoinRequired() {
    return false;
  }

  public boolean isLevelHierarchyJoinRequired() {
    return false;
  }
  
  public List getParameterList() {
    return _parameterList;
  }
  
  public IObjectId getChildObjectId() {
    // Always throws, since this relationship is not one-to-one.
    throw new DtxException("getChildObjectId() can only be called on ONE-ONE "
        + "relationships. This is an invalid call for relationship adapter: "
        + this.getClass().getName());
  }
}
