// Stand-in for Xstore's transaction scope: the current transaction and the values kept with it.
package dtv.pos.framework.scope;

import javax.inject.Singleton;

import dtv.pos.common.TransactionType;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

@Singleton
public class TransactionScope extends DefaultScope {

   private IPosTransaction _transaction;

   public IPosTransaction getTransaction() {
      return _transaction;
   }

   /** The current transaction if it is of the given type (RETAIL_SALE: any retail transaction, e.g. a rain check), else null. */
   @SuppressWarnings("unchecked")
   public <T extends IPosTransaction> T getTransaction(TransactionType argType) {
      if ((_transaction != null) && (argType.matches(_transaction.getTransactionTypeCode())
            || (argType == TransactionType.RETAIL_SALE && _transaction instanceof IRetailTransaction))) {
         return (T) _transaction;
      }
      return null;
   }

   public void setTransaction(IPosTransaction argTransaction) {
      _transaction = argTransaction;
   }

   @Override
   public void clearScope() {
      super.clearScope();
      _transaction = null;
   }
}
