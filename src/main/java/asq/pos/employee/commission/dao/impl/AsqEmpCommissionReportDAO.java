/*
 * Holds the eighteen values of one record of the type named AsqEmpCommissionReport and lets the
 * data-access framework of AbstractDAOImpl read and write them in two ways: through typed getters
 * and setters, or by field name. Each typed setter stores its value only when the inherited
 * changed check returns true; that check gets the new value, the old value and a lowercase field
 * name. The name-keyed methods getValue, getFieldType and setValue use the capitalized names
 * listed in FIELD_NAMES and hand any other name to the superclass. setObjectId loads six of the
 * fields together from an AsqEmpCommissionReportId, and getObjectId builds a fresh id from this
 * object.
 */
package asq.pos.employee.commission.dao.impl;

import asq.pos.employee.commission.dao.AsqEmpCommissionReportId;

import dtv.data2.access.FieldDataType;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;

public class AsqEmpCommissionReportDAO extends AbstractDAOImpl {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 568816136L;

    /**
     * _organizationId through _transactionSeq are the six fields that setObjectId fills from an id
     * object, and it writes them there without the changed check.
     */
    private Long _organizationId;

    /**
     * Kept as DtvDate even though the accessors use Date; both the setter and setObjectId wrap any
     * other Date in a new DtvDate before storing it.
     */
    private DtvDate _businessDate;

    private Long _workStationId;

    private Long _employeeId;

    private Long _storeLocation;

    /**
     * setTransactionSeq stores this upper-cased when the inherited MANAGE_CASE flag is on, but
     * setObjectId stores the id's value exactly as given.
     */
    private String _transactionSeq;

    private String _employeeName;

    /**
     * Quantity and both commission amounts are stored as passed; this class applies no scale,
     * rounding or sign check.
     */
    private BigDecimal _quantity;

    private BigDecimal _commissionPaidIn;

    private BigDecimal _commissionPaidOut;

    private Long _itemId;

    private String _itemDescription;

    private DtvDate _commissionDate;

    /**
     * Held as a Long and typed FieldDataType.LONG by getFieldType; nothing in this class limits
     * which values it may hold.
     */
    private Long _iscommissionPaid;

    /**
     * The user id and date fields below are set only through their own setters or through
     * setValue, never by setObjectId.
     */
    private String _createUserId;

    private DtvDate _createDate;

    private String _updateUserId;

    private DtvDate _updateDate;

    /** Field names returned by getFieldNames */
    private final static Collection<String> FIELD_NAMES;

    public final Long getOrganizationId() {

        return _organizationId;
    }

    /**
     * Assignment depends on the inherited changed result for the new value, the old value and the
     * name organizationId; every typed setter below follows the same pattern with its own
     * lowercase name.
     */
    public final void setOrganizationId(Long argOrganizationId) {

        if (changed(argOrganizationId, _organizationId, "organizationId")) {

            _organizationId = argOrganizationId;
        }

    }

    /**
     * Returns the stored DtvDate typed as Date; no copy is made here.
     */
    public final Date getBusinessDate() {

        return _businessDate;
    }

    /**
     * A null or DtvDate argument is stored as it is. Any other Date is wrapped, e.g. a plain
     * java.util.Date d is stored as new DtvDate(d), while a DtvDate x is stored as x itself.
     */
    public final void setBusinessDate(Date argBusinessDate) {

        if (changed(argBusinessDate, _businessDate, "businessDate")) {

            _businessDate =
                    ((argBusinessDate == null) || (argBusinessDate instanceof DtvDate))
                            ? (DtvDate) argBusinessDate : new DtvDate(argBusinessDate);
        }

    }

    public final Long getWorkStationId() {

        return _workStationId;
    }

    public final void setWorkStationId(Long argWorkStationId) {

        if (changed(argWorkStationId, _workStationId, "workStationId")) {

            _workStationId = argWorkStationId;
        }

    }

    public final Long getEmployeeId() {

        return _employeeId;
    }

    public final void setEmployeeId(Long argEmployeeId) {

        if (changed(argEmployeeId, _employeeId, "employeeId")) {

            _employeeId = argEmployeeId;
        }

    }

    public final Long getStoreLocation() {

        return _storeLocation;
    }

    public final void setStoreLocation(Long argStoreLocation) {

        if (changed(argStoreLocation, _storeLocation, "storeLocation")) {

            _storeLocation = argStoreLocation;
        }

    }

