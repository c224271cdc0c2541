// Stand-in for Xstore's tender repository model interface (a till, safe or bank).
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ITenderRepository extends IDataModel {
}
