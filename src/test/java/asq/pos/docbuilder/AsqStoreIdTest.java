/*
 * Checks that AsqStoreId prints the transaction field selected by each parameter name, and that an
 * unknown name prints an empty string.
 */
package asq.pos.docbuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dtv.pos.framework.XstoreHost;
import dtv.util.DtvDate;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.trl.impl.RetailTransactionModel;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class AsqStoreIdTest {

	@Test
	void eachParameterPrintsItsTransactionField() {
		XstoreHost host = XstoreHost.start();
		RetailTransactionModel trans = new RetailTransactionModel();
		trans.setRetailLocationId(101);
		trans.setWorkstationId(2);
		trans.setTransactionSequence(345);
		// The instant is built in the system zone, so the printed local date and time match the
		// literals on any machine.
		DtvDate when = new DtvDate(LocalDateTime.of(2024, 3, 5, 14, 7, 9).atZone(ZoneId.systemDefault()).toInstant()
				.toEpochMilli());
		trans.setTransactionDate(when);
		trans.setBeginDateTimestamp(when);
		// The begin time prints hour and minute without zero padding, so 14:07 becomes 14:7.
		String[][] cases = {{"StoreId", "101: _Asqstore"}, {"WorkStation", "2: _Asqworkstation"},
				{"TransactionDate", "2024-03-05:_AsqtransactionDate"},
				{"BeginDateTimestamp", "14:7:_AsqBeginDateTimestamp"}, {"TransactionSequence", "345: _ticket"},
				{"Other", ""}};
		for (String[] c : cases) {
			// A fresh field for each case keeps a parameter set in one case out of the next.
			AsqStoreId field = new AsqStoreId(null, null, null, null, 0, null);
			host.injectMembers(field);
			field.setParameter(c[0], new IConfigObject() {
				@Override
				public String toString() {
					return "_" + c[0];
				}
			});
			assertEquals(c[1], field.getContents(trans, null, Locale.ENGLISH), c[0]);
		}
	}
}
