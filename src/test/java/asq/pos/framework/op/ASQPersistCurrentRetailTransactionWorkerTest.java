/*
 * Checks the two outcomes of the persist worker. With a working helper, it saves the current sale
 * and the queued safe bag. When saving with persistables throws, the worker rethrows, the sale
 * ends with status CANCEL, and the sale is the only transaction recorded. The failing store is put
 * into the worker's inherited _transactionHelper field by reflection, so the second run uses it.
 */
package asq.pos.framework.op;

import static org.junit.jupiter.api.Assertions.*;

import dtv.pos.common.OpExecutionException;
import dtv.pos.framework.TransactionHelper;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.op.PersistCurrentRetailTransactionWorker;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.tsn.impl.SafeBagModel;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

class ASQPersistCurrentRetailTransactionWorkerTest {

	/** A store that fails on the transaction's persistables. */
	static class FailingStore extends TransactionHelper {
		@Override
		public void persistTransaction(IPosTransaction argTrans, Object... argPersistables) {
			if (argPersistables.length > 0) {
				throw new OpExecutionException("store unavailable");
			}
			super.persistTransaction(argTrans);
		}
	}

	@Test
	void persistsTheSaleOrOnFailureCancelsPersistsAndRethrows() throws Exception {
		XstoreHost host = XstoreHost.start();
		RetailTransactionModel sale = new RetailTransactionModel();
		host.getInstance(TransactionScope.class).setTransaction(sale);
		TransactionHelper helper = host.getInstance(TransactionHelper.class);
		SafeBagModel bag = new SafeBagModel();
		helper.addPersistable(bag);
		host.make(ASQPersistCurrentRetailTransactionWorker.class).performWork();
		assertEquals(List.of(sale), helper.getSavedTransactions());
		assertEquals(List.of(bag), helper.getSavedObjects());

		FailingStore store = new FailingStore();
		// The hand-made store is wired from the same host before it is used.
		host.injectMembers(store);
		store.addPersistable(bag);
		ASQPersistCurrentRetailTransactionWorker worker = host.make(ASQPersistCurrentRetailTransactionWorker.class);
		// The field is declared on the superclass, so getDeclaredField has to be called on
		// PersistCurrentRetailTransactionWorker and not on the subclass.
		Field field = PersistCurrentRetailTransactionWorker.class.getDeclaredField("_transactionHelper");
		field.setAccessible(true);
		field.set(worker, store);
		assertThrows(OpExecutionException.class, worker::performWork);
		// Both the CANCEL status and the single recorded sale must hold after the exception.
		assertEquals("CANCEL", sale.getTransactionStatusCode());
		assertEquals(List.of(sale), store.getSavedTransactions());
	}
}
