/*
 * Run condition for inventory moves that returns false, blocking the guarded step, when the source
 * bucket is DAMAGED or the destination bucket is TESTER, compared without regard to case. Any
 * other pair gives true, and so does an exception while reading the scoped values.
 */
package asq.pos.inventory;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AsqTesterBinSOHRestrictCheck extends AbstractRunCondition {

    private static final Logger LOG = LogManager.getLogger(AsqTesterBinSOHRestrictCheck.class);
    protected static final String XSTORE_BUCKET_TESTER = "TESTER";
    protected static final String XSTORE_BUCKET_DAMAGED = "DAMAGED";

    /**
     * These fields keep the last bucket ids read between calls.
     */
    String sourceBucket = null;
    String destnBucket = null;

    @Override
    protected boolean shouldRunImpl() {

        try {
            sourceBucket = getScopedValue(
                    ValueKeys.SELECTED_INVENTORY_SOURCE_LOCATION_BUCKET).getBucketId();

            destnBucket = getScopedValue(ValueKeys.SELECTED_INVENTORY_LOCATION_BUCKET)
                    .getBucketId();

            if ((XSTORE_BUCKET_DAMAGED.equalsIgnoreCase(sourceBucket))
                    || (XSTORE_BUCKET_TESTER.equalsIgnoreCase(destnBucket))) {
                return false;
            }

        } catch (Exception exception) {
            // A missing scoped value makes the call chain throw; the error is only logged and the
            // method falls through to return true.
            LOG.error("Exception from Tester/Damaged bin SOH Restrict check:" + exception);

        } 
        return true;
    }
}
