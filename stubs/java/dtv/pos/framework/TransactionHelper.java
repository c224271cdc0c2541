// Stand-in for Xstore's transaction helper: the objects to persist with the transaction, persisting, and finding saved transactions.
package dtv.pos.framework;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import oracle.retail.xstore.inv.impl.InventoryStockAdjuster;

@Singleton
public class TransactionHelper {

   @Inject
   private InventoryStockAdjuster _stockAdjuster;

   private final Persistables _persistables = new Persistables();
   private final List<IPosTransaction> _savedTransactions = new ArrayList<>();
   private final List<Object> _savedObjects = new ArrayList<>();

   /** Adds an object (the elements of a collection) to persist with the current transaction. */
   public void addPersistable(Object argObject) {
      _persistables.add(argObject);
   }

   /** Takes an object out of those to persist. */
   public void removePersistable(Object argObject) {
      _persistables.remove(argObject);
   }

   /** The objects waiting to be persisted with the current transaction. */
   public Persistables getPersistables() {
      return _persistables;
   }

   /**
    * Saves the transaction with the given objects: stock ledgers are written back to the stock, the others kept as saved
    * objects. The pending persistables are cleared.
    */
   public void persistTransaction(IPosTransaction argTransaction, Object... argPersistables) {
      if (argTransaction != null && !_savedTransactions.contains(argTransaction)) {
         _savedTransactions.add(argTransaction);
      }
      if (argPersistables != null) {
         for (Object obj : argPersistables) {
            if (obj instanceof IStockLedger) {
               _stockAdjuster.store((IStockLedger) obj);
            }
            else if (obj != null) {
               _savedObjects.add(obj);
            }
         }
      }
      _persistables.clear();
   }

   /** The saved transaction with the id, or null. */
   public IPosTransaction searchTransaction(PosTransactionId argId) {
      if (argId == null) {
         return null;
      }
      for (IPosTransaction trans : _savedTransactions) {
         if (same(trans.getRetailLocationId(), argId.getRetailLocationId())
               && same(trans.getWorkstationId(), argId.getWorkstationId())
               && same(trans.getTransactionSequence(), argId.getTransactionSequence())
               && sameDay(trans.getBusinessDate(), argId.getBusinessDate())) {
            return trans;
         }
      }
      return null;
   }

   /** The transactions saved so far. */
   public List<IPosTransaction> getSavedTransactions() {
      return _savedTransactions;
   }

   /** The non-ledger objects saved so far. */
   public List<Object> getSavedObjects() {
      return _savedObjects;
   }

   private static boolean same(Object argA, Object argB) {
      return Objects.equals(String.valueOf(argA), String.valueOf(argB));
   }

   @SuppressWarnings("deprecation")
   private static boolean sameDay(Date argA, Date argB) {
      if (argA == null || argB == null) {
         return argA == argB;
      }
      return argA.getYear() == argB.getYear() && argA.getMonth() == argB.getMonth() && argA.getDate() == argB.getDate();
   }

   /** The objects waiting to be persisted. */
   public static class Persistables {
      private final List<Object> _objects = new ArrayList<>();

      public void add(Object argObject) {
         if (argObject instanceof Collection) {
            for (Object obj : (Collection<?>) argObject) {
               add(obj);
            }
         }
         else if (argObject != null) {
            _objects.add(argObject);
         }
      }

      public boolean remove(Object argObject) {
         return _objects.remove(argObject);
      }

      public List<Object> getObjectList() {
         return _objects;
      }

      public Object[] getObjects() {
         return _objects.toArray();
      }

      public void clear() {
         _objects.clear();
      }
   }
}
