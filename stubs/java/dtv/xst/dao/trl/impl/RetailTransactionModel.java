// Stand-in for Xstore's retail transaction model: a POS transaction of type RETAIL_SALE (by default).
package dtv.xst.dao.trl.impl;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.impl.PosTransactionModel;

public class RetailTransactionModel extends PosTransactionModel implements IRetailTransaction {

   private static final long serialVersionUID = 1L;

   private IParty _customerParty;

   public RetailTransactionModel() {
      setTransactionTypeCode("RETAIL_SALE");
   }

   @Override
   public IParty getCustomerParty() {
      return _customerParty;
   }
}
