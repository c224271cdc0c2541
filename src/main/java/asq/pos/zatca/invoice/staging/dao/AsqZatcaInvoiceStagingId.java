/*
 * Composite primary key of an AsqZatcaInvoiceStaging row, made from organization, retail location,
 * business date, workstation and transaction sequence. It can be built empty and filled through
 * setters, or copied from a DAO. Equality and hashing use all five parts and treat null parts as
 * equal to each other. The business date is always kept as a DtvDate.
 */
package asq.pos.zatca.invoice.staging.dao;

import asq.pos.zatca.invoice.staging.dao.impl.AsqZatcaInvoiceStagingDAO;

import dtv.data2.access.AbstractObjectId;
import dtv.util.DtvDate;

import java.util.Date;

/**
 * Composite id for AsqZatcaInvoiceStaging.
 */
public class AsqZatcaInvoiceStagingId extends AbstractObjectId
{
  /**
   * The FIELDS array lists the key parts in the order that toString prints them.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Primary key field names.
   */
  public static final String[] FIELDS = {
    "organizationId",
    "retailLocationId",
    "businessDate",
    "workstationId",
    "transactionSequence",
  };

  private Long _retailLocationId;
  private DtvDate _businessDate;
  private Long _workstationId;
  private Long _transactionSequence;

  /**
   * Constructor
   */
  public AsqZatcaInvoiceStagingId()
  {
  }
  /**
   * Constructor
   * @param argDao AsqZatcaInvoiceStagingDAO
   */
  public AsqZatcaInvoiceStagingId(AsqZatcaInvoiceStagingDAO argDao)
  {
    // The organization id is a field of the parent class; the other four parts are declared here.
    _organizationId = argDao.getOrganizationId();
    _retailLocationId = argDao.getRetailLocationId();
    // Goes through the setter so that a plain Date from the DAO is wrapped as a DtvDate.
    setBusinessDate(argDao.getBusinessDate());
    _workstationId = argDao.getWorkstationId();
    _transactionSequence = argDao.getTransactionSequence();
  }
  /**
   * returns the DTX type name
   */
  public String getDtxTypeName()
  {
    return "AsqZatcaInvoiceStaging";
  }

  /**
   * returns retailLocationId
   */
  public Long getRetailLocationId()
  {
    return _retailLocationId;
  }
  /**
   * sets retailLocationId
   * @param argRetailLocationId argument to retailLocationId
   */
  public void setRetailLocationId(Long argRetailLocationId)
  {
    _retailLocationId = argRetailLocationId;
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
    // A plain Date is wrapped in a new DtvDate, while a DtvDate or null is stored as it is, so the
    // field never holds a bare Date.
    _businessDate = (argBusinessDate != null && !(argBusinessDate instanceof DtvDate) ? new DtvDate(argBusinessDate) : (DtvDate)argBusinessDate);
  }
  /**
   * returns workstationId
   */
  public Long getWorkstationId()
  {
    return _workstationId;
  }
  /**
   * sets workstationId
   * @param argWorkstationId argument to workstationId
   */
  public void setWorkstationId(Long argWorkstationId)
  {
    _workstationId = argWorkstationId;
  }
  /**
   * returns transactionSequence
   */
  public Long getTransactionSequence()
  {
    return _transactionSequence;
  }
  /**
   * sets transactionSequence
   * @param argTransactionSequence argument to transactionSequence
   */
  public void setTransactionSequence(Long argTransactionSequence)
  {
    _transactionSequence = argTransactionSequence;
  }
  /**
   * Compares this object with the specifed object.
   */
  @Override
  public boolean equals(final Object ob)
  {
    if (this == ob)
    {
      return true;
    }
    if (!(ob instanceof AsqZatcaInvoiceStagingId))
    {
      return false;
    }
    final AsqZatcaInvoiceStagingId other = (AsqZatcaInvoiceStagingId) ob;
    // Each part matches when both sides are null or both are equal, so two empty ids are equal.
    return (_organizationId == null && other._organizationId == null || _organizationId != null && _organizationId.equals(other._organizationId))
      && (_retailLocationId == null && other._retailLocationId == null || _retailLocationId != null && _retailLocationId.equals(other._retailLocationId))
      && (_businessDate == null && other._businessDate == null || _businessDate != null && _businessDate.equals(other._businessDate))
      && (_workstationId == null && other._workstationId == null || _workstationId != null && _workstationId.equals(other._workstationId))
      && (_transactionSequence == null && other._transactionSequence == null || _transactionSequence != null && _transactionSequence.equals(other._transactionSequence));
  }
  /**
   * Computes a hashcode for this object.
   */
  @Override
  public int hashCode()
  {
    // Sums the hashes of the parts, with null counted as 0. Equal ids therefore hash alike, but
    // ids whose parts are swapped also collide.
    return
      (_organizationId == null ? 0 : _organizationId.hashCode())
       + (_retailLocationId == null ? 0 : _retailLocationId.hashCode())
       + (_businessDate == null ? 0 : _businessDate.hashCode())
       + (_workstationId == null ? 0 : _workstationId.hashCode())
       + (_transactionSequence == null ? 0 : _transactionSequence.hashCode());
  }
  /**
   * Returns a string representation of this object.
   */
  @Override
  public String toString()
  {
    // Joins the parts with "::", printing the date as its serializable time value and a null part
    // as "null", for example "1::101::null::3::42".
    return _organizationId + "::"
      + _retailLocationId + "::"
      + (_businessDate == null ? "null" : String.valueOf(_businessDate.getTimeSerializable())) + "::"
      + _workstationId + "::"
      + _transactionSequence;
  }
}
