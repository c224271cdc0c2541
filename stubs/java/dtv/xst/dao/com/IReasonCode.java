// Stand-in for Xstore's reason code model interface.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IReasonCode extends IDataModel {

   String getReasonCode();
}
