// Stand-in for Xstore's till session model interface.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ISession extends IDataModel {

   ITenderRepository getTenderRepository();
}
