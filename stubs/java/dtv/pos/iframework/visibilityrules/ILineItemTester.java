// Stand-in for Xstore's line item tester used by visibility rules.
package dtv.pos.iframework.visibilityrules;

import dtv.xst.dao.trl.IRetailTransactionLineItem;

public interface ILineItemTester {

   boolean testLineItem(IRetailTransactionLineItem argLineItem);

   /** The answer when the list of lines ends without a decision. */
   boolean evaluateEndOfList();
}