    public final String getTransactionSeq() {

        return _transactionSeq;
    }

    /**
     * The changed check compares the argument before upper-casing with the stored value. With
     * MANAGE_CASE on, abc1 is stored as ABC1; null stays null whatever the flag says.
     */
    public final void setTransactionSeq(String argTransactionSeq) {

        if (changed(argTransactionSeq, _transactionSeq, "transactionSeq")) {

            _transactionSeq =
                    (MANAGE_CASE && (argTransactionSeq != null)) ? argTransactionSeq.toUpperCase()
                            : argTransactionSeq;
        }

    }

    public final String getEmployeeName() {

        return _employeeName;
    }

    public final void setEmployeeName(String argEmployeeName) {

        if (changed(argEmployeeName, _employeeName, "employeeName")) {

            _employeeName = argEmployeeName;
        }

    }

    public final BigDecimal getQuantity() {

        return _quantity;
    }

    /**
     * Accepts null or any BigDecimal, including negative values; nothing is checked before the
     * changed test.
     */
    public final void setQuantity(BigDecimal argQuantity) {

        if (changed(argQuantity, _quantity, "quantity")) {

            _quantity = argQuantity;
        }

    }

    public final BigDecimal getCommissionPaidIn() {

        return _commissionPaidIn;
    }

    /**
     * Like the paid-out amount, accepted as given; no sign or range rule is enforced here.
     */
    public final void setCommissionPaidIn(BigDecimal argCommissionPaidIn) {

        if (changed(argCommissionPaidIn, _commissionPaidIn, "commissionPaidIn")) {

            _commissionPaidIn = argCommissionPaidIn;
        }

    }

    public final BigDecimal getCommissionPaidOut() {

        return _commissionPaidOut;
    }

    public final void setCommissionPaidOut(BigDecimal argCommissionPaidOut) {

        if (changed(argCommissionPaidOut, _commissionPaidOut, "commissionPaidOut")) {

            _commissionPaidOut = argCommissionPaidOut;
        }

    }

    public final Long getItemId() {

        return _itemId;
    }

    public final void setItemId(Long argItemId) {

        if (changed(argItemId, _itemId, "itemId")) {

            _itemId = argItemId;
        }

    }

    public final String getItemDescription() {

        return _itemDescription;
    }

    public final void setItemDescription(String argItemDescription) {

        if (changed(argItemDescription, _itemDescription, "itemDescription")) {

            _itemDescription = argItemDescription;
        }

    }

    public final Date getCommissionDate() {

        return _commissionDate;
    }

    /**
     * Wraps a non-DtvDate argument in a new DtvDate, the same way setBusinessDate does.
     */
    public final void setCommissionDate(Date argCommissionDate) {

        if (changed(argCommissionDate, _commissionDate, "commissionDate")) {

            _commissionDate =
                    ((argCommissionDate == null) || (argCommissionDate instanceof DtvDate))
                            ? (DtvDate) argCommissionDate : new DtvDate(argCommissionDate);
        }

    }

    public final Long getIscommissionPaid() {

        return _iscommissionPaid;
    }

    /**
     * Any Long, including null, is accepted; the field is not limited to particular values here.
     */
    public final void setIscommissionPaid(Long argIscommissionPaid) {

        if (changed(argIscommissionPaid, _iscommissionPaid, "iscommissionPaid")) {

            _iscommissionPaid = argIscommissionPaid;
        }

    }

    public final String getCreateUserId() {

        return _createUserId;
    }

    /**
     * Stored without the upper-casing that setTransactionSeq applies, even when MANAGE_CASE is on.
     */
    public final void setCreateUserId(String argCreateUserId) {

        if (changed(argCreateUserId, _createUserId, "createUserId")) {

            _createUserId = argCreateUserId;
        }

    }

    public final Date getCreateDate() {

        return _createDate;
    }

    /**
     * Same null and DtvDate handling as setBusinessDate.
     */
    public final void setCreateDate(Date argCreateDate) {

        if (changed(argCreateDate, _createDate, "createDate")) {

            _createDate =
                    ((argCreateDate == null) || (argCreateDate instanceof DtvDate))
                            ? (DtvDate) argCreateDate : new DtvDate(argCreateDate);
        }

    }

    public final String getUpdateUserId() {

        return _updateUserId;
    }

