// Stand-in for Xstore's tender control transaction model: a POS transaction of type TENDER_CONTROL.
package dtv.xst.dao.tsn.impl;

import dtv.xst.dao.trn.impl.PosTransactionModel;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ITenderControlTransaction;
import dtv.xst.dao.tsn.ITenderRepository;

public class TenderControlTransactionModel extends PosTransactionModel implements ITenderControlTransaction {

   private static final long serialVersionUID = 1L;

   private ISession _outboundSession;
   private ITenderRepository _inboundTenderRepository;
   private String _reasonCode;

   public TenderControlTransactionModel() {
      setTransactionTypeCode("TENDER_CONTROL");
   }

   @Override
   public ISession getOutboundSession() {
      return _outboundSession;
   }

   @Override
   public void setOutboundSession(ISession argValue) {
      _outboundSession = argValue;
   }

   @Override
   public void setOutboundTenderRepository(ITenderRepository argValue) {
      // the stand-in keeps no outbound repository
   }

   @Override
   public ITenderRepository getInboundTenderRepository() {
      return _inboundTenderRepository;
   }

   @Override
   public void setInboundTenderRepository(ITenderRepository argValue) {
      _inboundTenderRepository = argValue;
   }

   @Override
   public String getReasonCode() {
      return _reasonCode;
   }

   @Override
   public void setReasonCode(String argValue) {
      _reasonCode = argValue;
   }
}
