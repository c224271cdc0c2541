/*
 * Saves the retail sale transaction held on the transaction scope, even when it is not the scope's
 * current transaction, together with the helper's pending persistable objects. If that save
 * throws, the transaction is marked cancelled, saved once more and the error is passed on. When no
 * retail sale exists but some other transaction is current, nothing is saved and only a
 * configuration error is logged.
 */
package asq.pos.framework.op;

import dtv.pos.common.OpExecutionException;
import dtv.pos.common.TransactionStatus;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.PersistCurrentRetailTransactionWorker;
import dtv.xst.dao.trl.IRetailTransaction;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ASQPersistCurrentRetailTransactionWorker extends PersistCurrentRetailTransactionWorker {
	
	private static final Logger LOG = LogManager.getLogger(ASQPersistCurrentRetailTransactionWorker.class);
	
	@Override
    protected void performWorkImpl() {
        //handle case in where the a transaction may exist on the scope,
        //but is not the current transaction (aka currently not retail)
        IRetailTransaction rTran = getTransactionScope().getTransaction(TransactionType.RETAIL_SALE);
        // A null result means no retail sale is on the scope, and the else branch then only checks
        // whether another transaction is present.
        if (rTran != null) {
            try {
                _transactionHelper.persistTransaction(rTran,
                        _transactionHelper.getPersistables().getObjects());
            } catch (OpExecutionException ex) {
                // The status becomes cancelled before the second save, so the stored record
                // reflects the failed save; rethrowing afterwards lets the caller still see the
                // original failure.
                rTran.setTransactionStatusCode(TransactionStatus.CANCEL.getName());
                _transactionHelper.persistTransaction(rTran);
                throw ex;
            }
        } else {
        	if (getTransactionScope().getTransaction() != null) {
                LOG.error("CONFIGURATION ERROR: 'PersistCurrentRetailTransactionWorker doesn't"
                    + " persist non-retail transactions. Please use 'PersistCurrentTransactionWorker'"
                    + " to persist such transactions..");
            }
        }
    }

}
