package asq.pos.employee.commission.dao;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Data model for the AsqEmpCommissionReportProperty.
 */
public interface IAsqEmpCommissionReportProperty extends IDataModel, IDataProperty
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
  /** Model field event SetPropertyCode */
  public static final EventEnum SET_PROPERTYCODE = new EventEnum("set propertyCode");
  /** Model field event SetType */
  public static final EventEnum SET_TYPE = new EventEnum("set type");
  /** Model field event SetStringValue */
  public static final EventEnum SET_STRINGVALUE = new EventEnum("set stringValue");
  /** Model field event SetDateValue */
  public static final EventEnum SET_DATEVALUE = new EventEnum("set dateValue");
  /** Model field event SetDecimalValue */
  public static final EventEnum SET_DECIMALVALUE = new EventEnum("set decimalValue");
  /** Model field event SetCreateUserId */
  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
  /** Model field event SetCreateDate */
  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
  /** Model field event SetUpdateUserId */
  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
  /** Model field event SetUpdateDate */
  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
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
   * Returns the propertyCode.
   * @return the propertyCode
   */
  String getPropertyCode();
  /**
   * Sets the propertyCode.
   * @param argPropertyCode the value to set
   */
  void setPropertyCode(String argPropertyCode);
  /**
   * Returns the type.
   * @return the type
   */
  String getType();
  /**
   * Sets the type.
   * @param argType the value to set
   */
  void setType(String argType);
  /**
   * Returns the stringValue.
   * @return the stringValue
   */
  String getStringValue();
  /**
   * Sets the stringValue.
   * @param argStringValue the value to set
   */
  void setStringValue(String argStringValue);
  /**
   * Returns the dateValue.
   * @return the dateValue
   */
  Date getDateValue();
  /**
   * Sets the dateValue.
   * @param argDateValue the value to set
   */
  void setDateValue(Date argDateValue);
  /**
   * Returns the decimalValue.
   * @return the decimalValue
   */
  BigDecimal getDecimalValue();
  /**
   * Sets the decimalValue.
   * @param argDecimalValue the value to set
   */
  void setDecimalValue(BigDecimal argDecimalValue);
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
