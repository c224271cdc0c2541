// Stand-in for Xstore's inventory movement services: moves stock between location buckets.
package oracle.retail.xstore.inv.impl;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import dtv.pos.iframework.security.StationState;
import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.daocommon.IInventoryLocationModifier;

public class InventoryMovementServicesImpl {

   @Inject
   private InventoryStockAdjuster _stockAdjuster;
   @Inject
   private StationState _station;

   /** Applies each modifier of the item. */
   public void processModifiers(String argItemId, List<? extends IInventoryLocationModifier> argModifiers) {
      for (IInventoryLocationModifier modifier : argModifiers) {
         processModifier(argItemId, modifier);
      }
   }

   /** Takes the quantity from the source location bucket and puts it in the destination one. */
   protected void processModifier(String argItemId, IInventoryLocationModifier argModifier) {
      BigDecimal qty = argModifier.getQuantity() == null ? BigDecimal.ZERO : argModifier.getQuantity();
      move(argItemId, argModifier.getSourceLocationId(), argModifier.getSourceBucketId(), qty.negate());
      move(argItemId, argModifier.getDestinationLocationId(), argModifier.getDestinationBucketId(), qty);
   }

   private void move(String argItemId, String argLocationId, String argBucketId, BigDecimal argQty) {
      long rtlLoc = _station.getRetailLocationId();
      if (_stockAdjuster.processLocationBucket(argLocationId, argBucketId, false, rtlLoc)) {
         IStockLedger ledger = _stockAdjuster.getStockLedger(argItemId, argLocationId, argBucketId, rtlLoc);
         ledger.setUnitcount(ledger.getUnitcount().add(argQty));
         _stockAdjuster.store(ledger);
      }
   }
}
