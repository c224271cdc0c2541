// Stand-in for Xstore's tender control (till/safe/bank movement) transaction model interface.
package dtv.xst.dao.tsn;

import dtv.xst.dao.trn.IPosTransaction;

public interface ITenderControlTransaction extends IPosTransaction {

   ISession getOutboundSession();

   void setOutboundSession(ISession argValue);

   void setOutboundTenderRepository(ITenderRepository argValue);

   ITenderRepository getInboundTenderRepository();

   void setInboundTenderRepository(ITenderRepository argValue);

   String getReasonCode();

   void setReasonCode(String argValue);
}
