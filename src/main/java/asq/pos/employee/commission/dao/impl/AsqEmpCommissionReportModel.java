/*
 * Wraps an AsqEmpCommissionReportDAO as a data model. Each getter reads the DAO, and each public
 * setter goes through a _noev twin that writes the DAO only when the value differs and reports
 * whether it did; the public setter then posts a change event if events are on. Six key fields
 * (organization, business date, work station, employee, store location, transaction seq) are also
 * pushed by their _noev methods into an optional extension, called by reflection, and into every
 * child property model, so children keep the parent's key. The child list is a HistoricalList with
 * a savepoint that startTransaction, commitTransaction and rollbackChanges keep in step, cascading
 * each call to the children. initDAO must run before any accessor, and setDependencies must run
 * before any event can be posted.
 */
package asq.pos.employee.commission.dao.impl;

import asq.pos.employee.commission.dao.AsqEmpCommissionReportPropertyId;
import asq.pos.employee.commission.dao.IAsqEmpCommissionReport;
import asq.pos.employee.commission.dao.IAsqEmpCommissionReportProperty;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelWithPropertyImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.Relationship;
import dtv.event.EventDescriptor;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.util.HistoricalList;
import dtv.util.ObjectUtils;
import dtv.util.StringUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Model for one commission report row identified by six key fields, which also owns named child
 * property records; newProperty overrides the superclass hook that builds such a child for a given
 * property name.
 */
