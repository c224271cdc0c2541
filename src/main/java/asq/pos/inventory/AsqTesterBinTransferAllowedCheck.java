/*
 * Run condition that allows the OTP step only for a bin transfer within a single location from the
 * ON_HAND bucket to the TESTER bucket, and only when the bin-transfer email-approval setting is
 * on. Source and destination location ids and bucket ids are read from scope into fields, then
 * compared, with bucket names ignoring case. A setting that is off, any mismatch, or any exception
 * while reading yields false.
 */
package asq.pos.inventory;

import asq.pos.common.AsqConfigurationMgr;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * BinTransfer- Email approved Check and Source and Destination Location and bucket condition check to
 * generate the OTP.
 * 
 *
 */
public class AsqTesterBinTransferAllowedCheck extends AbstractRunCondition {
    private static final Logger LOG = LogManager.getLogger(AsqTesterBinTransferAllowedCheck.class);
    @Inject
    private AsqConfigurationMgr _sysConfig;
    
    protected static final String XSTORE_BUCKET_ON_HAND = "ON_HAND"; 
    protected static final String XSTORE_BUCKET_TESTER = "TESTER"; 

    String sourceBucket = null;
    String destnBucket = null;
    Long sourceLocationId = null;
    Long destnLocationId = null;
    
    @Override
    protected boolean shouldRunImpl() {
        // With the setting off, no scoped values are read and the result is false.
        if (_sysConfig.isBinTransferEmailApproved()) {
            try {
                 sourceLocationId = getScopedValue(
                    ValueKeys.SELECTED_INVENTORY_SOURCE_LOCATION).getRetailLocationId();
               
                 destnLocationId = getScopedValue(
                    ValueKeys.SELECTED_INVENTORY_LOCATION).getRetailLocationId();
                
                 sourceBucket = getScopedValue(
                            ValueKeys.SELECTED_INVENTORY_SOURCE_LOCATION_BUCKET).getBucketId();
                
                 destnBucket = getScopedValue(ValueKeys.SELECTED_INVENTORY_LOCATION_BUCKET)
                            .getBucketId();

                // Run condition to generate OTP if the bin transfer condition is within Destination Location 

                if ((!sourceLocationId.equals(destnLocationId)) 
                        || (!XSTORE_BUCKET_ON_HAND.equalsIgnoreCase(sourceBucket))
                        || (!XSTORE_BUCKET_TESTER.equalsIgnoreCase(destnBucket))) {
                    // Example: location 10 ON_HAND to location 10 tester gives true, while
                    // location 10 to 11, or a DAMAGED source bucket, reaches this false.
                    return false;
                }


            } catch (Exception exception) {
                // A null scoped value or a null source location id throws above and is treated as
                // not allowed.
                LOG.error("Exception from Return OTP form in Handle Initial state :" + exception);
                return false;

            }
        } else {
            return false;
        }
        return true;

    }
}
