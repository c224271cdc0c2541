// Stand-in for Xstore's visibility rule base class: decides whether an action (menu option, tender) is offered.
package dtv.pos.framework.action.access;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.pos.iframework.visibilityrules.ILineItemTester;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;

public abstract class AbstractVisibilityRule {

   @Inject
   protected TransactionScope _transactionScope;

   /** The access level of the action. */
   public IAccessLevel checkVisibility() throws Exception {
      return checkVisibilityImpl();
   }

   protected abstract IAccessLevel checkVisibilityImpl() throws Exception;

   /** Takes a parameter from the configuration; the base rule has none. */
   public void setParameter(String argName, String argValue) {
   }

   /** The current transaction if it is a retail transaction, else null. */
   protected IRetailTransaction getCurrentRetailTransaction() {
      return (_transactionScope.getTransaction() instanceof IRetailTransaction)
            ? (IRetailTransaction) _transactionScope.getTransaction() : null;
   }

   /** The current retail transaction's lines of the type code (empty without one). */
   protected List<IRetailTransactionLineItem> getCurrentLineItemsByTypeCode(String argTypeCode) {
      IRetailTransaction trans = getCurrentRetailTransaction();
      return (trans == null) ? new ArrayList<>() : trans.getLineItemsByTypeCode(argTypeCode);
   }

   /**
    * Tests the lines of the class (skipping voided lines if asked): with argAllMustPass, false at the first line failing
    * the tester, else true at the first line passing it; a list that ends undecided gives true (all must pass) or the
    * tester's evaluateEndOfList().
    */
   protected boolean testLineItems(List<? extends IRetailTransactionLineItem> argLines, ILineItemTester argTester,
         Class<? extends IRetailTransactionLineItem> argClass, boolean argSkipVoided, boolean argAllMustPass) {
      if (argLines != null) {
         for (IRetailTransactionLineItem line : argLines) {
            if (!argClass.isInstance(line) || (argSkipVoided && line.getVoid())) {
               continue;
            }
            boolean passed = argTester.testLineItem(line);
            if (argAllMustPass && !passed) {
               return false;
            }
            if (!argAllMustPass && passed) {
               return true;
            }
         }
      }
      return argAllMustPass || argTester.evaluateEndOfList();
   }
}
