/*
 * Holds the seven-part composite key of an AsqEmpCommissionReportProperty record and converts it
 * to and from a "::"-separated string. A key can be filled from a DAO, from setters, or by parsing
 * a string in setValue, which reads parts in the same order as FIELDS and toString writes them.
 * equals and hashCode compare all seven parts with null-safe checks, so ids built in different
 * ways still match in hashed collections. validate reports whether every part except
 * organizationId has been assigned.
 */
package asq.pos.employee.commission.dao;

import asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportPropertyDAO;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.DtvDate;
import dtv.util.StringUtils;

import java.util.Date;

/**
 * Composite id for AsqEmpCommissionReportProperty.
 */
public class AsqEmpCommissionReportPropertyId extends AbstractObjectId
{
  private static final long serialVersionUID = 790703101L;

  /**
   * Primary key field names.
   */
  public static final String[] FIELDS = {
    "organizationId",
    "businessDate",
    "workStationId",
    "employeeId",
    "storeLocation",
    "transactionSeq",
    "propertyCode",
  };
  
  /**
   * Kept as a DtvDate, because setValue and toString rely on its serialized-time methods; the
   * setter and DAO constructor wrap any plain Date.
   */
  private DtvDate _businessDate;
  private Long _workStationId;
  private Long _employeeId;
  private Long _storeLocation;
  private String _transactionSeq;
  private String _propertyCode;

  /**
   * Base Version
   * @return Base version of AsqEmpCommissionReportProperty
   */
  public int getBaseVersion()
  {
    return 23;
  }

  /**
   * Constructor
   */
  public AsqEmpCommissionReportPropertyId()
  {
  }
  /**
   * Constructor
   * @param argObjectIdValue representation of full primary key for AsqEmpCommissionReportProperty
   */
  public AsqEmpCommissionReportPropertyId(String argObjectIdValue)
  {
    setValue(argObjectIdValue);
  }
  /**
   * Constructor
   * @param argDao AsqEmpCommissionReportPropertyDAO
   */
  public AsqEmpCommissionReportPropertyId(AsqEmpCommissionReportPropertyDAO argDao)
  {
    _organizationId = argDao.getOrganizationId();
    // A plain Date is wrapped in a new DtvDate, while a DtvDate or null is assigned unchanged.
    _businessDate =
        (argDao.getBusinessDate() != null && !(argDao.getBusinessDate() instanceof DtvDate)
            ? new DtvDate(argDao.getBusinessDate())
            : (DtvDate)argDao.getBusinessDate())
        ;
    _workStationId = argDao.getWorkStationId();
    _employeeId = argDao.getEmployeeId();
    _storeLocation = argDao.getStoreLocation();
    _transactionSeq = argDao.getTransactionSeq();
    // These fields are assigned directly rather than through the setters, so the MANAGE_CASE
    // uppercasing in setTransactionSeq and setPropertyCode does not apply to values copied from a
    // DAO.
    _propertyCode = argDao.getPropertyCode();
  }
  /**
   * returns the DTX type name
   */
  public String getDtxTypeName()
  {
    return "AsqEmpCommissionReportProperty";
  }
  /**
   * returns the field names
   */
  public String[] getFieldNames()
  {
    return FIELDS;
  }

