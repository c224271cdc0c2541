/*
 * Declares the accessors of one stored named value of a staged invoice: the five key parts it
 * shares with its parent staging record, a property code, a type, three value slots for a string,
 * a date and a decimal, and create and update audit fields.
 */
package asq.pos.zatca.invoice.staging.dao;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Data model for the AsqZatcaInvoiceStagingProperty: one named value of a staged invoice.
 */
public interface IAsqZatcaInvoiceStagingProperty extends IDataModel, IDataProperty
{
  void setDAO(IDataAccessObject argDao);

  /**
   * Together with getPropertyCode these five key getters identify a property; the parent model
   * copies its own key onto each property it holds.
   */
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

  String getPropertyCode();

  void setPropertyCode(String argPropertyCode);

  String getType();

  void setType(String argType);

  String getStringValue();

  void setStringValue(String argStringValue);

  Date getDateValue();

  void setDateValue(Date argDateValue);

  BigDecimal getDecimalValue();

  void setDecimalValue(BigDecimal argDecimalValue);

  String getCreateUserId();

  void setCreateUserId(String argCreateUserId);

  Date getCreateDate();

  void setCreateDate(Date argCreateDate);

  String getUpdateUserId();

  void setUpdateUserId(String argUpdateUserId);

  Date getUpdateDate();

  void setUpdateDate(Date argUpdateDate);
}
