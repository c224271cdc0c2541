package asq.retail.xstore.inv.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dtv.pos.framework.XstoreHost;
import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.daocommon.impl.InventoryLocationModifierModel;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.inv.impl.InventoryStockAdjuster;

import org.junit.jupiter.api.Test;

class AsqInventoryMovementServicesImplTest {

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
	@SuppressWarnings("unchecked")
	void movesStockExceptOutOfDamagedOrIntoTester() throws Exception {
		XstoreHost host = XstoreHost.start();
		host.getInstance(InventoryStockAdjuster.class).setStock("PERF-1", "STORE", "ON_HAND", 101, new BigDecimal("10"));
		AsqInventoryMovementServicesImpl services = host.make(AsqInventoryMovementServicesImpl.class);

		services.processModifiers("PERF-1", Arrays.asList(move("ON_HAND", "DAMAGED", "3"), move("DAMAGED", "ON_HAND", "1"),
				move("ON_HAND", "TESTER", "2")));

		Field ledgers = AsqInventoryMovementServicesImpl.class.getDeclaredField("_ledgerMap");
		ledgers.setAccessible(true);
		Map<String, BigDecimal> counts = new HashMap<>();
		for (IStockLedger ledger : ((Map<?, IStockLedger>) ledgers.get(services)).values()) {
			counts.put(ledger.getBucketId(), ledger.getUnitcount());
		}
		assertEquals(new BigDecimal("7"), counts.get("ON_HAND"));
		assertEquals(new BigDecimal("3"), counts.get("DAMAGED"));
		assertEquals(BigDecimal.ZERO, counts.get("TESTER"));
	}
}