  /**
   * returns businessDate
   */
  public Date getBusinessDate()
  {
    return _businessDate;
  }
  /**
   * sets businessDate
   * @param argBusinessDate argument to businessDate
   */
  public void setBusinessDate(Date argBusinessDate)
  {
    // Only a non-null value that is not already a DtvDate gets wrapped; a DtvDate argument is
    // stored as the same instance.
    _businessDate = (argBusinessDate != null && !(argBusinessDate instanceof DtvDate)
      ? new DtvDate(argBusinessDate)
      : (DtvDate)argBusinessDate)
      ;
  }
  /**
   * returns workStationId
   */
  public Long getWorkStationId()
  {
    return _workStationId;
  }
  /**
   * sets workStationId
   * @param argWorkStationId argument to workStationId
   */
  public void setWorkStationId(Long argWorkStationId)
  {
    _workStationId = argWorkStationId;
  }
  /**
   * returns employeeId
   */
  public Long getEmployeeId()
  {
    return _employeeId;
  }
  /**
   * sets employeeId
   * @param argEmployeeId argument to employeeId
   */
  public void setEmployeeId(Long argEmployeeId)
  {
    _employeeId = argEmployeeId;
  }
  /**
   * returns storeLocation
   */
  public Long getStoreLocation()
  {
    return _storeLocation;
  }
  /**
   * sets storeLocation
   * @param argStoreLocation argument to storeLocation
   */
  public void setStoreLocation(Long argStoreLocation)
  {
    _storeLocation = argStoreLocation;
  }
  /**
   * returns transactionSeq
   */
  public String getTransactionSeq()
  {
    return _transactionSeq;
  }
  /**
   * sets transactionSeq
   * @param argTransactionSeq argument to transactionSeq
   */
  public void setTransactionSeq(String argTransactionSeq)
  {
    // When the inherited MANAGE_CASE flag is true, "t1" is stored as "T1", so keys that differ
    // only in case compare equal.
    _transactionSeq = argTransactionSeq != null && MANAGE_CASE ? argTransactionSeq.toUpperCase() : argTransactionSeq;
  }
  /**
   * returns propertyCode
   */
  public String getPropertyCode()
  {
    return _propertyCode;
  }
  /**
   * sets propertyCode
   * @param argPropertyCode argument to propertyCode
   */
  public void setPropertyCode(String argPropertyCode)
  {
    // Uses the same case rule as setTransactionSeq; null is always kept as null.
    _propertyCode = argPropertyCode != null && MANAGE_CASE ? argPropertyCode.toUpperCase() : argPropertyCode;
  }
  /**
   * Sets the value of the object id using the specified string.
   */
  public void setValue(String argObjectIdValue)
  {
    String currentValue = argObjectIdValue;
    // Null or empty input is rejected before any parsing, with its own message.
    if (StringUtils.isEmpty(currentValue))
    {
      throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
    }
    // Any failure inside, such as fewer than seven tokens or a non-numeric part, is rethrown as a
    // DtxException carrying the whole input string.
    try
    {
      // Split into tokens
      final String[] tokens = currentValue.split("::");

      // Tokens follow FIELDS order; for "1::null::5::100::200::T1::CODE" this gives organization
      // 1, no business date, workstation 5, employee 100, store 200, sequence T1 and property code
      // CODE. Tokens after the seventh are ignored.
      currentValue = tokens[0];
      setOrganizationId(Long.valueOf(currentValue));
      currentValue = tokens[1];
      // The literal text "null" is what toString writes for a missing business date, so it maps
      // back to null here.
      if ("null".equals(currentValue))
      {
        setBusinessDate(null);
      }
      else
      {
        // A DtvDate must be in the field before setTimeFromSerialization is called on it; the time
        // comes from the serialized long that toString produces.
        setBusinessDate(new DtvDate());
        _businessDate.setTimeFromSerialization(Long.parseLong(currentValue));
      }
      
      currentValue = tokens[2];
      // Long.valueOf throws on the text "null", so the numeric parts cannot be null in string form
      // and such input ends in the DtxException below.
      setWorkStationId(Long.valueOf(currentValue));
      currentValue = tokens[3];
      setEmployeeId(Long.valueOf(currentValue));
      currentValue = tokens[4];
      setStoreLocation(Long.valueOf(currentValue));
      currentValue = tokens[5];
      if ("null".equals(currentValue))
      {
        setTransactionSeq(null);
      }
      else
      {
        setTransactionSeq(currentValue);
      }
      currentValue = tokens[6];
      // String parts treat "null" as a missing value, and a present value passes through the
      // setter's case rule.
      if ("null".equals(currentValue))
      {
        setPropertyCode(null);
      }
      else
      {
        setPropertyCode(currentValue);
      }
    }
    catch (final Exception ee)
    {
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }
  /**
   * Compares this object with the specifed object.
   * @see Object#equals
   * @return true if objects are equal
   */
  @Override
  public boolean equals(final Object ob)
  {
    if (this == ob)
    {
      return true;
    }
   
    if (!(ob instanceof AsqEmpCommissionReportPropertyId))
    {
      return false;
    }
   
    final AsqEmpCommissionReportPropertyId other = (AsqEmpCommissionReportPropertyId) ob;
   
    // Each part matches when both sides are null or both are equal; one null against a non-null
    // value makes the ids unequal.
    return (_organizationId == null && other._organizationId == null || _organizationId != null && _organizationId.equals(other._organizationId))
      && (_businessDate == null && other._businessDate == null || _businessDate != null && _businessDate.equals((Object) other._businessDate))
      && (_workStationId == null && other._workStationId == null || _workStationId != null && _workStationId.equals(other._workStationId))
      && (_employeeId == null && other._employeeId == null || _employeeId != null && _employeeId.equals(other._employeeId))
      && (_storeLocation == null && other._storeLocation == null || _storeLocation != null && _storeLocation.equals(other._storeLocation))
      && (_transactionSeq == null && other._transactionSeq == null || _transactionSeq != null && _transactionSeq.equals(other._transactionSeq))
      && (_propertyCode == null && other._propertyCode == null || _propertyCode != null && _propertyCode.equals(other._propertyCode));
  }
  /**
   * Computes a hashcode for this object.
   * @see Object#hashCode
   * @return hashCode for object
   */
  @Override
  public int hashCode()
  {
    // Adds the hash of each non-null part, with null counting as zero, so ids that are equal under
    // equals always produce the same sum.
    return
      (_organizationId == null ? 0 : _organizationId.hashCode())
       + (_businessDate == null ? 0 : _businessDate.hashCode())
       + (_workStationId == null ? 0 : _workStationId.hashCode())
       + (_employeeId == null ? 0 : _employeeId.hashCode())
       + (_storeLocation == null ? 0 : _storeLocation.hashCode())
       + (_transactionSeq == null ? 0 : _transactionSeq.hashCode())
       + (_propertyCode == null ? 0 : _propertyCode.hashCode());
  }
  /**
   * Returns a string representation of this object.
   * @see Object#toString
   * @return String representation of object
   */
  @Override
  public String toString()
  {
    // 84 is only the starting capacity; the builder grows if the parts are longer.
    final StringBuilder buff = new StringBuilder(84);
    // The business date is written as its serialized time and null parts as "null", which is the
    // format setValue parses.
    return buff
      .append(String.valueOf(_organizationId))
      .append("::")
      .append((_businessDate == null ? "null" : String.valueOf(_businessDate.getTimeSerializable())))
      .append("::")
      .append(String.valueOf(_workStationId))       
      .append("::")
      .append(String.valueOf(_employeeId))       
      .append("::")
      .append(String.valueOf(_storeLocation))       
      .append("::")
      .append(_transactionSeq)       
      .append("::")
      .append(_propertyCode)       
      .toString();
  }
  /**
   * Validates that all required simple identifier properties have values assigned.
   * @return True if no required property fields contain null
   */
  public boolean validate()
  {
    // Checks stop at the first unassigned part; organizationId is not checked here.
    if (_businessDate == null)
    {
      return false;
    }
    if (_workStationId == null)
    {
      return false;
    }
    if (_employeeId == null)
    {
      return false;
    }
    if (_storeLocation == null)
    {
      return false;
    }
    if (_transactionSeq == null)
    {
      return false;
    }
    if (_propertyCode == null)
    {
      return false;
    }
    return true;
  }
  
}
