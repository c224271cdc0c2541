// Stand-in for Xstore's inventory movement services: moves stock between location buckets.
package oracle.retail.xstore.inv.impl;

import java.util.List;

import javax.inject.Inject;

import dtv.xst.daocommon.IInventoryLocationModifier;

public class InventoryMovementServicesImpl {

   @Inject
   private InventoryStockAdjuster _stockAdjuster;

   /** Applies each modifier of the item, then stores the ledgers handed out while they were applied. */
   public void processModifiers(String argItemId, List<? extends IInventoryLocationModifier> argModifiers) {
      _stockAdjuster.startRecording();
      for (IInventoryLocationModifier modifier : argModifiers) {
         processModifier(argItemId, modifier);
      }
      _stockAdjuster.stopRecording().forEach(_stockAdjuster::store);
   }

   /** Applies one modifier to the ledgers of its source and destination (the customised service does the work). */
   protected void processModifier(String argItemId, IInventoryLocationModifier argModifier) {
   }
}
