// Stand-in for Xstore's tender repository model.
package dtv.xst.dao.tsn.impl;

import dtv.xst.dao.tsn.ITenderRepository;
import dtv.xst.daocommon.AbstractPropertyModel;

public class TenderRepositoryModel extends AbstractPropertyModel implements ITenderRepository {

   private static final long serialVersionUID = 1L;
}
