/*
 * Fills an adapter map with entries for two record types, each with a main table and a property
 * table. Every table adapter is registered under four string keys: the Id class, the DAO class,
 * the interface and a short name, so any of these forms finds the same adapter. Two relationship
 * adapters are then registered under keys made from a DAO class name plus "-Properties", linking
 * each main record to its property rows. All registration happens in an instance initializer,
 * which Java runs on each construction after the superclass constructor finishes.
 */
package dtv.data2.access.impl.jdbc;

import asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportDBA;
import asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportPropertiesRelationshipDBA;
import asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportPropertyDBA;
import asq.pos.zatca.invoice.staging.dao.impl.AsqZatcaInvoiceStagingDBA;
import asq.pos.zatca.invoice.staging.dao.impl.AsqZatcaInvoiceStagingPropertiesRelationshipDBA;
import asq.pos.zatca.invoice.staging.dao.impl.AsqZatcaInvoiceStagingPropertyDBA;

import dtv.data2.access.AbstractInstanceGenerator;

/**
 * Maps the names of the customer DAOs to their JDBC table and relationship adapters.
 */
public class JDBCAdapterMapCustomerImpl extends JDBCAdapterMapImpl {
  {
    // One local variable is reused for each table. Reassigning it later does not change entries
    // already added, because addAdapter has already received the generator object itself.
    AbstractInstanceGenerator<IJDBCTableAdapter> tAdapterGenerator;

    // Each anonymous generator only reports which adapter class to use, through getType. The four
    // keys below share this single generator instance.
    tAdapterGenerator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
      @Override
      protected Class<? extends IJDBCTableAdapter> getType() {
        return AsqEmpCommissionReportDBA.class;
      }
    };
    addAdapter(
        "asq.pos.employee.commission.dao.AsqEmpCommissionReportId",
        tAdapterGenerator);
    addAdapter(
        "asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportDAO",
        tAdapterGenerator);
    addAdapter("asq.pos.employee.commission.dao.IAsqEmpCommissionReport",
        tAdapterGenerator);
    // The short name is the last of the four keys. A new table needs all four keys, each built
    // from its own matching names.
    addAdapter("AsqEmpCommissionReport", tAdapterGenerator);

    tAdapterGenerator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
      @Override
      protected Class<? extends IJDBCTableAdapter> getType() {
        return AsqZatcaInvoiceStagingDBA.class;
      }
    };
    addAdapter("asq.pos.zatca.invoice.staging.dao.AsqZatcaInvoiceStagingId",
        tAdapterGenerator);
    addAdapter(
        "asq.pos.zatca.invoice.staging.dao.impl.AsqZatcaInvoiceStagingDAO",
        tAdapterGenerator);
    addAdapter("asq.pos.zatca.invoice.staging.dao.IAsqZatcaInvoiceStaging",
        tAdapterGenerator);
    addAdapter("AsqZatcaInvoiceStaging", tAdapterGenerator);

    // Property tables follow the same four-key pattern as their parent tables above.
    tAdapterGenerator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
      @Override
      protected Class<? extends IJDBCTableAdapter> getType() {
        return AsqEmpCommissionReportPropertyDBA.class;
      }
    };
    addAdapter(
        "asq.pos.employee.commission.dao.AsqEmpCommissionReportPropertyId",
        tAdapterGenerator);
    addAdapter(
        "asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportPropertyDAO",
        tAdapterGenerator);
    addAdapter(
        "asq.pos.employee.commission.dao.IAsqEmpCommissionReportProperty",
        tAdapterGenerator);
    addAdapter("AsqEmpCommissionReportProperty", tAdapterGenerator);

    tAdapterGenerator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
      @Override
      protected Class<? extends IJDBCTableAdapter> getType() {
        return AsqZatcaInvoiceStagingPropertyDBA.class;
      }
    };
    addAdapter(
        "asq.pos.zatca.invoice.staging.dao.AsqZatcaInvoiceStagingPropertyId",
        tAdapterGenerator);
    addAdapter(
        "asq.pos.zatca.invoice.staging.dao.impl.AsqZatcaInvoiceStagingPropertyDAO",
        tAdapterGenerator);
    addAdapter(
        "asq.pos.zatca.invoice.staging.dao.IAsqZatcaInvoiceStagingProperty",
        tAdapterGenerator);
    addAdapter("AsqZatcaInvoiceStagingProperty", tAdapterGenerator);

    // Relationship keys use the DAO implementation class name, not the Id or interface name,
    // followed by the suffix "-Properties".
    addRelationshipAdapter(
        "asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportDAO-Properties",
        new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
          protected Class<? extends IJDBCRelationshipAdapter> getType() {
            return AsqEmpCommissionReportPropertiesRelationshipDBA.class;
          }
        });
    addRelationshipAdapter(
        "asq.pos.zatca.invoice.staging.dao.impl.AsqZatcaInvoiceStagingDAO-Properties",
        new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
          protected Class<? extends IJDBCRelationshipAdapter> getType() {
            return AsqZatcaInvoiceStagingPropertiesRelationshipDBA.class;
          }
        });
  }
}
