package asq.pos.zatca.invoice.staging.dao;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

import java.util.Date;
import java.util.List;

/**
 * Data model for the AsqZatcaInvoiceStaging: a transaction staged for ZATCA; its data is held in its properties.
 */
public interface IAsqZatcaInvoiceStaging extends IDataModel, IHasDataProperty<IAsqZatcaInvoiceStagingProperty>
{
  void setDAO(IDataAccessObject argDao);

  long getOrganizationId();

  void setOrganizationId(long argOrganizationId);

  long getRetailLocationId();

  void setRetailLocationId(long argRetailLocationId);

  Date getBusinessDate();

  void setBusinessDate(Date argBusinessDate);

  long getWorkstationId();

  void setWorkstationId(long argWorkstationId);

  long getTransactionSequence();

  void setTransactionSequence(long argTransactionSequence);

  String getCreateUserId();

  void setCreateUserId(String argCreateUserId);

  Date getCreateDate();

  void setCreateDate(Date argCreateDate);

  String getUpdateUserId();

  void setUpdateUserId(String argUpdateUserId);

  Date getUpdateDate();

  void setUpdateDate(Date argUpdateDate);

  /**
   * Returns the properties for this object.
   * @return a list containing the properties for this object
   */
  List<IAsqZatcaInvoiceStagingProperty> getProperties();

  void setProperties(List<IAsqZatcaInvoiceStagingProperty> argProperties);

  void addAsqZatcaInvoiceStagingProperty(IAsqZatcaInvoiceStagingProperty argProperty);

  void removeAsqZatcaInvoiceStagingProperty(IAsqZatcaInvoiceStagingProperty argProperty);
}
