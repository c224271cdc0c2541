// Stand-in for Xstore's return manager: the current return's type and its original transactions.
package dtv.pos.register.returns;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.PosTransactionId;

@Singleton
public class ReturnManager {

   private final List<IRetailTransaction> _origTransactions = new ArrayList<>();
   private ReturnType _currentReturnType;
   private PosTransactionId _currentOrigTransactionId;

   public ReturnType getCurrentReturnType() {
      return _currentReturnType;
   }

   public void setCurrentReturnType(ReturnType argReturnType) {
      _currentReturnType = argReturnType;
   }

   public PosTransactionId getCurrentOrigTransactionId() {
      return _currentOrigTransactionId;
   }

   /** Keeps an original transaction of the return (a null one is not kept). */
   public void addOrigTransaction(IRetailTransaction argTrans) {
      if (argTrans != null && !_origTransactions.contains(argTrans)) {
         _origTransactions.add(argTrans);
      }
   }

   public List<IRetailTransaction> getAllOrigTransaction() {
      return _origTransactions;
   }
}
