/*
 * Posts one inventory movement for an item by lowering the source stock ledger and raising the
 * destination ledger by the modifier quantity. Each side is handled only if processLocationBucket
 * accepts that location and bucket for the station's retail location. Ledgers are looked up once
 * per location, bucket and item and then reused from a shared map. The same bucket test guards
 * both changes, so a skipped movement leaves both ledgers as they were.
 */
package asq.retail.xstore.inv.impl;

import dtv.pos.iframework.security.StationState;
import dtv.util.CompositeObject;
import dtv.util.StringUtils;
import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.daocommon.IInventoryLocationModifier;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.inv.impl.InventoryMovementServicesImpl;
import oracle.retail.xstore.inv.impl.InventoryStockAdjuster;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AsqInventoryMovementServicesImpl extends InventoryMovementServicesImpl {
	private static final Logger _logger = LogManager.getLogger(AsqInventoryMovementServicesImpl.class);
	
	@Inject
	private InventoryStockAdjuster _invStockAdjuster;
	
	@Inject
	private StationState _stationState;

	/**
	 * Cache keyed by location, bucket and item. As a private instance field it is never cleared
	 * here, so repeated movements of one item keep adjusting the same ledger object on this
	 * service.
	 */
	private final Map<CompositeObject.ThreePiece<String, String, String>, IStockLedger> _ledgerMap = new HashMap<>();
	
	protected void processModifier(String argItemId, IInventoryLocationModifier argModifier) {
		String sourceLoc = argModifier.getSourceLocationId();
		String sourceBucket = argModifier.getSourceBucketId();
		String destntnBucket = argModifier.getDestinationBucketId();
		// A non-empty serial number marks the item as serialized, and that flag is passed to both
		// bucket checks.
		boolean serialized = !StringUtils.isEmpty(argModifier.getSerialNumber());
		if (this._invStockAdjuster.processLocationBucket(sourceLoc, sourceBucket, serialized,
				this._stationState.getRetailLocationId())) {
			CompositeObject.ThreePiece<String, String, String> key = CompositeObject.make(sourceLoc, sourceBucket,
					argItemId);
			IStockLedger ledger = this._ledgerMap.get(key);
			if (ledger == null) {
				ledger = this._invStockAdjuster.getStockLedger(argItemId, sourceLoc, sourceBucket,
						this._stationState.getRetailLocationId());
				this._ledgerMap.put(key, ledger);
			}
			// Damaged-bucket sources and tester-bucket destinations leave the ledger untouched
			if(!"DAMAGED".equalsIgnoreCase(sourceBucket) && !"TESTER".equalsIgnoreCase(destntnBucket)) {
				_logger.info("subtracting the stock");
				// Uses the raw modifier quantity, while the destination side turns a null quantity
				// into zero first.
				ledger.setUnitcount(ledger.getUnitcount().subtract(argModifier.getQuantity()));
			}
		}
		String destLoc = argModifier.getDestinationLocationId();
		String destBucket = argModifier.getDestinationBucketId();
		if (this._invStockAdjuster.processLocationBucket(destLoc, destBucket, serialized,
				this._stationState.getRetailLocationId())) {
			CompositeObject.ThreePiece<String, String, String> key = CompositeObject.make(destLoc, destBucket,
					argItemId);
			IStockLedger ledger = this._ledgerMap.get(key);
			if (ledger == null) {
				ledger = this._invStockAdjuster.getStockLedger(argItemId, destLoc, destBucket,
						this._stationState.getRetailLocationId());
				this._ledgerMap.put(key, ledger);
			}
			// Null becomes zero, so the add below leaves the count unchanged rather than failing.
			BigDecimal quantityToPost = argModifier.getQuantity();
			if (quantityToPost == null) {
				quantityToPost = BigDecimal.ZERO;
			}
			if(!"DAMAGED".equalsIgnoreCase(sourceBucket) && !"TESTER".equalsIgnoreCase(destntnBucket)) {
				// Example: moving 3 units from a source ledger at 10 to a destination ledger at 4
				// leaves them at 7 and 7.
				ledger.setUnitcount(ledger.getUnitcount().add(quantityToPost));
			}
		}
	}
}