    public final void setUpdateUserId(String argUpdateUserId) {

        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {

            _updateUserId = argUpdateUserId;
        }

    }

    public final Date getUpdateDate() {

        return _updateDate;
    }

    /**
     * Same null and DtvDate handling as setBusinessDate.
     */
    public final void setUpdateDate(Date argUpdateDate) {

        if (changed(argUpdateDate, _updateDate, "updateDate")) {

            _updateDate =
                    ((argUpdateDate == null) || (argUpdateDate instanceof DtvDate))
                            ? (DtvDate) argUpdateDate : new DtvDate(argUpdateDate);
        }

    }

    /**
     * Starts with the superclass text and the object id. It then appends name=value plus a space
     * for each non-null field, in declaration order, and leaves out null fields entirely. For
     * example, with only organizationId 1 and quantity 2.5 set, the values part reads
     * "organizationId=1 quantity=2.5 ". Because getObjectId is called here, each call builds a new
     * id object.
     */
    @Override
    public String toString() {

        // 512 is only the starting capacity; the builder grows as needed for long descriptions.
        StringBuilder buf = new StringBuilder(512);

        buf.append(super.toString())
            .append(" Id: ")
            .append(getObjectId())
            .append(" Values: ");

        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
        }

        if (getBusinessDate() != null) {
            buf.append("businessDate").append("=").append(getBusinessDate()).append(" ");
        }

        if (getWorkStationId() != null) {
            buf.append("workStationId").append("=").append(getWorkStationId()).append(" ");
        }

        if (getEmployeeId() != null) {
            buf.append("employeeId").append("=").append(getEmployeeId()).append(" ");
        }

        if (getStoreLocation() != null) {
            buf.append("storeLocation").append("=").append(getStoreLocation()).append(" ");
        }

        if (getTransactionSeq() != null) {
            buf.append("transactionSeq").append("=").append(getTransactionSeq()).append(" ");
        }

        if (getEmployeeName() != null) {
            buf.append("employeeName").append("=").append(getEmployeeName()).append(" ");
        }

        if (getQuantity() != null) {
            buf.append("quantity").append("=").append(getQuantity()).append(" ");
        }

        if (getCommissionPaidIn() != null) {
            buf.append("commissionPaidIn").append("=").append(getCommissionPaidIn()).append(" ");
        }

        if (getCommissionPaidOut() != null) {
            buf.append("commissionPaidOut").append("=").append(getCommissionPaidOut()).append(" ");
        }

        if (getItemId() != null) {
            buf.append("itemId").append("=").append(getItemId()).append(" ");
        }

        if (getItemDescription() != null) {
            buf.append("itemDescription").append("=").append(getItemDescription()).append(" ");
        }

        if (getCommissionDate() != null) {
            buf.append("commissionDate").append("=").append(getCommissionDate()).append(" ");
        }

        if (getIscommissionPaid() != null) {
            buf.append("iscommissionPaid").append("=").append(getIscommissionPaid()).append(" ");
        }

        if (getCreateUserId() != null) {
            buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
        }

        if (getCreateDate() != null) {
            buf.append("createDate").append("=").append(getCreateDate()).append(" ");
        }

        if (getUpdateUserId() != null) {
            buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
        }

        if (getUpdateDate() != null) {
            buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
        }

