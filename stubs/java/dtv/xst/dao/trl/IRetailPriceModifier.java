// Stand-in for Xstore's retail price modifier model interface (a price change on a sale line).
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IRetailPriceModifier extends IDataModel {

   String getRetailPriceModifierReasonCode();
}
