// Stand-in for Xstore's base of data models that have property children: the DAO and event plumbing.
package dtv.data2.access.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IHasDataProperty;
import dtv.data2.access.IObjectId;
import dtv.data2.access.ModelEventor;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;

import java.util.List;

public abstract class AbstractDataModelWithPropertyImpl<T> extends AbstractDataModelImpl
      implements IDataModelImpl, IHasDataProperty<T> {

   private static final long serialVersionUID = 1L;

   protected AbstractDAOImpl _daoImpl;
   protected transient ModelEventor _events;
   protected transient EventManager _eventManager;
   protected transient CascadingHandler _eventCascade;
   protected transient IPersistenceDefaults _persistenceDefaults;

   protected AbstractDataModelWithPropertyImpl() {
      initDAO();
   }

   /** Gives the model a new, empty DAO. */
   public abstract void initDAO();

   /** Creates a property of this model with the given code. */
   protected abstract T newProperty(String argPropertyName);

   @Override
   public IDataAccessObject getDAO() {
      return _daoImpl;
   }

   @Override
   public void setDAO(IDataAccessObject argDao) {
      _daoImpl = (AbstractDAOImpl) argDao;
   }

   @Override
   public IObjectId getObjectId() {
      return _daoImpl.getObjectId();
   }

   /** Events are posted once the model has its dependencies. */
   protected boolean postEventsForChanges() {
      return _events != null;
   }

   protected boolean isAlreadyRolledBack() {
      return false;
   }

   @SuppressWarnings("unchecked")
   protected <C> List<C> changeToList(Object argValue, Class<C> argType) {
      return (List<C>) argValue;
   }

   @Override
   public Object getValue(String argFieldId) {
      return _daoImpl.getValue(argFieldId);
   }

   @Override
   public void setValue(String argFieldId, Object argValue) {
      _daoImpl.setValue(argFieldId, argValue);
   }
}
