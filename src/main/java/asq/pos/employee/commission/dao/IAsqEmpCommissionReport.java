package asq.pos.employee.commission.dao;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * Data model for the AsqEmpCommissionReport.
 */
public interface IAsqEmpCommissionReport extends IDataModel, IHasDataProperty<IAsqEmpCommissionReportProperty>
{
  /** Model field event SetOrganizationId */
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
  /** Model field event SetBusinessDate */
  public static final EventEnum SET_BUSINESSDATE = new EventEnum("set businessDate");
  /** Model field event SetWorkStationId */
  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workStationId");
  /** Model field event SetEmployeeId */
  public static final EventEnum SET_EMPLOYEEID = new EventEnum("set employeeId");
  /** Model field event SetStoreLocation */
  public static final EventEnum SET_STORELOCATION = new EventEnum("set storeLocation");
  /** Model field event SetTransactionSeq */
  public static final EventEnum SET_TRANSACTIONSEQ = new EventEnum("set transactionSeq");
  /** Model field event SetEmployeeName */
  public static final EventEnum SET_EMPLOYEENAME = new EventEnum("set employeeName");
  /** Model field event SetQuantity */
  public static final EventEnum SET_QUANTITY = new EventEnum("set quantity");
  /** Model field event SetCommissionPaidIn */
  public static final EventEnum SET_COMMISSIONPAIDIN = new EventEnum("set commissionPaidIn");
  /** Model field event SetCommissionPaidOut */
  public static final EventEnum SET_COMMISSIONPAIDOUT = new EventEnum("set commissionPaidOut");
  /** Model field event SetItemId */
  public static final EventEnum SET_ITEMID = new EventEnum("set itemId");
  /** Model field event SetItemDescription */
  public static final EventEnum SET_ITEMDESCRIPTION = new EventEnum("set itemDescription");
  /** Model field event SetCommissionDate */
  public static final EventEnum SET_COMMISSIONDATE = new EventEnum("set commissionDate");
  /** Model field event SetIscommissionPaid */
  public static final EventEnum SET_ISCOMMISSIONPAID = new EventEnum("set iscommissionPaid");
  /** Model field event SetCreateUserId */
  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
  /** Model field event SetCreateDate */
  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
  /** Model field event SetUpdateUserId */
  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
  /** Model field event SetUpdateDate */
  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
  public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
  public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
  public static final EventEnum SET_PROPERTIES = new EventEnum("set Properties");
  /**
   * Sets data access object.
   * @param argDao data access object
   */
  void setDAO(IDataAccessObject argDao);
  /** Rule event */
  EventEnum START_TRANSACTION = new EventEnum("start transaction");
  /** Rule event */
  EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
  /** Rule event */
  EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");
  /**
   * Returns the organizationId.
   * @return the organizationId
   */
  long getOrganizationId();
  /**
   * Sets the organizationId.
   * @param argOrganizationId the value to set
   */
  void setOrganizationId(long argOrganizationId);
  /**
   * Returns the businessDate.
   * @return the businessDate
   */
  Date getBusinessDate();
  /**
   * Sets the businessDate.
   * @param argBusinessDate the value to set
   */
  void setBusinessDate(Date argBusinessDate);
  /**
   * Returns the workStationId.
   * @return the workStationId
   */
  long getWorkStationId();
  /**
   * Sets the workStationId.
   * @param argWorkStationId the value to set
   */
  void setWorkStationId(long argWorkStationId);
  /**
   * Returns the employeeId.
   * @return the employeeId
   */
  long getEmployeeId();
  /**
   * Sets the employeeId.
   * @param argEmployeeId the value to set
   */
  void setEmployeeId(long argEmployeeId);
  /**
   * Returns the storeLocation.
   * @return the storeLocation
   */
  long getStoreLocation();
  /**
   * Sets the storeLocation.
   * @param argStoreLocation the value to set
   */
  void setStoreLocation(long argStoreLocation);
  /**
   * Returns the transactionSeq.
   * @return the transactionSeq
   */
  String getTransactionSeq();
  /**
   * Sets the transactionSeq.
   * @param argTransactionSeq the value to set
   */
  void setTransactionSeq(String argTransactionSeq);
  /**
   * Returns the createUserId.
   * @return the createUserId
   */
  String getCreateUserId();
  /**
   * Sets the createUserId.
   * @param argCreateUserId the value to set
   */
  void setCreateUserId(String argCreateUserId);
  /**
   * Returns the createDate.
   * @return the createDate
   */
  Date getCreateDate();
  /**
   * Sets the createDate.
   * @param argCreateDate the value to set
   */
  void setCreateDate(Date argCreateDate);
  /**
   * Returns the updateUserId.
   * @return the updateUserId
   */
  String getUpdateUserId();
  /**
   * Sets the updateUserId.
   * @param argUpdateUserId the value to set
   */
  void setUpdateUserId(String argUpdateUserId);
  /**
   * Returns the updateDate.
   * @return the updateDate
   */
  Date getUpdateDate();
  /**
   * Sets the updateDate.
   * @param argUpdateDate the value to set
   */
  void setUpdateDate(Date argUpdateDate);
  /**
   * Returns the AsqEmpCommissionReportExt extension fields.
   * @return the AsqEmpCommissionReportExt extension fields
   */
  IDataModel getAsqEmpCommissionReportExt();
  /**
   * Sets the AsqEmpCommissionReportExt extension fields.
   * @param argAsqEmpCommissionReportExt extension fields
   */
  void setAsqEmpCommissionReportExt(IDataModel argAsqEmpCommissionReportExt);
  /**
   * Returns the properties for this object.
   * @return a list containing the properties for this object
   */
  List<IAsqEmpCommissionReportProperty> getProperties();
  /**
   * Sets the properties for this object.
   * @param argProperties the properties for this object
   */
  void setProperties(List<IAsqEmpCommissionReportProperty> argProperties);
  /**
   * Adds a AsqEmpCommissionReportProperty to the AsqEmpCommissionReport model.
   * @param argProperty AsqEmpCommissionReportProperty to add
   */
  void addAsqEmpCommissionReportProperty(IAsqEmpCommissionReportProperty argProperty);
  /**
   * Removes a AsqEmpCommissionReportProperty from the AsqEmpCommissionReport model.
   * @param argProperty AsqEmpCommissionReportProperty to remove
   */
  void removeAsqEmpCommissionReportProperty(IAsqEmpCommissionReportProperty argProperty);
  /**
   * Captures in memory the state of the object to use to restore the state
   * of the object in case the changes to the object are rolled back in memory.
   */
  @Override
  void startTransaction();
  /**
   * Restores in memory the state saved on the last call to startTransaction().
   */
  @Override
  void rollbackChanges();
  /**
   * Updates in memory the state saved on the last call to startTransaction().
   */
  @Override
  void commitTransaction();
}
