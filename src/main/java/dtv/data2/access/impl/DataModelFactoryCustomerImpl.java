/*
 * Registers two persistent entities, each with a property child entity, with the data model
 * factory when it is constructed. For each parent, a relationship producer declares a one-to-many
 * Properties link to the child's id class and is keyed by the parent's DAO class name. The model,
 * DAO and id classes are then bound under one entity name. The two child entities get the same
 * three bindings but no relationship of their own.
 */
package dtv.data2.access.impl;

import asq.pos.employee.commission.dao.AsqEmpCommissionReportId;
import asq.pos.employee.commission.dao.AsqEmpCommissionReportPropertyId;
import asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportDAO;
import asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportModel;
import asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportPropertyDAO;
import asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportPropertyModel;
import asq.pos.zatca.invoice.staging.dao.AsqZatcaInvoiceStagingId;
import asq.pos.zatca.invoice.staging.dao.AsqZatcaInvoiceStagingPropertyId;
import asq.pos.zatca.invoice.staging.dao.impl.AsqZatcaInvoiceStagingDAO;
import asq.pos.zatca.invoice.staging.dao.impl.AsqZatcaInvoiceStagingModel;
import asq.pos.zatca.invoice.staging.dao.impl.AsqZatcaInvoiceStagingPropertyDAO;
import asq.pos.zatca.invoice.staging.dao.impl.AsqZatcaInvoiceStagingPropertyModel;

import dtv.data2.access.AbstractInstanceGenerator;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModelRelationship;
import dtv.data2.access.IObjectId;

import java.util.function.Supplier;

/**
 * Factory class registering the data models, DAOs and object ids of the asq
 * classes.
 */

public class DataModelFactoryCustomerImpl extends DataModelFactoryImpl {
	public DataModelFactoryCustomerImpl() {
		// Reused for both parents. Each addRelationshipProducer call keeps the supplier object it
		// was given, so assigning a new supplier afterwards does not change the earlier
		// registration.
		Supplier<IDataModelRelationship[]> relationshipProducer;

		relationshipProducer = new Supplier<>() {
			@Override
			public IDataModelRelationship[] get() {
				IDataModelRelationship[] array = new IDataModelRelationship[1];
				// The child id class is named by a string literal, not a class reference, so the
				// compiler will not catch a rename or move of that class.
				array[0] = new OneToManyRelationship("Properties",
						"asq.pos.employee.commission.dao.AsqEmpCommissionReportPropertyId", false, false, true);
				return array;
			}
		};
		// The first argument spells out, as text, the DAO class that is also bound below under the
		// same entity name.
		addRelationshipProducer("asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportDAO",
				"AsqEmpCommissionReport", relationshipProducer);

		// Each generator only reports a class through getType. The shared first argument
		// AsqEmpCommissionReport is what ties the model, DAO and id together.
		addDataModels("AsqEmpCommissionReport", new AbstractInstanceGenerator() {
			@Override
			protected Class getType() {
				return AsqEmpCommissionReportModel.class;
			}
		});

		addDaos("AsqEmpCommissionReport", new AbstractInstanceGenerator() {
			@Override
			protected Class getType() {
				return AsqEmpCommissionReportDAO.class;
			}
		});

		addObjectIds("AsqEmpCommissionReport", new AbstractInstanceGenerator() {
			@Override
			protected Class getType() {
				return AsqEmpCommissionReportId.class;
			}
		});

		relationshipProducer = new Supplier<>() {
			@Override
			public IDataModelRelationship[] get() {
				IDataModelRelationship[] array = new IDataModelRelationship[1];
				array[0] = new OneToManyRelationship("Properties",
						"asq.pos.zatca.invoice.staging.dao.AsqZatcaInvoiceStagingPropertyId", false, false, true);
				return array;
			}
		};
		// Same pattern as the commission report: the DAO class name as text, followed by the
		// entity name used by the three bindings below.
		addRelationshipProducer("asq.pos.zatca.invoice.staging.dao.impl.AsqZatcaInvoiceStagingDAO",
				"AsqZatcaInvoiceStaging", relationshipProducer);

		addDataModels("AsqZatcaInvoiceStaging", new AbstractInstanceGenerator() {
			@Override
			protected Class getType() {
				return AsqZatcaInvoiceStagingModel.class;
			}
		});

		addDaos("AsqZatcaInvoiceStaging", new AbstractInstanceGenerator() {
			@Override
			protected Class getType() {
				return AsqZatcaInvoiceStagingDAO.class;
			}
		});

		addObjectIds("AsqZatcaInvoiceStaging", new AbstractInstanceGenerator() {
			@Override
			protected Class getType() {
				return AsqZatcaInvoiceStagingId.class;
			}
		});

		// Property entities are registered after both parents and have no relationship producer.
		// The only link to them is the parent's Properties relationship.
		addDataModels("AsqEmpCommissionReportProperty", new AbstractInstanceGenerator() {
			@Override
			protected Class getType() {
				return AsqEmpCommissionReportPropertyModel.class;
			}
		});

		addDaos("AsqEmpCommissionReportProperty", new AbstractInstanceGenerator() {
			@Override
			protected Class getType() {
				return AsqEmpCommissionReportPropertyDAO.class;
			}
		});

		addObjectIds("AsqEmpCommissionReportProperty", new AbstractInstanceGenerator() {
			@Override
			protected Class getType() {
				return AsqEmpCommissionReportPropertyId.class;
			}
		});

		addDataModels("AsqZatcaInvoiceStagingProperty", new AbstractInstanceGenerator() {
			@Override
			protected Class getType() {
				return AsqZatcaInvoiceStagingPropertyModel.class;
			}
		});

		addDaos("AsqZatcaInvoiceStagingProperty", new AbstractInstanceGenerator() {
			@Override
			protected Class getType() {
				return AsqZatcaInvoiceStagingPropertyDAO.class;
			}
		});

		addObjectIds("AsqZatcaInvoiceStagingProperty", new AbstractInstanceGenerator() {
			@Override
			protected Class getType() {
				return AsqZatcaInvoiceStagingPropertyId.class;
			}
		});
	}
}
