// Stand-in for Xstore's deal line item model (a deal applied to the transaction).
package dtv.xst.dao.trl.impl;

public class RetailTransactionDealLineItemModel extends RetailTransactionLineItemModel {

   private static final long serialVersionUID = 1L;

   public RetailTransactionDealLineItemModel() {
      setLineItemTypeCode("DEAL");
   }
}
