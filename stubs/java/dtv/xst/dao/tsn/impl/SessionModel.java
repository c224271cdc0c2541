// Stand-in for Xstore's till session model.
package dtv.xst.dao.tsn.impl;

import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ITenderRepository;
import dtv.xst.daocommon.AbstractPropertyModel;

public class SessionModel extends AbstractPropertyModel implements ISession {

   private static final long serialVersionUID = 1L;

   private ITenderRepository _tenderRepository;

   @Override
   public ITenderRepository getTenderRepository() {
      return _tenderRepository;
   }

   public void setTenderRepository(ITenderRepository argValue) {
      _tenderRepository = argValue;
   }
}
