// Stand-in for Xstore's implementation side of a data model: its data access object and field access.
package dtv.data2.access.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventManager;

public interface IDataModelImpl extends IDataModel {

   IDataAccessObject getDAO();

   void setDAO(IDataAccessObject argDao);

   void setDependencies(IPersistenceDefaults argDefaults, EventManager argEventManager);

   Object getValue(String argFieldId);

   void setValue(String argFieldId, Object argValue);
}
