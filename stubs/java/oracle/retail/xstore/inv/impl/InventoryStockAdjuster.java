// Stand-in for Xstore's inventory stock adjuster: the stored stock ledgers, handed out as fresh copies.
package oracle.retail.xstore.inv.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.inv.IStockLedger;

@Singleton
public class InventoryStockAdjuster {

   private final Map<List<Object>, BigDecimal> _stock = new HashMap<>();
   private List<IStockLedger> _recorded;

   /** A new copy of the stored stock of the item at that location and bucket (zero when none is stored). */
   public IStockLedger getStockLedger(String argItemId, String argLocationId, String argBucketId, long argRetailLocationId) {
      IStockLedger ledger = DataFactory.createObject(IStockLedger.class);
      ledger.setItemId(argItemId);
      ledger.setInvLocationId(argLocationId);
      ledger.setBucketId(argBucketId);
      ledger.setRetailLocationId(argRetailLocationId);
      ledger.setUnitcount(_stock.getOrDefault(key(argItemId, argLocationId, argBucketId, argRetailLocationId), BigDecimal.ZERO));
      if (_recorded != null) {
         _recorded.add(ledger);
      }
      return ledger;
   }

   /** Starts keeping the ledgers handed out. */
   public void startRecording() {
      _recorded = new ArrayList<>();
   }

   /** Stops keeping the ledgers handed out and gives those kept since {@link #startRecording()}. */
   public List<IStockLedger> stopRecording() {
      List<IStockLedger> recorded = _recorded;
      _recorded = null;
      return recorded;
   }

   /** Whether stock is kept for that location and bucket. */
   public boolean processLocationBucket(String argLocationId, String argBucketId, boolean argSerialized, long argRetailLocationId) {
      return argLocationId != null && argBucketId != null;
   }

   /** Sets the stored stock. */
   public void setStock(String argItemId, String argLocationId, String argBucketId, long argRetailLocationId, BigDecimal argUnitcount) {
      _stock.put(key(argItemId, argLocationId, argBucketId, argRetailLocationId), argUnitcount);
   }

   /** Writes a ledger back as the stored stock (called when a transaction's persistables are saved). */
   public void store(IStockLedger argLedger) {
      setStock(argLedger.getItemId(), argLedger.getInvLocationId(), argLedger.getBucketId(), argLedger.getRetailLocationId(),
            argLedger.getUnitcount());
   }

   private static List<Object> key(String argItemId, String argLocationId, String argBucketId, long argRetailLocationId) {
      return List.of(argItemId, String.valueOf(argLocationId), String.valueOf(argBucketId), argRetailLocationId);
   }
}
