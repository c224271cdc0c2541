/*
 * Saves and reloads the commission report and ZATCA invoice staging models through DataFactory,
 * each with one property child, and checks the stored rows with COUNT queries against the tables.
 * Each test builds the key, creates the model and its property, persists, reads back by id, then
 * deletes and confirms the id no longer resolves.
 */
package dtv.data2.access.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import asq.pos.employee.commission.dao.AsqEmpCommissionReportId;
import asq.pos.employee.commission.dao.AsqEmpCommissionReportPropertyId;
import asq.pos.employee.commission.dao.IAsqEmpCommissionReport;
import asq.pos.employee.commission.dao.IAsqEmpCommissionReportProperty;
import asq.pos.zatca.invoice.staging.dao.AsqZatcaInvoiceStagingId;
import asq.pos.zatca.invoice.staging.dao.AsqZatcaInvoiceStagingPropertyId;
import asq.pos.zatca.invoice.staging.dao.IAsqZatcaInvoiceStaging;
import asq.pos.zatca.invoice.staging.dao.IAsqZatcaInvoiceStagingProperty;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.XstoreHost;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The customer registries let DataFactory create, save, read back and delete the project's models.
 */
class DataRegistriesTest {

  /**
   * Shared business date for both keys; GregorianCalendar counts months from zero.
   */
  private static final Date BUSINESS_DATE = new GregorianCalendar(2024, 4, 1).getTime();

  @BeforeEach
  void setUp() {
    XstoreHost.start();
  }

  @Test
  void commissionReportIsSavedReadBackAndDeletedWithItsProperties() throws SQLException {
    AsqEmpCommissionReportId id = new AsqEmpCommissionReportId();
    id.setOrganizationId(1L);
    id.setBusinessDate(BUSINESS_DATE);
    id.setWorkStationId(2L);
    id.setEmployeeId(100L);
    id.setStoreLocation(101L);
    id.setTransactionSeq("55");
    IAsqEmpCommissionReport report = DataFactory.createObject(id, IAsqEmpCommissionReport.class);
    report.setCreateUserId("CASHIER");
    AsqEmpCommissionReportPropertyId propId = new AsqEmpCommissionReportPropertyId();
    propId.setPropertyCode("PROCESS");
    // The property id sets only its code; the other key fields are expected to come from the
    // report once the property is added, as the employee id check shows.
    IAsqEmpCommissionReportProperty prop = DataFactory.createObject(propId, IAsqEmpCommissionReportProperty.class);
    prop.setStringValue("GIVE");
    report.addAsqEmpCommissionReportProperty(prop);
    DataFactory.makePersistent(report);
    report.setUpdateUserId("MANAGER");
    // The first save finds no row to update and inserts; this second save updates the same row, so
    // the reload sees both user ids and the table still holds one row.
    DataFactory.makePersistent(report);

    IAsqEmpCommissionReport read = DataFactory.getObjectById(id);
    assertEquals("CASHIER", read.getCreateUserId());
    assertEquals("MANAGER", read.getUpdateUserId());
    assertEquals(100L, read.getEmployeeId());
    assertEquals(1, read.getProperties().size());
    assertEquals("GIVE", read.getProperties().get(0).getStringValue());
    assertEquals(100L, read.getProperties().get(0).getEmployeeId());
    assertEquals(1, count("ASQ_RPT_COMMISSION_LINE"));

    // Deleting the report removes its property rows first, leaving the property table empty.
    DataFactory.makeNotPersistent(read);
    assertNull(DataFactory.getObjectByIdNoThrow(id));
    assertEquals(0, count("ASQ_RPT_COMMISSION_LINE_P"));
  }

  @Test
  void zatcaStagingIsSavedReadBackAndDeletedWithItsProperties() throws SQLException {
    AsqZatcaInvoiceStagingId id = new AsqZatcaInvoiceStagingId();
    id.setOrganizationId(1L);
    id.setRetailLocationId(101L);
    id.setBusinessDate(BUSINESS_DATE);
    id.setWorkstationId(2L);
    id.setTransactionSequence(77L);
    IAsqZatcaInvoiceStaging staging = DataFactory.createObject(id, IAsqZatcaInvoiceStaging.class);
    staging.setCreateUserId("CASHIER");
    AsqZatcaInvoiceStagingPropertyId propId = new AsqZatcaInvoiceStagingPropertyId();
    propId.setPropertyCode("INVOICE_HASH");
    IAsqZatcaInvoiceStagingProperty prop = DataFactory.createObject(propId, IAsqZatcaInvoiceStagingProperty.class);
    prop.setStringValue("abc123");
    staging.addAsqZatcaInvoiceStagingProperty(prop);
    DataFactory.makePersistent(staging);

    IAsqZatcaInvoiceStaging read = DataFactory.getObjectById(id);
    assertEquals("CASHIER", read.getCreateUserId());
    assertEquals(77L, read.getTransactionSequence());
    assertEquals(1, read.getProperties().size());
    assertEquals("INVOICE_HASH", read.getProperties().get(0).getPropertyCode());
    assertEquals("abc123", read.getProperties().get(0).getStringValue());

    // Removing the property and saving again deletes its stored row, since a save drops stored
    // children missing from the model's list.
    read.removeAsqZatcaInvoiceStagingProperty(read.getProperties().get(0));
    DataFactory.makePersistent(read);
    assertEquals(0, count("ASQ_ZATCA_INVOICE_STAGING_P"));

    DataFactory.makeNotPersistent(read);
    assertNull(DataFactory.getObjectByIdNoThrow(id));
  }

  /**
   * Counts rows in a table on DataFactory's own connection; rs.next() moves onto the single result
   * row before it is read.
   */
  private static int count(String argTable) throws SQLException {
    try (ResultSet rs = DataFactory.getConnection().createStatement().executeQuery("SELECT COUNT(*) FROM " + argTable)) {
      rs.next();
      return rs.getInt(1);
    }
  }
}