public class AsqEmpCommissionReportModel
      extends AbstractDataModelWithPropertyImpl<IAsqEmpCommissionReportProperty>
      implements IAsqEmpCommissionReport {

   private static final long serialVersionUID = 568816136L;

   /**
    * Re-entry guards for startTransaction and commitTransaction; being transient, both come back
    * false after deserialization.
    */
   private transient boolean _alreadyInStart = false;
   private transient boolean _alreadyInCommit = false;
   /**
    * Optional extension model that shares this record's key; it is set through
    * setAsqEmpCommissionReportExt or setValue and reached by reflection in the key setters.
    */
   private IDataModel _myExtension;
   /**
    * Child property records; stays null until first read, set or added, which is why every cascade
    * checks for null first.
    */
   private HistoricalList<IAsqEmpCommissionReportProperty> _properties;
   /**
    * Separate list object holding the children as of startTransaction or the last commit, which
    * rollbackChanges restores; being transient, it is rebuilt in readObject.
    */
   private transient HistoricalList<IAsqEmpCommissionReportProperty> _propertiesSavepoint;

   @Override
   public String toString() {
      return super.toString() + " Id: " + getObjectId();
   }

   /**
    * Must run before any accessor, since every getter and setter reaches its field through
    * getDAO_.
    */
   public void initDAO() {
      setDAO(new AsqEmpCommissionReportDAO());
   }

   /**
    * The cast throws ClassCastException if a DAO of another type was set.
    */
   private AsqEmpCommissionReportDAO getDAO_() {
      return (AsqEmpCommissionReportDAO)_daoImpl;
   }

   @Override
   public long getOrganizationId() {
      // A null DAO value reads as 0, so an unset key cannot be told apart from a stored 0;
      // newProperty copies such a 0 into a child's id.
      if (getDAO_().getOrganizationId() != null) {
         return getDAO_().getOrganizationId().longValue();
      } else {
         return (long) 0;
      }
   }

   @Override
   public void setOrganizationId(long argOrganizationId) {
      // The event is posted only when the _noev call reports a real change, _events exists
      // (setDependencies creates it) and postEventsForChanges allows it; setting 7 twice in a row
      // posts one event.
      if (setOrganizationId_noev(argOrganizationId)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_ORGANIZATIONID, argOrganizationId);
         }
      }
   }

   // no events; cascades to extension and child objects
   public boolean setOrganizationId_noev(long argOrganizationId) {
      boolean ev_postable = false;
      // Long.valueOf never returns null, so while the DAO value is null any argument, even 0,
      // counts as a change. Otherwise Long.equals compares values: stored 5 with argument 5 gives
      // false, and nothing is written or cascaded.
      if (getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null 
            || 
            (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
         getDAO_().setOrganizationId(argOrganizationId);
         ev_postable = true;

         // Set extension sharing its primary key
         if (_myExtension != null) {
            // Called by name with a long parameter type, because the extension is only known as
            // IDataModel; its _noev method is used so the extension fires no events of its own.
            ObjectUtils.invokeMethod("setOrganizationId_noev", _myExtension, 
               new Class[]{long.class}, new Object[]{argOrganizationId}, null);
         }

         // Set Organization Id for child objects relying on a shared primary key
         if (_properties != null) {
            // Every child must be an AsqEmpCommissionReportPropertyModel or the cast throws; the
            // child's silent setter keeps the cascade from firing child events.
            Iterator it = _properties.iterator();
            while (it.hasNext()) {
               ((AsqEmpCommissionReportPropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);
            }
         }

      }

      return ev_postable;
   }

   @Override
   public Date getBusinessDate() {
      // Unlike the long key getters, a missing date comes back as null rather than a default.
      return getDAO_().getBusinessDate();
   }

   @Override
   public void setBusinessDate(Date argBusinessDate) {
      if (setBusinessDate_noev(argBusinessDate)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_BUSINESSDATE, argBusinessDate);
         }
      }
   }

   // no events; cascades to extension and child objects
   public boolean setBusinessDate_noev(Date argBusinessDate) {
      boolean ev_postable = false;
      // Date.equals compares the millisecond instant, so a different Date object holding the same
      // time is not a change; passing null over a stored date is a change that clears it in this
      // record, the extension and every child.
      if (getDAO_().getBusinessDate() == null && argBusinessDate != null 
            || 
            (getDAO_().getBusinessDate() != null && !getDAO_().getBusinessDate().equals(argBusinessDate))) {
         getDAO_().setBusinessDate(argBusinessDate);
         ev_postable = true;

         // Set extension sharing its primary key
         if (_myExtension != null) {
            ObjectUtils.invokeMethod("setBusinessDate_noev", _myExtension, 
               new Class[]{Date.class}, new Object[]{argBusinessDate}, null);
         }

         // Set Business Date for child objects relying on a shared primary key
         if (_properties != null) {
            Iterator it = _properties.iterator();
            while (it.hasNext()) {
               ((AsqEmpCommissionReportPropertyModel)it.next()).setBusinessDate_noev(argBusinessDate);
            }
         }

      }

      return ev_postable;
   }

   @Override
   public long getWorkStationId() {
      if (getDAO_().getWorkStationId() != null) {
         return getDAO_().getWorkStationId().longValue();
      } else {
         return (long) 0;
      }
   }

   @Override
   public void setWorkStationId(long argWorkStationId) {
      if (setWorkStationId_noev(argWorkStationId)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_WORKSTATIONID, argWorkStationId);
         }
      }
   }

   // no events; cascades to extension and child objects
   public boolean setWorkStationId_noev(long argWorkStationId) {
      boolean ev_postable = false;
      if (getDAO_().getWorkStationId() == null && Long.valueOf(argWorkStationId) != null 
            || 
            (getDAO_().getWorkStationId() != null && !getDAO_().getWorkStationId().equals(argWorkStationId))) {
         getDAO_().setWorkStationId(argWorkStationId);
         ev_postable = true;

         // Set extension sharing its primary key
         if (_myExtension != null) {
            ObjectUtils.invokeMethod("setWorkStationId_noev", _myExtension, 
               new Class[]{long.class}, new Object[]{argWorkStationId}, null);
         }

         // Set Work Station Id for child objects relying on a shared primary key
         if (_properties != null) {
            Iterator it = _properties.iterator();
            while (it.hasNext()) {
               ((AsqEmpCommissionReportPropertyModel)it.next()).setWorkStationId_noev(argWorkStationId);
            }
         }

      }

      return ev_postable;
   }

   @Override
   public long getEmployeeId() {
      if (getDAO_().getEmployeeId() != null) {
         return getDAO_().getEmployeeId().longValue();
      } else {
         return (long) 0;
      }
   }

   @Override
   public void setEmployeeId(long argEmployeeId) {
      if (setEmployeeId_noev(argEmployeeId)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_EMPLOYEEID, argEmployeeId);
         }
      }
   }

   // no events; cascades to extension and child objects
   public boolean setEmployeeId_noev(long argEmployeeId) {
      boolean ev_postable = false;
      if (getDAO_().getEmployeeId() == null && Long.valueOf(argEmployeeId) != null 
            || 
            (getDAO_().getEmployeeId() != null && !getDAO_().getEmployeeId().equals(argEmployeeId))) {
         getDAO_().setEmployeeId(argEmployeeId);
         ev_postable = true;

         // Set extension sharing its primary key
         if (_myExtension != null) {
            ObjectUtils.invokeMethod("setEmployeeId_noev", _myExtension, 
               new Class[]{long.class}, new Object[]{argEmployeeId}, null);
         }

         // Set Employee Id for child objects relying on a shared primary key
         if (_properties != null) {
            Iterator it = _properties.iterator();
            while (it.hasNext()) {
               ((AsqEmpCommissionReportPropertyModel)it.next()).setEmployeeId_noev(argEmployeeId);
            }
         }

      }

      return ev_postable;
   }

   @Override
   public long getStoreLocation() {
      if (getDAO_().getStoreLocation() != null) {
         return getDAO_().getStoreLocation().longValue();
      } else {
         return (long) 0;
      }
   }

   @Override
   public void setStoreLocation(long argStoreLocation) {
      if (setStoreLocation_noev(argStoreLocation)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_STORELOCATION, argStoreLocation);
         }
      }
   }

   // no events; cascades to extension and child objects
   public boolean setStoreLocation_noev(long argStoreLocation) {
      boolean ev_postable = false;
      if (getDAO_().getStoreLocation() == null && Long.valueOf(argStoreLocation) != null 
            || 
            (getDAO_().getStoreLocation() != null && !getDAO_().getStoreLocation().equals(argStoreLocation))) {
         getDAO_().setStoreLocation(argStoreLocation);
         ev_postable = true;

         // Set extension sharing its primary key
         if (_myExtension != null) {
            ObjectUtils.invokeMethod("setStoreLocation_noev", _myExtension, 
               new Class[]{long.class}, new Object[]{argStoreLocation}, null);
         }

         // Set Store Location for child objects relying on a shared primary key
         if (_properties != null) {
            Iterator it = _properties.iterator();
            while (it.hasNext()) {
               ((AsqEmpCommissionReportPropertyModel)it.next()).setStoreLocation_noev(argStoreLocation);
            }
         }

      }

      return ev_postable;
   }

   @Override
   public String getTransactionSeq() {
      return getDAO_().getTransactionSeq();
   }

   @Override
   public void setTransactionSeq(String argTransactionSeq) {
      if (setTransactionSeq_noev(argTransactionSeq)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_TRANSACTIONSEQ, argTransactionSeq);
         }
      }
   }

   // no events; cascades to extension and child objects
   public boolean setTransactionSeq_noev(String argTransactionSeq) {
      boolean ev_postable = false;
      // String.equals is case-sensitive, so changing "a1" to "A1" counts as a change and cascades
      // to the extension and the children.
      if (getDAO_().getTransactionSeq() == null && argTransactionSeq != null 
            || 
            (getDAO_().getTransactionSeq() != null && !getDAO_().getTransactionSeq().equals(argTransactionSeq))) {
         getDAO_().setTransactionSeq(argTransactionSeq);
         ev_postable = true;

         // Set extension sharing its primary key
         if (_myExtension != null) {
            ObjectUtils.invokeMethod("setTransactionSeq_noev", _myExtension, 
               new Class[]{String.class}, new Object[]{argTransactionSeq}, null);
         }

         // Set Transaction Seq for child objects relying on a shared primary key
         if (_properties != null) {
            Iterator it = _properties.iterator();
            while (it.hasNext()) {
               ((AsqEmpCommissionReportPropertyModel)it.next()).setTransactionSeq_noev(argTransactionSeq);
            }
         }

      }

      return ev_postable;
   }

   public String getEmployeeName() {
      return getDAO_().getEmployeeName();
   }

   public void setEmployeeName(String argEmployeeName) {
      if (setEmployeeName_noev(argEmployeeName)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_EMPLOYEENAME, argEmployeeName);
         }
      }
   }

   // no events no cascade
   public boolean setEmployeeName_noev(String argEmployeeName) {
      boolean ev_postable = false;
      // No cascade here: the name is not one of the key fields, so the children and extension are
      // left as they are.
      if (getDAO_().getEmployeeName() == null && argEmployeeName != null 
            || 
            (getDAO_().getEmployeeName() != null && !getDAO_().getEmployeeName().equals(argEmployeeName))) {
         getDAO_().setEmployeeName(argEmployeeName);
         ev_postable = true;
      }

      return ev_postable;
   }

   public BigDecimal getQuantity() {
      return getDAO_().getQuantity();
   }

   public void setQuantity(BigDecimal argQuantity) {
      if (setQuantity_noev(argQuantity)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_QUANTITY, argQuantity);
         }
      }
   }

   // no events no cascade
   public boolean setQuantity_noev(BigDecimal argQuantity) {
      boolean ev_postable = false;
      // BigDecimal.equals also compares scale, so changing 1.0 to 1.00 counts as a change and
      // posts an event even though compareTo would call the two equal.
      if (getDAO_().getQuantity() == null && argQuantity != null 
            || 
            (getDAO_().getQuantity() != null && !getDAO_().getQuantity().equals(argQuantity))) {
         getDAO_().setQuantity(argQuantity);
         ev_postable = true;
      }

      return ev_postable;
   }

   public BigDecimal getCommissionPaidIn() {
      return getDAO_().getCommissionPaidIn();
   }

   public void setCommissionPaidIn(BigDecimal argCommissionPaidIn) {
      if (setCommissionPaidIn_noev(argCommissionPaidIn)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_COMMISSIONPAIDIN, argCommissionPaidIn);
         }
      }
   }

   // no events no cascade
   public boolean setCommissionPaidIn_noev(BigDecimal argCommissionPaidIn) {
      boolean ev_postable = false;
      if (getDAO_().getCommissionPaidIn() == null && argCommissionPaidIn != null 
            || 
            (getDAO_().getCommissionPaidIn() != null && !getDAO_().getCommissionPaidIn().equals(argCommissionPaidIn))) {
         getDAO_().setCommissionPaidIn(argCommissionPaidIn);
         ev_postable = true;
      }

      return ev_postable;
   }

   public BigDecimal getCommissionPaidOut() {
      return getDAO_().getCommissionPaidOut();
   }

   public void setCommissionPaidOut(BigDecimal argCommissionPaidOut) {
      if (setCommissionPaidOut_noev(argCommissionPaidOut)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_COMMISSIONPAIDOUT, argCommissionPaidOut);
         }
      }
   }

   // no events no cascade
   public boolean setCommissionPaidOut_noev(BigDecimal argCommissionPaidOut) {
      boolean ev_postable = false;
      if (getDAO_().getCommissionPaidOut() == null && argCommissionPaidOut != null 
            || 
            (getDAO_().getCommissionPaidOut() != null && !getDAO_().getCommissionPaidOut().equals(argCommissionPaidOut))) {
         getDAO_().setCommissionPaidOut(argCommissionPaidOut);
         ev_postable = true;
      }

      return ev_postable;
   }

   public long getItemId() {
      if (getDAO_().getItemId() != null) {
         return getDAO_().getItemId().longValue();
      } else {
         return (long) 0;
      }
   }

   public void setItemId(long argItemId) {
      if (setItemId_noev(argItemId)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_ITEMID, argItemId);
         }
      }
   }

   // no events no cascade
   public boolean setItemId_noev(long argItemId) {
      boolean ev_postable = false;
      if (getDAO_().getItemId() == null && Long.valueOf(argItemId) != null 
            || 
            (getDAO_().getItemId() != null && !getDAO_().getItemId().equals(argItemId))) {
         getDAO_().setItemId(argItemId);
         ev_postable = true;
      }

      return ev_postable;
   }

   public String getItemDescription() {
      return getDAO_().getItemDescription();
   }

   public void setItemDescription(String argItemDescription) {
      if (setItemDescription_noev(argItemDescription)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_ITEMDESCRIPTION, argItemDescription);
         }
      }
   }

   // no events no cascade
   public boolean setItemDescription_noev(String argItemDescription) {
      boolean ev_postable = false;
      if (getDAO_().getItemDescription() == null && argItemDescription != null 
            || 
            (getDAO_().getItemDescription() != null && !getDAO_().getItemDescription().equals(argItemDescription))) {
         getDAO_().setItemDescription(argItemDescription);
         ev_postable = true;
      }

      return ev_postable;
   }

   public Date getCommissionDate() {
      return getDAO_().getCommissionDate();
   }

   public void setCommissionDate(Date argCommissionDate) {
      if (setCommissionDate_noev(argCommissionDate)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_COMMISSIONDATE, argCommissionDate);
         }
      }
   }

   // no events no cascade
   public boolean setCommissionDate_noev(Date argCommissionDate) {
      boolean ev_postable = false;
      if (getDAO_().getCommissionDate() == null && argCommissionDate != null 
            || 
            (getDAO_().getCommissionDate() != null && !getDAO_().getCommissionDate().equals(argCommissionDate))) {
         getDAO_().setCommissionDate(argCommissionDate);
         ev_postable = true;
      }

      return ev_postable;
   }

   public long getIscommissionPaid() {
      if (getDAO_().getIscommissionPaid() != null) {
         return getDAO_().getIscommissionPaid().longValue();
      } else {
         return (long) 0;
      }
   }

   public void setIscommissionPaid(long argIscommissionPaid) {
      if (setIscommissionPaid_noev(argIscommissionPaid)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_ISCOMMISSIONPAID, argIscommissionPaid);
         }
      }
   }

   // no events no cascade
   public boolean setIscommissionPaid_noev(long argIscommissionPaid) {
      boolean ev_postable = false;
      // Same null rule as the key setters: on a new record, setIscommissionPaid(0) still writes 0
      // and posts an event, because the DAO value was null.
      if (getDAO_().getIscommissionPaid() == null && Long.valueOf(argIscommissionPaid) != null 
            || 
            (getDAO_().getIscommissionPaid() != null && !getDAO_().getIscommissionPaid().equals(argIscommissionPaid))) {
         getDAO_().setIscommissionPaid(argIscommissionPaid);
         ev_postable = true;
      }

      return ev_postable;
   }

   @Override
   public String getCreateUserId() {
      return getDAO_().getCreateUserId();
   }

   @Override
   public void setCreateUserId(String argCreateUserId) {
      if (setCreateUserId_noev(argCreateUserId)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_CREATEUSERID, argCreateUserId);
         }
      }
   }

   // no events no cascade
   public boolean setCreateUserId_noev(String argCreateUserId) {
      boolean ev_postable = false;
      // A plain write with no cascade; nothing in this class fills the audit fields, so callers
      // must set them.
      if (getDAO_().getCreateUserId() == null && argCreateUserId != null 
            || 
            (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
         getDAO_().setCreateUserId(argCreateUserId);
         ev_postable = true;
      }

      return ev_postable;
   }

   @Override
   public Date getCreateDate() {
      return getDAO_().getCreateDate();
   }

   @Override
   public void setCreateDate(Date argCreateDate) {
      if (setCreateDate_noev(argCreateDate)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_CREATEDATE, argCreateDate);
         }
      }
   }

   // no events no cascade
   public boolean setCreateDate_noev(Date argCreateDate) {
      boolean ev_postable = false;
      if (getDAO_().getCreateDate() == null && argCreateDate != null 
            || 
            (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
         getDAO_().setCreateDate(argCreateDate);
         ev_postable = true;
      }

      return ev_postable;
   }

   @Override
   public String getUpdateUserId() {
      return getDAO_().getUpdateUserId();
   }

   @Override
   public void setUpdateUserId(String argUpdateUserId) {
      if (setUpdateUserId_noev(argUpdateUserId)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_UPDATEUSERID, argUpdateUserId);
         }
      }
   }

   // no events no cascade
   public boolean setUpdateUserId_noev(String argUpdateUserId) {
      boolean ev_postable = false;
      if (getDAO_().getUpdateUserId() == null && argUpdateUserId != null 
            || 
            (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
         getDAO_().setUpdateUserId(argUpdateUserId);
         ev_postable = true;
      }

      return ev_postable;
   }

   @Override
   public Date getUpdateDate() {
      return getDAO_().getUpdateDate();
   }

   @Override
   public void setUpdateDate(Date argUpdateDate) {
      if (setUpdateDate_noev(argUpdateDate)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(SET_UPDATEDATE, argUpdateDate);
         }
      }
   }

   // no events no cascade
   public boolean setUpdateDate_noev(Date argUpdateDate) {
      boolean ev_postable = false;
      if (getDAO_().getUpdateDate() == null && argUpdateDate != null 
            || 
            (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
         getDAO_().setUpdateDate(argUpdateDate);
         ev_postable = true;
      }

      return ev_postable;
   }


   @Override
   protected IAsqEmpCommissionReportProperty newProperty(String argPropertyName) {

      // The child's id repeats all six parent key fields and uses the property name as its code. A
      // child built before the parent's key is set gets 0 or null parts, and it picks up later key
      // changes only if it is in _properties when a _noev cascade runs.
      AsqEmpCommissionReportPropertyId id
            = new AsqEmpCommissionReportPropertyId();
      id.setOrganizationId(getOrganizationId());
      id.setBusinessDate(getBusinessDate());
      id.setWorkStationId(getWorkStationId());
      id.setEmployeeId(getEmployeeId());
      id.setStoreLocation(getStoreLocation());
      id.setTransactionSeq(getTransactionSeq());
      id.setPropertyCode(argPropertyName);

      // The new property is only returned; this method does not add it to _properties.
      IAsqEmpCommissionReportProperty prop =
            DataFactory.createObject(id, IAsqEmpCommissionReportProperty.class);

      return prop;

   }

   @Override
   @Relationship(name = "Properties")
   public List<IAsqEmpCommissionReportProperty> getProperties() {
      // Creates an empty list on first read so callers always get a list. This returns the live
      // list, and adding to it directly skips the key copying and events done by
      // addAsqEmpCommissionReportProperty.
      if (_properties == null) {
         _properties = new HistoricalList(null);
      }
      return _properties;
   }

   @Override
   public void setProperties(
       List<IAsqEmpCommissionReportProperty> argProperties) {
      // On first use the given list seeds a new HistoricalList; later calls replace its contents
      // through setCurrentList and keep the same HistoricalList object.
      if (_properties == null) {
         _properties = new HistoricalList(argProperties);
      } else {
         _properties.setCurrentList(argProperties);
      }

      Iterator<IAsqEmpCommissionReportProperty> it;
      for (it = _properties.iterator(); it.hasNext();) {
         IAsqEmpCommissionReportProperty child = it.next();

         AsqEmpCommissionReportPropertyModel model
               = (AsqEmpCommissionReportPropertyModel) child;

         // Keys are pushed with the silent _noev setters, so replacing the list posts no per-child
         // key events, unlike addAsqEmpCommissionReportProperty.
         model.setOrganizationId_noev(getOrganizationId());
         model.setBusinessDate_noev(getBusinessDate());
         model.setWorkStationId_noev(getWorkStationId());
         model.setEmployeeId_noev(getEmployeeId());
         model.setStoreLocation_noev(getStoreLocation());
         model.setTransactionSeq_noev(getTransactionSeq());

         if (child instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
            // A child with no origin data source inherits the parent's; a child that already has
            // one keeps it, and nothing is copied when the parent has none.
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) 
                  && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
               childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
         }

         // Here the cascading handler is registered on the child object itself, while add and
         // remove wrap the child in an EventDescriptor.
         if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, child);
         }
      }
   }

   @Override
   public void addAsqEmpCommissionReportProperty(IAsqEmpCommissionReportProperty argAsqEmpCommissionReportProperty) {
      if (_properties == null) {
         _properties = new HistoricalList(null);
      }

      // These are the event-posting setters, so each key that differs on the child posts an event
      // from the child before it joins the list.
      argAsqEmpCommissionReportProperty.setOrganizationId(getOrganizationId());
      argAsqEmpCommissionReportProperty.setBusinessDate(getBusinessDate());
      argAsqEmpCommissionReportProperty.setWorkStationId(getWorkStationId());
      argAsqEmpCommissionReportProperty.setEmployeeId(getEmployeeId());
      argAsqEmpCommissionReportProperty.setStoreLocation(getStoreLocation());
      argAsqEmpCommissionReportProperty.setTransactionSeq(getTransactionSeq());

      if (argAsqEmpCommissionReportProperty instanceof IDataModelImpl) {
         IDataAccessObject childDao = ((IDataModelImpl) argAsqEmpCommissionReportProperty).getDAO();
         if (StringUtils.isEmpty(childDao.getOriginDataSource()) 
             && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
            childDao.setOriginDataSource(getDAO().getOriginDataSource());
         }
      }

      // The handler is registered before the child is added, and ADD_PROPERTIES is posted after,
      // so anything reacting to that event finds the child already in _properties.
      if (postEventsForChanges()) {
         _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argAsqEmpCommissionReportProperty));
      }

      _properties.add(argAsqEmpCommissionReportProperty);

      if (postEventsForChanges()) {
         _events.post(IAsqEmpCommissionReport.ADD_PROPERTIES, argAsqEmpCommissionReportProperty);
      }
   }

   @Override
   public void removeAsqEmpCommissionReportProperty(IAsqEmpCommissionReportProperty argAsqEmpCommissionReportProperty) {
      // Does nothing when no list exists yet; otherwise it deregisters and posts REMOVE_PROPERTIES
      // whatever remove returns, and leaves the removed child's key fields as they were.
      if (_properties != null) {

         if (postEventsForChanges()) {
            _eventManager.deregisterEventHandler(_eventCascade,
               new EventDescriptor(argAsqEmpCommissionReportProperty));
         }

         _properties.remove(argAsqEmpCommissionReportProperty);

         if (postEventsForChanges()) {
            _events.post(IAsqEmpCommissionReport.REMOVE_PROPERTIES, argAsqEmpCommissionReportProperty);
         }
      }
   }
   
   @Override
   public Object getValue(String argFieldId) {
      // Field ids are matched as exact, case-sensitive strings, and a null argFieldId makes the
      // string switch throw NullPointerException; any other id goes to the superclass.
      switch (argFieldId) {
         case "Properties":
            return getProperties();
         case "AsqEmpCommissionReportExtension":
            return _myExtension;
         default:
            return super.getValue(argFieldId);
      }
   }

   @Override
   public void setValue(String argFieldId, Object argValue) {
      switch (argFieldId) {
         case "Properties":
            // Goes through setProperties so each child gets the parent's key and data source; the
            // extension case below is stored directly, with no key copy and no setDependencies
            // call.
            setProperties(changeToList(argValue, IAsqEmpCommissionReportProperty.class));
            break;
         case "AsqEmpCommissionReportExtension":
            _myExtension = (IDataModel) argValue;
            break;
         default:
            super.setValue(argFieldId, argValue);
            break;
      }
   }

   /**
    * Creates _events and _eventCascade and sets _eventManager, all of which the setters and
    * add/remove rely on, so it must run before events can post. The extension must be an
    * IDataModelImpl; the same defaults and manager reach only the children present now, not
    * children added later.
    */
   public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
      _persistenceDefaults = argPD;
      _daoImpl.setPersistenceDefaults(argPD);
      _eventManager = argEM;
      _events = new ModelEventor(this, argEM);
      _eventCascade = new CascadingHandler(this);

      if (_myExtension != null) {
         ((IDataModelImpl) _myExtension).setDependencies(argPD, argEM);
      }

      if (_properties != null) {
         for (IAsqEmpCommissionReportProperty relationship : _properties) {
            ((IDataModelImpl) relationship).setDependencies(argPD, argEM);
         }
      }
   }

   @Override
   public IDataModel getAsqEmpCommissionReportExt() {
      return _myExtension;
   }

   @Override
   public void setAsqEmpCommissionReportExt(IDataModel argExt) {
      // Replaces the extension with no key copy; the extension follows key changes only through
      // the _noev setters that run after this.
      _myExtension = argExt;
   }

   @Override
   public void startTransaction() {
      // Returns at once if this call is already running, so a call that cycles back to this object
      // does not recurse.
      if (_alreadyInStart) {
         return;
      }
      _alreadyInStart = true;
      super.startTransaction();
      _propertiesSavepoint = _properties;
      if (_properties != null) {
         // The savepoint is a new HistoricalList built from _properties, a separate object from
         // the live list; when _properties is null the savepoint is null as well.
         _propertiesSavepoint = new HistoricalList(_properties);
         for (Iterator it = _properties.iterator(); it.hasNext();) {
             ((IDataModel) it.next()).startTransaction();
         }
      }

      _alreadyInStart = false;
   }

   @Override
   public void rollbackChanges() {
      // isAlreadyRolledBack turns a repeat call into a no-op.
      if (isAlreadyRolledBack()) {
         return;
      }
      super.rollbackChanges();
      // The list is restored before the children are rolled back, so a child added after the start
      // is simply dropped, while a child removed since then returns and is rolled back. Clearing
      // the savepoint keeps it from being used again.
      _properties = _propertiesSavepoint;
      _propertiesSavepoint = null;
      if (_properties != null) {
          for (Iterator it = _properties.iterator(); it.hasNext();) {
              ((IDataModel) it.next()).rollbackChanges();
         }
         
      }

   }

   @Override
   public void commitTransaction() {
      if (_alreadyInCommit) {
         return;
      }
      _alreadyInCommit = true;
      super.commitTransaction();
      // The committed list becomes the savepoint, and _properties is rebuilt as a new
      // HistoricalList from it, so a later rollback without a new start returns to this committed
      // list.
      _propertiesSavepoint = _properties;

      if (_properties != null) {
         for (Iterator it = _properties.iterator(); it.hasNext();) {
            ((IDataModel) it.next()).commitTransaction();
         }
         
         _properties = new HistoricalList(_properties);
      }

      _alreadyInCommit = false;
   }

   private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
      // Because _propertiesSavepoint is transient, it is pointed at the restored list so
      // rollbackChanges has a target after deserialization.
      argStream.defaultReadObject();
      _propertiesSavepoint = _properties;
   }

}
