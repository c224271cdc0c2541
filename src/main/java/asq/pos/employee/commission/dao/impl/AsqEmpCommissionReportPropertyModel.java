/*
 * Persistence model for one property row of an employee commission report, holding the key fields
 * (organization, business date, workstation, employee, store location and transaction sequence), a
 * property code, a type, a string, date or decimal value, and create and update audit fields.
 * Every getter and setter reads or writes the AsqEmpCommissionReportPropertyDAO in _daoImpl, which
 * holds all the state, so swapping it with setDAO swaps the whole row at once. Each key setter
 * goes through a _noev variant that skips the write when the value is unchanged, while the value
 * and audit setters write straight to the DAO. The numeric key getters report an unset key as 0.
 */
package asq.pos.employee.commission.dao.impl;

import asq.pos.employee.commission.dao.IAsqEmpCommissionReportProperty;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.event.EventManager;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Model of AsqEmpCommissionReportProperty: one named value of its parent.
 */
public class AsqEmpCommissionReportPropertyModel extends AbstractDataModelImpl implements IAsqEmpCommissionReportProperty, IDataModelImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Starts as an empty DAO so getters work before setDAO is called; every accessor below goes
    * through this one instance.
    */
   private AsqEmpCommissionReportPropertyDAO _daoImpl = new AsqEmpCommissionReportPropertyDAO();

   private AsqEmpCommissionReportPropertyDAO getDAO_() {
      return _daoImpl;
   }

   @Override
   public IDataAccessObject getDAO() {
      return _daoImpl;
   }

   @Override
   public void setDAO(IDataAccessObject argDao) {
      // The cast fails with ClassCastException for any other DAO type, so only this model's own
      // DAO class may be passed in.
      _daoImpl = (AsqEmpCommissionReportPropertyDAO) argDao;
   }

   @Override
   public IObjectId getObjectId() {
      return _daoImpl.getObjectId();
   }

   @Override
   public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
      // Only the persistence defaults are handed to the DAO; the event manager argument is not
      // kept.
      _daoImpl.setPersistenceDefaults(argPD);
   }

   @Override
   public Object getValue(String argFieldId) {
      return _daoImpl.getValue(argFieldId);
   }

   @Override
   public void setValue(String argFieldId, Object argValue) {
      _daoImpl.setValue(argFieldId, argValue);
   }

   public long getOrganizationId() {
      // A null key on the DAO reads as 0, so callers cannot tell an unset organization from
      // organization 0.
      return getDAO_().getOrganizationId() != null ? getDAO_().getOrganizationId().longValue() : 0L;
   }

   public void setOrganizationId(long argOrganizationId) {
      // The changed or unchanged result of the _noev variant is dropped here.
      setOrganizationId_noev(argOrganizationId);
   }

   // no events
   public boolean setOrganizationId_noev(long argOrganizationId) {
      // Returns false without writing when the stored value equals the boxed argument; a null
      // stored value always leads to a write. For example, a stored 5 and an argument of 5 give
      // false and leave the DAO alone, while an argument of 6 is written and gives true.
      if (getDAO_().getOrganizationId() != null && getDAO_().getOrganizationId().equals(argOrganizationId)) {
         return false;
      }
      getDAO_().setOrganizationId(argOrganizationId);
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
      // Date.equals compares milliseconds, so the same instant counts as unchanged. A null
      // argument over a stored date is not equal and is written, which clears the date.
      if (getDAO_().getBusinessDate() != null && getDAO_().getBusinessDate().equals(argBusinessDate)) {
         return false;
      }
      getDAO_().setBusinessDate(argBusinessDate);
      return true;
   }

   public long getWorkStationId() {
      // As with the organization, an unset workstation reads as 0.
      return getDAO_().getWorkStationId() != null ? getDAO_().getWorkStationId().longValue() : 0L;
   }

   public void setWorkStationId(long argWorkStationId) {
      setWorkStationId_noev(argWorkStationId);
   }

   // no events
   public boolean setWorkStationId_noev(long argWorkStationId) {
      if (getDAO_().getWorkStationId() != null && getDAO_().getWorkStationId().equals(argWorkStationId)) {
         return false;
      }
      getDAO_().setWorkStationId(argWorkStationId);
      return true;
   }

   public long getEmployeeId() {
      return getDAO_().getEmployeeId() != null ? getDAO_().getEmployeeId().longValue() : 0L;
   }

   public void setEmployeeId(long argEmployeeId) {
      setEmployeeId_noev(argEmployeeId);
   }

   // no events
   public boolean setEmployeeId_noev(long argEmployeeId) {
      if (getDAO_().getEmployeeId() != null && getDAO_().getEmployeeId().equals(argEmployeeId)) {
         return false;
      }
      getDAO_().setEmployeeId(argEmployeeId);
      return true;
   }

   public long getStoreLocation() {
      return getDAO_().getStoreLocation() != null ? getDAO_().getStoreLocation().longValue() : 0L;
   }

   public void setStoreLocation(long argStoreLocation) {
      setStoreLocation_noev(argStoreLocation);
   }

   // no events
   public boolean setStoreLocation_noev(long argStoreLocation) {
      // Same unchanged check as the other key setters: a stored null always leads to a write.
      if (getDAO_().getStoreLocation() != null && getDAO_().getStoreLocation().equals(argStoreLocation)) {
         return false;
      }
      getDAO_().setStoreLocation(argStoreLocation);
      return true;
   }

   public String getTransactionSeq() {
      return getDAO_().getTransactionSeq();
   }

   public void setTransactionSeq(String argTransactionSeq) {
      setTransactionSeq_noev(argTransactionSeq);
   }

   // no events
   public boolean setTransactionSeq_noev(String argTransactionSeq) {
      // String.equals is case-sensitive, so "A1" over a stored "a1" counts as a change and is
      // written.
      if (getDAO_().getTransactionSeq() != null && getDAO_().getTransactionSeq().equals(argTransactionSeq)) {
         return false;
      }
      getDAO_().setTransactionSeq(argTransactionSeq);
      return true;
   }

   public String getPropertyCode() {
      return getDAO_().getPropertyCode();
   }

   public void setPropertyCode(String argPropertyCode) {
      // The property code and every setter after it write straight to the DAO, with no unchanged
      // check and no changed flag.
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

   public void setStringValue(String argStringValue) {
      getDAO_().setStringValue(argStringValue);
   }

   public Date getDateValue() {
      return getDAO_().getDateValue();
   }

   public void setDateValue(Date argDateValue) {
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
      // Appends the DAO's object id, so two models of the same row print the same id.
      return super.toString() + " Id: " + getObjectId();
   }
}
