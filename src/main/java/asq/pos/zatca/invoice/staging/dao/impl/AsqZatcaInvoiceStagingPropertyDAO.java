/*
 * Holds the stored column values of one staging property and records changes to them through the
 * inherited changed check. Every setter assigns only when changed returns true; date setters
 * convert any incoming Date to DtvDate, and the property code is upper-cased when MANAGE_CASE is
 * set. getObjectId and setObjectId translate between these fields and an
 * AsqZatcaInvoiceStagingPropertyId, whose six key parts are organization, location, business date,
 * workstation, sequence and property code.
 */
package asq.pos.zatca.invoice.staging.dao.impl;

import asq.pos.zatca.invoice.staging.dao.AsqZatcaInvoiceStagingPropertyId;

import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Stored fields of AsqZatcaInvoiceStagingProperty.
 */
public class AsqZatcaInvoiceStagingPropertyDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that an unset key part is null; the model getters report it as 0.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    /**
     * Dates are kept as DtvDate; each date setter and setObjectId wraps a plain Date into one.
     */
    private DtvDate _businessDate;
    private Long _workstationId;
    private Long _transactionSequence;
    private String _propertyCode;
    private String _type;
    private String _stringValue;
    /**
     * Third value slot beside _stringValue and _decimalValue; the three are set independently of
     * each other.
     */
    private DtvDate _dateValue;
    private BigDecimal _decimalValue;
    private String _createUserId;
    private DtvDate _createDate;
    private String _updateUserId;
    private DtvDate _updateDate;

    public final Long getOrganizationId() {
        return _organizationId;
    }

    public final void setOrganizationId(Long argOrganizationId) {
        // The field is assigned only when the inherited changed check, given the new value, the
        // old value and the field name, returns true.
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    public final Long getRetailLocationId() {
        return _retailLocationId;
    }

    public final void setRetailLocationId(Long argRetailLocationId) {
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
    }

    public final Date getBusinessDate() {
        return _businessDate;
    }

    public final void setBusinessDate(Date argBusinessDate) {
        if (changed(argBusinessDate, _businessDate, "businessDate")) {
            // A null or a DtvDate is stored as it is; any other Date becomes a new DtvDate built
            // from it, so the caller's object is not the one kept.
            _businessDate = ((argBusinessDate == null) || (argBusinessDate instanceof DtvDate)) ? (DtvDate) argBusinessDate : new DtvDate(argBusinessDate);
        }
    }

    public final Long getWorkstationId() {
        return _workstationId;
    }

    public final void setWorkstationId(Long argWorkstationId) {
        if (changed(argWorkstationId, _workstationId, "workstationId")) {
            _workstationId = argWorkstationId;
        }
    }

    public final Long getTransactionSequence() {
        return _transactionSequence;
    }

    public final void setTransactionSequence(Long argTransactionSequence) {
        if (changed(argTransactionSequence, _transactionSequence, "transactionSequence")) {
            _transactionSequence = argTransactionSequence;
        }
    }

    public final String getPropertyCode() {
        return _propertyCode;
    }

    public final void setPropertyCode(String argPropertyCode) {
        if (changed(argPropertyCode, _propertyCode, "propertyCode")) {
            // With MANAGE_CASE set, a code such as "abc" is stored as "ABC"; null is stored as
            // null either way.
            _propertyCode = (MANAGE_CASE && (argPropertyCode != null)) ? argPropertyCode.toUpperCase() : argPropertyCode;
        }
    }

    public final String getType() {
        return _type;
    }

    public final void setType(String argType) {
        if (changed(argType, _type, "type")) {
            _type = argType;
        }
    }

    public final String getStringValue() {
        return _stringValue;
    }

    public final void setStringValue(String argStringValue) {
        if (changed(argStringValue, _stringValue, "stringValue")) {
            _stringValue = argStringValue;
        }
    }

    public final Date getDateValue() {
        return _dateValue;
    }

    public final void setDateValue(Date argDateValue) {
        if (changed(argDateValue, _dateValue, "dateValue")) {
            _dateValue = ((argDateValue == null) || (argDateValue instanceof DtvDate)) ? (DtvDate) argDateValue : new DtvDate(argDateValue);
        }
    }

    public final BigDecimal getDecimalValue() {
        return _decimalValue;
    }

    public final void setDecimalValue(BigDecimal argDecimalValue) {
        if (changed(argDecimalValue, _decimalValue, "decimalValue")) {
            // The BigDecimal is stored as given, with no scale or rounding applied.
            _decimalValue = argDecimalValue;
        }
    }

    public final String getCreateUserId() {
        return _createUserId;
    }

    public final void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
    }

    public final Date getCreateDate() {
        return _createDate;
    }

    public final void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            _createDate = ((argCreateDate == null) || (argCreateDate instanceof DtvDate)) ? (DtvDate) argCreateDate : new DtvDate(argCreateDate);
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

    public final void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            _updateDate = ((argUpdateDate == null) || (argUpdateDate instanceof DtvDate)) ? (DtvDate) argUpdateDate : new DtvDate(argUpdateDate);
        }
    }

    public String getDtxTypeName() {
        return "AsqZatcaInvoiceStagingProperty";
    }

    /**
     * Builds a new id from this DAO's current key fields on each call.
     */
    public IObjectId getObjectId() {
        return new AsqZatcaInvoiceStagingPropertyId(this);
    }

    public void setObjectId(IObjectId argObjectId) {
        // Writes the six key fields straight from the id without the setters, so the changed check
        // is not run and MANAGE_CASE is not applied to the property code.
        AsqZatcaInvoiceStagingPropertyId objectId = (AsqZatcaInvoiceStagingPropertyId) argObjectId;
        _organizationId = objectId.getOrganizationId();
        _retailLocationId = objectId.getRetailLocationId();
        _businessDate = objectId.getBusinessDate() == null || objectId.getBusinessDate() instanceof DtvDate ? (DtvDate) objectId.getBusinessDate() : new DtvDate(objectId.getBusinessDate());
        _workstationId = objectId.getWorkstationId();
        _transactionSequence = objectId.getTransactionSequence();
        _propertyCode = objectId.getPropertyCode();
    }

    @Override
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }
}
