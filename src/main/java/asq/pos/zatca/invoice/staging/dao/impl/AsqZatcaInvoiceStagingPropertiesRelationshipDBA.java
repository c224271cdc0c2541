/*
 * Supplies the select that loads a staging record's property rows and the five key values it
 * binds, taken from the parent DAO in the order of the query's placeholders: organization,
 * location, business date, workstation, sequence.
 */
package asq.pos.zatca.invoice.staging.dao.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class AsqZatcaInvoiceStagingPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {

  private List<Object> _parameterList = new ArrayList<Object>(5);

  /**
   * Selects the property rows belonging to the parent staged invoice.
   */
  private static final String SELECT_OBJECT
      = "SELECT ORGANIZATION_ID, RTL_LOC_ID, BUSINESS_DATE, WKSTN_ID, TRANS_SEQ, property_code, type, string_value, date_value, decimal_value, create_user_id, create_date, update_user_id, update_date "
      + "FROM ASQ_ZATCA_INVOICE_STAGING_P WHERE "
      + "ORGANIZATION_ID = ? "
      + "AND RTL_LOC_ID = ? "
      + "AND BUSINESS_DATE = ? "
      + "AND WKSTN_ID = ? "
      + "AND TRANS_SEQ = ?";

  public String getSelect() {
    return SELECT_OBJECT;
  }

  /**
   * Appends to the list without clearing it, so a second call on the same adapter adds five more
   * values after the first five.
   */
  public void setParent(IDataAccessObject dataAccessObject) {
    AsqZatcaInvoiceStagingDAO dao = (AsqZatcaInvoiceStagingDAO)dataAccessObject;
    this._parameterList.add(dao.getOrganizationId());
    this._parameterList.add(dao.getRetailLocationId());
    this._parameterList.add(dao.getBusinessDate());
    this._parameterList.add(dao.getWorkstationId());
    this._parameterList.add(dao.getTransactionSequence());
  }

  public List getParameterList() {
    return _parameterList;
  }
}
