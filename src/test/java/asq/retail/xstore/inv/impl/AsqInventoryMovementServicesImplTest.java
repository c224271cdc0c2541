/*
 * Tests that processing inventory modifiers moves stock between buckets of one location, with two
 * exceptions: moves out of DAMAGED and moves into TESTER leave both buckets unchanged. It also
 * checks that receipts and outbound moves each change a single bucket.
 */
package asq.retail.xstore.inv.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dtv.pos.framework.XstoreHost;
import dtv.xst.daocommon.impl.InventoryLocationModifierModel;

import java.math.BigDecimal;
import java.util.Arrays;

import oracle.retail.xstore.inv.impl.InventoryMovementServicesImpl;
import oracle.retail.xstore.inv.impl.InventoryStockAdjuster;

import org.junit.jupiter.api.Test;

class AsqInventoryMovementServicesImplTest {

	/**
	 * Both ends are the STORE location, so each move is between buckets; a null bucket leaves that
	 * side out.
	 */
	private static InventoryLocationModifierModel move(String argFrom, String argTo, String argQty) {
		InventoryLocationModifierModel mod = new InventoryLocationModifierModel();
		mod.setSourceLocationId("STORE");
		mod.setSourceBucketId(argFrom);
		mod.setDestinationLocationId("STORE");
		mod.setDestinationBucketId(argTo);
		mod.setQuantity(new BigDecimal(argQty));
		return mod;
	}

	@Test
	void movesStockExceptOutOfDamagedOrIntoTester() {
		XstoreHost host = XstoreHost.start();
		InventoryStockAdjuster stock = host.getInstance(InventoryStockAdjuster.class);
		stock.setStock("PERF-1", "STORE", "ON_HAND", 101, new BigDecimal("10"));
		stock.setStock("PERF-1", "STORE", "DAMAGED", 101, new BigDecimal("4"));
		stock.setStock("PERF-1", "STORE", "TESTER", 101, BigDecimal.ONE);

		host.getInstance(InventoryMovementServicesImpl.class).processModifiers("PERF-1", Arrays.asList(
				move("ON_HAND", "DAMAGED", "3"), move("DAMAGED", "ON_HAND", "1"), move("ON_HAND", "TESTER", "2")));

		// ON_HAND 10 loses 3 to DAMAGED (4 + 3 = 7); the DAMAGED-to-ON_HAND 1 and the
		// ON_HAND-to-TESTER 2 are skipped, so ON_HAND stays 7 and TESTER stays 1.
		assertEquals(new BigDecimal("7"), stock.getStockLedger("PERF-1", "STORE", "ON_HAND", 101).getUnitcount());
		assertEquals(new BigDecimal("7"), stock.getStockLedger("PERF-1", "STORE", "DAMAGED", 101).getUnitcount());
		assertEquals(BigDecimal.ONE, stock.getStockLedger("PERF-1", "STORE", "TESTER", 101).getUnitcount());

		// a receipt has no source bucket, an outbound move no destination bucket
		stock.setStock("PERF-2", "STORE", "ON_HAND", 101, new BigDecimal("10"));
		host.getInstance(InventoryMovementServicesImpl.class).processModifiers("PERF-2",
				Arrays.asList(move(null, "ON_HAND", "5"), move("ON_HAND", null, "2")));
		// 10 plus the received 5, minus the 2 sent out, gives 13.
		assertEquals(new BigDecimal("13"), stock.getStockLedger("PERF-2", "STORE", "ON_HAND", 101).getUnitcount());
	}
}
