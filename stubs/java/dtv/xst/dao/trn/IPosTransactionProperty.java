// Stand-in for Xstore's transaction property model interface.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface IPosTransactionProperty extends IDataModel {

   String getStringValue();
}
