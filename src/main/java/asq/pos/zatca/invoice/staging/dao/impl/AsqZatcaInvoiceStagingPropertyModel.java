/*
 * Exposes one staging property through the model interface, forwarding every field to its own
 * AsqZatcaInvoiceStagingPropertyDAO. The key setters have _noev forms that report whether a write
 * happened, which the parent model calls when it cascades its key; unlike the parent's, they have
 * no children to pass the value on to. Generic getValue and setValue and getObjectId also go
 * straight to the DAO.
 */
package asq.pos.zatca.invoice.staging.dao.impl;

import asq.pos.zatca.invoice.staging.dao.IAsqZatcaInvoiceStagingProperty;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.event.EventManager;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Model of AsqZatcaInvoiceStagingProperty: one named value of its parent.
 */
public class AsqZatcaInvoiceStagingPropertyModel extends AbstractDataModelImpl implements IAsqZatcaInvoiceStagingProperty, IDataModelImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Starts with a fresh DAO so a new model is usable at once; setDAO replaces it.
    */
   private AsqZatcaInvoiceStagingPropertyDAO _daoImpl = new AsqZatcaInvoiceStagingPropertyDAO();

   private AsqZatcaInvoiceStagingPropertyDAO getDAO_() {
      return _daoImpl;
   }

   @Override
   public IDataAccessObject getDAO() {
      return _daoImpl;
   }

   @Override
   public void setDAO(IDataAccessObject argDao) {
      // The cast requires an AsqZatcaInvoiceStagingPropertyDAO; any other DAO type throws
      // ClassCastException here.
      _daoImpl = (AsqZatcaInvoiceStagingPropertyDAO) argDao;
   }

   @Override
   public IObjectId getObjectId() {
      return _daoImpl.getObjectId();
   }

   @Override
   public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
      // Only the persistence defaults are passed on, to the DAO; the event manager is not stored.
      _daoImpl.setPersistenceDefaults(argPD);
   }

   @Override
   public Object getValue(String argFieldId) {
      // Field access by name is left entirely to the DAO.
      return _daoImpl.getValue(argFieldId);
   }

   @Override
   public void setValue(String argFieldId, Object argValue) {
      _daoImpl.setValue(argFieldId, argValue);
   }

   /**
    * A null key part reads as 0, the same rule as in the parent model, so the parent's setKeyOn
    * copies 0 for unset parts.
    */
   public long getOrganizationId() {
      return getDAO_().getOrganizationId() != null ? getDAO_().getOrganizationId().longValue() : 0L;
   }

   public void setOrganizationId(long argOrganizationId) {
      setOrganizationId_noev(argOrganizationId);
   }

   // no events
   public boolean setOrganizationId_noev(long argOrganizationId) {
      // Returns false when the DAO already holds the value and true after writing it; with a null
      // stored value the write always happens. Example: the parent cascading 5 onto a child
      // already at 5 gets false.
      if (getDAO_().getOrganizationId() != null && getDAO_().getOrganizationId().equals(argOrganizationId)) {
         return false;
      }
      getDAO_().setOrganizationId(argOrganizationId);
      return true;
   }

   public long getRetailLocationId() {
      return getDAO_().getRetailLocationId() != null ? getDAO_().getRetailLocationId().longValue() : 0L;
   }

   public void setRetailLocationId(long argRetailLocationId) {
      setRetailLocationId_noev(argRetailLocationId);
   }

   // no events
   public boolean setRetailLocationId_noev(long argRetailLocationId) {
      if (getDAO_().getRetailLocationId() != null && getDAO_().getRetailLocationId().equals(argRetailLocationId)) {
         return false;
      }
      getDAO_().setRetailLocationId(argRetailLocationId);
      return true;
   }

   public Date getBusinessDate() {
      return getDAO_().getBusinessDate();
   }

   public void setBusinessDate(Date argBusinessDate) {
      setBusinessDate_noev(argBusinessDate);
   }

   // no events
   public boolean setBusinessDate_noev(Date argBusinessDate) {
      // A null stored date never compares equal, so null over null still reaches the DAO setter.
      if (getDAO_().getBusinessDate() != null && getDAO_().getBusinessDate().equals(argBusinessDate)) {
         return false;
      }
      getDAO_().setBusinessDate(argBusinessDate);
      return true;
   }

   public long getWorkstationId() {
      return getDAO_().getWorkstationId() != null ? getDAO_().getWorkstationId().longValue() : 0L;
   }

   public void setWorkstationId(long argWorkstationId) {
      setWorkstationId_noev(argWorkstationId);
   }

   // no events
   public boolean setWorkstationId_noev(long argWorkstationId) {
      if (getDAO_().getWorkstationId() != null && getDAO_().getWorkstationId().equals(argWorkstationId)) {
         return false;
      }
      getDAO_().setWorkstationId(argWorkstationId);
      return true;
   }

   public long getTransactionSequence() {
      return getDAO_().getTransactionSequence() != null ? getDAO_().getTransactionSequence().longValue() : 0L;
   }

   public void setTransactionSequence(long argTransactionSequence) {
      setTransactionSequence_noev(argTransactionSequence);
   }

   // no events
   public boolean setTransactionSequence_noev(long argTransactionSequence) {
      if (getDAO_().getTransactionSequence() != null && getDAO_().getTransactionSequence().equals(argTransactionSequence)) {
         return false;
      }
      getDAO_().setTransactionSequence(argTransactionSequence);
      return true;
   }

   public String getPropertyCode() {
      return getDAO_().getPropertyCode();
   }

   /**
    * The DAO may upper-case the code, so the value read back can differ in case from the value
    * set.
    */
   public void setPropertyCode(String argPropertyCode) {
      getDAO_().setPropertyCode(argPropertyCode);
   }

   public String getType() {
      return getDAO_().getType();
   }

   public void setType(String argType) {
      getDAO_().setType(argType);
   }

   public String getStringValue() {
      return getDAO_().getStringValue();
   }

   /**
    * Value setters go straight to the DAO with no _noev form, since they are not among the key
    * parts the parent cascades.
    */
   public void setStringValue(String argStringValue) {
      getDAO_().setStringValue(argStringValue);
   }

   public Date getDateValue() {
      return getDAO_().getDateValue();
   }

   public void setDateValue(Date argDateValue) {
      // The DAO wraps a Date that is not already a DtvDate in a new one, so getDateValue can
      // return a different object from the one passed in.
      getDAO_().setDateValue(argDateValue);
   }

   public BigDecimal getDecimalValue() {
      return getDAO_().getDecimalValue();
   }

   public void setDecimalValue(BigDecimal argDecimalValue) {
      getDAO_().setDecimalValue(argDecimalValue);
   }

   public String getCreateUserId() {
      return getDAO_().getCreateUserId();
   }

   public void setCreateUserId(String argCreateUserId) {
      getDAO_().setCreateUserId(argCreateUserId);
   }

   public Date getCreateDate() {
      return getDAO_().getCreateDate();
   }

   public void setCreateDate(Date argCreateDate) {
      getDAO_().setCreateDate(argCreateDate);
   }

   public String getUpdateUserId() {
      return getDAO_().getUpdateUserId();
   }

   public void setUpdateUserId(String argUpdateUserId) {
      getDAO_().setUpdateUserId(argUpdateUserId);
   }

   public Date getUpdateDate() {
      return getDAO_().getUpdateDate();
   }

   public void setUpdateDate(Date argUpdateDate) {
      getDAO_().setUpdateDate(argUpdateDate);
   }

   @Override
   public String toString() {
      return super.toString() + " Id: " + getObjectId();
   }
}
