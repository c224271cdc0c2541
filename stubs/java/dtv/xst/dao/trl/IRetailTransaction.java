// Stand-in for Xstore's retail transaction model interface.
package dtv.xst.dao.trl;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

public interface IRetailTransaction extends IPosTransaction {

   IParty getCustomerParty();
}
