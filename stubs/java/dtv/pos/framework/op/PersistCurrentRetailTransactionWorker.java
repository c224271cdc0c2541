// Stand-in for Xstore's worker that persists the current retail transaction with the pending persistables.
package dtv.pos.framework.op;

import javax.inject.Inject;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.TransactionHelper;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trl.IRetailTransaction;

public class PersistCurrentRetailTransactionWorker {

   @Inject
   protected TransactionHelper _transactionHelper;
   @Inject
   private TransactionScope _transactionScope;

   /** Does the worker's job. */
   public void performWork() {
      performWorkImpl();
   }

   protected void performWorkImpl() {
      IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
      if (trans != null) {
         _transactionHelper.persistTransaction(trans, _transactionHelper.getPersistables().getObjects());
      }
   }

   protected TransactionScope getTransactionScope() {
      return _transactionScope;
   }
}
