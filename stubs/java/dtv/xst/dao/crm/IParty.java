// Stand-in for Xstore's party (customer) model interface.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface IParty extends IDataModel {
}