        return buf.toString();

    }

    /**
     * Returns the fixed type name that identifies this record type to the framework.
     */
    public String getDtxTypeName() {

        return "AsqEmpCommissionReport";
    }

    /**
     * Creates a new AsqEmpCommissionReportId from this object on each call instead of caching one.
     */
    public IObjectId getObjectId() {

        return new AsqEmpCommissionReportId(this);
    }

    /**
     * Returns null, naming no other implementing class.
     */
    public String getImplementingClass() {

        return null;
    }

    /**
     * Requires an AsqEmpCommissionReportId. Any other IObjectId fails the cast with
     * ClassCastException, and a null id fails with NullPointerException on the first getter. The
     * six key fields are written directly, which skips the changed check and the upper-casing that
     * setTransactionSeq would apply; the other twelve fields keep their values.
     */
    public void setObjectId(IObjectId argObjectId) {

        AsqEmpCommissionReportId objectId = (AsqEmpCommissionReportId) argObjectId;

        _organizationId = objectId.getOrganizationId();
        // The id's business date is read up to three times; a date that is not a DtvDate is
        // wrapped the same way as in setBusinessDate.
        _businessDate = objectId.getBusinessDate() == null
                            || objectId.getBusinessDate() instanceof DtvDate
            ? (DtvDate) objectId.getBusinessDate()
            : new DtvDate(objectId.getBusinessDate());
        _workStationId = objectId.getWorkStationId();
        _employeeId = objectId.getEmployeeId();
        _storeLocation = objectId.getStoreLocation();
        _transactionSeq = objectId.getTransactionSeq();

    }

    /**
     * Reports 900 as the buffer size; the toString in this class sizes its own builder at 512 and
     * does not call this method.
     */
    protected int getToStringBufferSize() {

        return 900;
    }

    /**
     * Returns the shared unmodifiable collection built in the static block; calling add or remove
     * on it throws UnsupportedOperationException.
     */
    protected Iterable<String> getFieldNames() {

        return FIELD_NAMES;
    }

    /**
     * Keys are the capitalized names from FIELD_NAMES. For example, getValue("Quantity") returns
     * _quantity, but getValue("quantity") matches no case and goes to the superclass. A null name
     * throws NullPointerException from the string switch. Date fields come back as the stored
     * DtvDate.
     */
    @Override
    public Object getValue(String argFieldName) {

        switch (argFieldName) {

        case "OrganizationId": {
            return _organizationId;
        }

        case "BusinessDate": {
            return _businessDate;
        }

        case "WorkStationId": {
            return _workStationId;
        }

        case "EmployeeId": {
            return _employeeId;
        }

        case "StoreLocation": {
            return _storeLocation;
        }

        case "TransactionSeq": {
            return _transactionSeq;
        }

        case "EmployeeName": {
            return _employeeName;
        }

        case "Quantity": {
            return _quantity;
        }

        case "CommissionPaidIn": {
            return _commissionPaidIn;
        }

        case "CommissionPaidOut": {
            return _commissionPaidOut;
        }

        case "ItemId": {
            return _itemId;
        }

        case "ItemDescription": {
            return _itemDescription;
        }

        case "CommissionDate": {
            return _commissionDate;
        }

        case "IscommissionPaid": {
            return _iscommissionPaid;
        }

        case "CreateUserId": {
            return _createUserId;
        }

        case "CreateDate": {
            return _createDate;
        }

        case "UpdateUserId": {
            return _updateUserId;
        }

        case "UpdateDate": {
            return _updateDate;
        }

        // Names with no case here, including TransientObject from FIELD_NAMES, are resolved by the
        // superclass.
        default: {
            return super.getValue(argFieldName);
        }

        }

    }

    /**
     * Maps each name to the type that setValue converts it with. LONG covers the four id fields,
     * StoreLocation and IscommissionPaid. DATE covers the four dates, STRING the five text fields,
     * and DECIMAL the quantity and both commission amounts.
     */
    @Override
    public FieldDataType getFieldType(String argFieldName) {

        switch (argFieldName) {

        case "OrganizationId": {
            return FieldDataType.LONG;
        }

        case "BusinessDate": {
            return FieldDataType.DATE;
        }

        case "WorkStationId": {
            return FieldDataType.LONG;
        }

        case "EmployeeId": {
            return FieldDataType.LONG;
        }

        case "StoreLocation": {
            return FieldDataType.LONG;
        }

        case "TransactionSeq": {
            return FieldDataType.STRING;
        }

        case "EmployeeName": {
            return FieldDataType.STRING;
        }

        case "Quantity": {
            return FieldDataType.DECIMAL;
        }

        case "CommissionPaidIn": {
            return FieldDataType.DECIMAL;
        }

        case "CommissionPaidOut": {
            return FieldDataType.DECIMAL;
        }

        case "ItemId": {
            return FieldDataType.LONG;
        }

        case "ItemDescription": {
            return FieldDataType.STRING;
        }

        case "CommissionDate": {
            return FieldDataType.DATE;
        }

        case "IscommissionPaid": {
            return FieldDataType.LONG;
        }

        case "CreateUserId": {
            return FieldDataType.STRING;
        }

        case "CreateDate": {
            return FieldDataType.DATE;
        }

        case "UpdateUserId": {
            return FieldDataType.STRING;
        }

        case "UpdateDate": {
            return FieldDataType.DATE;
        }

        default: {
            return super.getFieldType(argFieldName);
        }

        }

    }

    /**
     * Converts argValue with the inherited valueForLong, valueForDate, valueForString or
     * valueForBigDecimal to match getFieldType, then calls the typed setter, so the changed check,
     * the date wrapping and the upper-casing all still apply. Any exception from conversion or
     * from the setter is rethrown as a DtxException. Its message names the setter and includes the
     * value, this object's toString and the cause's text, and the cause is attached.
     */
    @Override
    public void setValue(String argFieldName, Object argValue) {

        switch (argFieldName) {

        case "OrganizationId": {

            try {
                setOrganizationId(valueForLong(argValue));
            } catch (Exception ee) {

                // Building this message calls toString, which also calls getObjectId, on an object
                // that may be only partly filled.
                throw new DtxException("An exception occurred while calling " + "setOrganizationId() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "BusinessDate": {

            try {
                setBusinessDate(valueForDate(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setBusinessDate() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "WorkStationId": {

            try {
                setWorkStationId(valueForLong(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setWorkStationId() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "EmployeeId": {

            try {
                setEmployeeId(valueForLong(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setEmployeeId() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "StoreLocation": {

            try {
                setStoreLocation(valueForLong(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setStoreLocation() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "TransactionSeq": {

            try {
                // Goes through setTransactionSeq, so unlike setObjectId this path upper-cases the
                // value when MANAGE_CASE is on.
                setTransactionSeq(valueForString(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setTransactionSeq() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "EmployeeName": {

            try {
                setEmployeeName(valueForString(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setEmployeeName() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "Quantity": {

            try {
                // A value that valueForBigDecimal cannot convert ends up in the DtxException
                // below, naming setQuantity.
                setQuantity(valueForBigDecimal(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setQuantity() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "CommissionPaidIn": {

            try {
                setCommissionPaidIn(valueForBigDecimal(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setCommissionPaidIn() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "CommissionPaidOut": {

            try {
                setCommissionPaidOut(valueForBigDecimal(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setCommissionPaidOut() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "ItemId": {

            try {
                setItemId(valueForLong(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setItemId() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "ItemDescription": {

            try {
                setItemDescription(valueForString(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setItemDescription() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "CommissionDate": {

            try {
                setCommissionDate(valueForDate(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setCommissionDate() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "IscommissionPaid": {

            try {
                setIscommissionPaid(valueForLong(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setIscommissionPaid() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "CreateUserId": {

            try {
                setCreateUserId(valueForString(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setCreateUserId() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "CreateDate": {

            try {
                setCreateDate(valueForDate(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setCreateDate() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "UpdateUserId": {

            try {
                setUpdateUserId(valueForString(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setUpdateUserId() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        case "UpdateDate": {

            try {
                setUpdateDate(valueForDate(argValue));
            } catch (Exception ee) {

                throw new DtxException("An exception occurred while calling " + "setUpdateDate() with " + argValue + " on: " + this + " " + ee.toString(), ee);
            }
            break;
        }

        // Unknown names, including TransientObject, are passed on to the superclass unchanged.
        default: {
            super.setValue(argFieldName, argValue);
            break;
        }

        }

    }

    static {

        // A LinkedList keeps insertion order, so getFieldNames yields the names in exactly this
        // order. The block runs once at class initialization, before any instance can call
        // getFieldNames.
        Collection<String> names = new LinkedList<String>();

        names.add("OrganizationId");
        names.add("BusinessDate");
        names.add("WorkStationId");
        names.add("EmployeeId");
        names.add("StoreLocation");
        names.add("TransactionSeq");
        names.add("EmployeeName");
        names.add("Quantity");
        names.add("CommissionPaidIn");
        names.add("CommissionPaidOut");
        names.add("ItemId");
        names.add("ItemDescription");
        names.add("CommissionDate");
        names.add("IscommissionPaid");
        names.add("CreateUserId");
        names.add("CreateDate");
        names.add("UpdateUserId");
        names.add("UpdateDate");
        // TransientObject has no field or switch case in this class; getValue, getFieldType and
        // setValue all pass it to the superclass.
        names.add("TransientObject");
        // Only this read-only view is kept, and the list behind it is referenced nowhere else, so
        // the shared names cannot be changed after initialization.
        FIELD_NAMES = Collections.unmodifiableCollection(names);

    }

}
