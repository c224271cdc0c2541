/*
 * Tests two inventory bin transfer checks that read the source and destination locations and
 * buckets from the default scope, which transfer fills. In the cases tested, the stock-on-hand
 * restriction runs except when the source is DAMAGED or the destination is TESTER. The OTP check
 * runs only for ON_HAND to TESTER within one store, and only while the bin transfer email approval
 * setting is on.
 */
package asq.pos.inventory;

import static org.junit.jupiter.api.Assertions.*;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.scope.DefaultScope;
import dtv.xst.dao.inv.impl.InventoryLocationBucketModel;
import dtv.xst.dao.inv.impl.InventoryLocationModel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsqTesterBinTest {
	private XstoreHost host;

	@BeforeEach
	void setUp() {
		host = XstoreHost.start();
	}

	/**
	 * Sets all four scope values on every call, so each case replaces the previous case's
	 * locations and buckets entirely.
	 */
	private void transfer(long argFromStore, String argFromBucket, long argToStore, String argToBucket) {
		DefaultScope scope = host.getInstance(DefaultScope.class);
		scope.setValue(ValueKeys.SELECTED_INVENTORY_SOURCE_LOCATION, location(argFromStore));
		scope.setValue(ValueKeys.SELECTED_INVENTORY_LOCATION, location(argToStore));
		scope.setValue(ValueKeys.SELECTED_INVENTORY_SOURCE_LOCATION_BUCKET, bucket(argFromBucket));
		scope.setValue(ValueKeys.SELECTED_INVENTORY_LOCATION_BUCKET, bucket(argToBucket));
	}

	/**
	 * Only the retail location id is set, so 101 against 102 is the sole store difference the
	 * checks can see.
	 */
	private static InventoryLocationModel location(long argStore) {
		InventoryLocationModel location = new InventoryLocationModel();
		location.setRetailLocationId(argStore);
		return location;
	}

	private static InventoryLocationBucketModel bucket(String argBucket) {
		InventoryLocationBucketModel bucket = new InventoryLocationBucketModel();
		bucket.setBucketId(argBucket);
		return bucket;
	}

	private boolean sohRestrict() {
		return host.make(AsqTesterBinSOHRestrictCheck.class).shouldRun();
	}

	private boolean otpNeeded() {
		return host.make(AsqTesterBinTransferAllowedCheck.class).shouldRun();
	}

	@Test
	void stockOnHandCheckSkipsDamagedSourcesAndTesterDestinations() {
		// With nothing selected in scope, the restriction still runs.
		assertTrue(sohRestrict());
		transfer(101, "DAMAGED", 101, "ON_HAND");
		assertFalse(sohRestrict());
		transfer(101, "ON_HAND", 101, "TESTER");
		assertFalse(sohRestrict());
		// DAMAGED as a destination, unlike as a source, keeps the restriction on.
		transfer(101, "ON_HAND", 101, "DAMAGED");
		assertTrue(sohRestrict());
	}

	@Test
	void otpOnlyForOnHandToTesterInTheSameStoreWithEmailApproval() {
		// With nothing selected, no OTP is asked.
		assertFalse(otpNeeded());
		transfer(101, "ON_HAND", 101, "TESTER");
		assertTrue(otpNeeded());
		transfer(101, "ON_HAND", 102, "TESTER");
		assertFalse(otpNeeded());
		transfer(101, "ON_HAND", 101, "DAMAGED");
		assertFalse(otpNeeded());
		// The qualifying transfer is restored before the setting is turned off, so the false
		// result comes from the setting alone.
		transfer(101, "ON_HAND", 101, "TESTER");
		host.getInstance(SysConfigSettingFactory.class).put("Asq---Inventory---BinTransferEmailApproval", "false");
		assertFalse(otpNeeded());
	}
}
