/*
 * Keeps one staging record in its DAO and owns the list of its property children, keeping each
 * child's key in step with its own. Key setters write the DAO only when the value changes and then
 * push the same value down to every child already in the list; setProperties and
 * addAsqZatcaInvoiceStagingProperty stamp the parent key onto incoming children, and newProperty
 * builds a child id from the parent key plus a property name. The generic getValue and setValue
 * route the field name "Properties" to the child list, and setDependencies hands persistence
 * defaults and the event manager on to the children.
 */
package asq.pos.zatca.invoice.staging.dao.impl;

import asq.pos.zatca.invoice.staging.dao.AsqZatcaInvoiceStagingPropertyId;
import asq.pos.zatca.invoice.staging.dao.IAsqZatcaInvoiceStaging;
import asq.pos.zatca.invoice.staging.dao.IAsqZatcaInvoiceStagingProperty;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.impl.AbstractDataModelWithPropertyImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.Relationship;
import dtv.event.EventManager;
import dtv.util.HistoricalList;

import java.util.Date;
import java.util.List;

/**
 * Model of AsqZatcaInvoiceStaging: a transaction staged for ZATCA, its data held in its properties.
 */
public class AsqZatcaInvoiceStagingModel
      extends AbstractDataModelWithPropertyImpl<IAsqZatcaInvoiceStagingProperty>
      implements IAsqZatcaInvoiceStaging {

   private static final long serialVersionUID = 1L;

   /**
    * Child properties, created lazily; null means no list has been read or set yet, and the key
    * cascades then skip it.
    */
   private HistoricalList<IAsqZatcaInvoiceStagingProperty> _properties;

   /**
    * Gives the model a fresh, empty DAO; getDAO_ casts _daoImpl, so any DAO set here must be an
    * AsqZatcaInvoiceStagingDAO.
    */
   public void initDAO() {
      setDAO(new AsqZatcaInvoiceStagingDAO());
   }

   private AsqZatcaInvoiceStagingDAO getDAO_() {
      return (AsqZatcaInvoiceStagingDAO)_daoImpl;
   }

   /**
    * A null key part in the DAO reads as 0, so 0 and unset cannot be told apart through this
    * getter.
    */
   public long getOrganizationId() {
      return getDAO_().getOrganizationId() != null ? getDAO_().getOrganizationId().longValue() : 0L;
   }

   public void setOrganizationId(long argOrganizationId) {
      setOrganizationId_noev(argOrganizationId);
   }

   // no events; cascades to child objects
   public boolean setOrganizationId_noev(long argOrganizationId) {
      // Returns false and touches nothing when the stored value already equals the argument; when
      // it is null the write always happens. Example: changing 1 to 2 writes 2, sets 2 on each
      // existing child and returns true.
      if (getDAO_().getOrganizationId() != null && getDAO_().getOrganizationId().equals(argOrganizationId)) {
         return false;
      }
      getDAO_().setOrganizationId(argOrganizationId);
      // Each child is cast to AsqZatcaInvoiceStagingPropertyModel, so only that implementation may
      // be held in the list.
      if (_properties != null) {
         for (IAsqZatcaInvoiceStagingProperty child : _properties) {
            ((AsqZatcaInvoiceStagingPropertyModel) child).setOrganizationId_noev(argOrganizationId);
         }
      }
      return true;
   }

   public long getRetailLocationId() {
      return getDAO_().getRetailLocationId() != null ? getDAO_().getRetailLocationId().longValue() : 0L;
   }

   public void setRetailLocationId(long argRetailLocationId) {
      setRetailLocationId_noev(argRetailLocationId);
   }

   // no events; cascades to child objects
   public boolean setRetailLocationId_noev(long argRetailLocationId) {
      if (getDAO_().getRetailLocationId() != null && getDAO_().getRetailLocationId().equals(argRetailLocationId)) {
         return false;
      }
      getDAO_().setRetailLocationId(argRetailLocationId);
      if (_properties != null) {
         for (IAsqZatcaInvoiceStagingProperty child : _properties) {
            ((AsqZatcaInvoiceStagingPropertyModel) child).setRetailLocationId_noev(argRetailLocationId);
         }
      }
      return true;
   }

   public Date getBusinessDate() {
      return getDAO_().getBusinessDate();
   }

   public void setBusinessDate(Date argBusinessDate) {
      setBusinessDate_noev(argBusinessDate);
   }

   // no events; cascades to child objects
   public boolean setBusinessDate_noev(Date argBusinessDate) {
      // A null stored date never matches, so setting null over null still writes and cascades.
      if (getDAO_().getBusinessDate() != null && getDAO_().getBusinessDate().equals(argBusinessDate)) {
         return false;
      }
      getDAO_().setBusinessDate(argBusinessDate);
      if (_properties != null) {
         for (IAsqZatcaInvoiceStagingProperty child : _properties) {
            ((AsqZatcaInvoiceStagingPropertyModel) child).setBusinessDate_noev(argBusinessDate);
         }
      }
      return true;
   }

   public long getWorkstationId() {
      return getDAO_().getWorkstationId() != null ? getDAO_().getWorkstationId().longValue() : 0L;
   }

   public void setWorkstationId(long argWorkstationId) {
      setWorkstationId_noev(argWorkstationId);
   }

   // no events; cascades to child objects
   public boolean setWorkstationId_noev(long argWorkstationId) {
      if (getDAO_().getWorkstationId() != null && getDAO_().getWorkstationId().equals(argWorkstationId)) {
         return false;
      }
      getDAO_().setWorkstationId(argWorkstationId);
      if (_properties != null) {
         for (IAsqZatcaInvoiceStagingProperty child : _properties) {
            ((AsqZatcaInvoiceStagingPropertyModel) child).setWorkstationId_noev(argWorkstationId);
         }
      }
      return true;
   }

   public long getTransactionSequence() {
      return getDAO_().getTransactionSequence() != null ? getDAO_().getTransactionSequence().longValue() : 0L;
   }

   public void setTransactionSequence(long argTransactionSequence) {
      setTransactionSequence_noev(argTransactionSequence);
   }

   // no events; cascades to child objects
   public boolean setTransactionSequence_noev(long argTransactionSequence) {
      if (getDAO_().getTransactionSequence() != null && getDAO_().getTransactionSequence().equals(argTransactionSequence)) {
         return false;
      }
      getDAO_().setTransactionSequence(argTransactionSequence);
      if (_properties != null) {
         for (IAsqZatcaInvoiceStagingProperty child : _properties) {
            ((AsqZatcaInvoiceStagingPropertyModel) child).setTransactionSequence_noev(argTransactionSequence);
         }
      }
      return true;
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
   protected IAsqZatcaInvoiceStagingProperty newProperty(String argPropertyName) {
      // The new property's id carries this record's five key parts, read through the getters so
      // unset numeric parts become 0, plus the given name as its property code.
      AsqZatcaInvoiceStagingPropertyId id = new AsqZatcaInvoiceStagingPropertyId();
      id.setOrganizationId(getOrganizationId());
      id.setRetailLocationId(getRetailLocationId());
      id.setBusinessDate(getBusinessDate());
      id.setWorkstationId(getWorkstationId());
      id.setTransactionSequence(getTransactionSequence());
      id.setPropertyCode(argPropertyName);
      return DataFactory.createObject(id, IAsqZatcaInvoiceStagingProperty.class);
   }

   @Override
   @Relationship(name = "Properties")
   public List<IAsqZatcaInvoiceStagingProperty> getProperties() {
      // Creates an empty history-keeping list on first access, so callers always get a list to add
      // to.
      if (_properties == null) {
         _properties = new HistoricalList<>(null);
      }
      return _properties;
   }

   @Override
   public void setProperties(List<IAsqZatcaInvoiceStagingProperty> argProperties) {
      // The first call wraps the given list; later calls replace its current contents while
      // keeping the same list object.
      if (_properties == null) {
         _properties = new HistoricalList<>(argProperties);
      } else {
         _properties.setCurrentList(argProperties);
      }
      // Each incoming child is stamped with this record's key, so it matches the parent even if it
      // was built with another key.
      for (IAsqZatcaInvoiceStagingProperty child : _properties) {
         setKeyOn(child);
      }
   }

   @Override
   public void addAsqZatcaInvoiceStagingProperty(IAsqZatcaInvoiceStagingProperty argProperty) {
      // The key is set before adding, so a child is never in the list with a key other than the
      // parent's.
      setKeyOn(argProperty);
      getProperties().add(argProperty);
   }

   @Override
   public void removeAsqZatcaInvoiceStagingProperty(IAsqZatcaInvoiceStagingProperty argProperty) {
      if (_properties != null) {
         _properties.remove(argProperty);
      }
   }

   /**
    * Goes through the child's public setters; unset numeric key parts arrive as 0 and the business
    * date as it is, possibly null.
    */
   private void setKeyOn(IAsqZatcaInvoiceStagingProperty argProperty) {
      argProperty.setOrganizationId(getOrganizationId());
      argProperty.setRetailLocationId(getRetailLocationId());
      argProperty.setBusinessDate(getBusinessDate());
      argProperty.setWorkstationId(getWorkstationId());
      argProperty.setTransactionSequence(getTransactionSequence());
   }

   @Override
   public Object getValue(String argFieldId) {
      // Only "Properties" is handled here; other field ids go to the superclass.
      return "Properties".equals(argFieldId) ? getProperties() : super.getValue(argFieldId);
   }

   @Override
   public void setValue(String argFieldId, Object argValue) {
      if ("Properties".equals(argFieldId)) {
         // changeToList turns the generic value into a typed list, which then replaces the
         // children through setProperties, so they are re-keyed too.
         setProperties(changeToList(argValue, IAsqZatcaInvoiceStagingProperty.class));
      } else {
         super.setValue(argFieldId, argValue);
      }
   }

   @Override
   public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
      _persistenceDefaults = argPD;
      _daoImpl.setPersistenceDefaults(argPD);
      _eventManager = argEM;
      // Each child held at this moment receives the same dependencies; children added afterwards
      // do not get them from this call.
      if (_properties != null) {
         for (IAsqZatcaInvoiceStagingProperty child : _properties) {
            ((IDataModelImpl) child).setDependencies(argPD, argEM);
         }
      }
   }

   @Override
   public String toString() {
      return super.toString() + " Id: " + getObjectId();
   }
}
