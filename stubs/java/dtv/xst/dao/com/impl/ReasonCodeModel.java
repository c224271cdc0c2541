// Stand-in for Xstore's reason code model.
package dtv.xst.dao.com.impl;

import dtv.xst.dao.com.IReasonCode;
import dtv.xst.daocommon.AbstractPropertyModel;

public class ReasonCodeModel extends AbstractPropertyModel implements IReasonCode {

   private static final long serialVersionUID = 1L;

   private String _reasonCode;

   @Override
   public String getReasonCode() {
      return _reasonCode;
   }

   public void setReasonCode(String argReasonCode) {
      _reasonCode = argReasonCode;
   }
}
