// Stand-in for Xstore's transaction property model.
package dtv.xst.dao.trn.impl;

import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.daocommon.AbstractPropertyModel;

public class PosTransactionPropertyModel extends AbstractPropertyModel implements IPosTransactionProperty {

   private static final long serialVersionUID = 1L;

   private String _stringValue;

   @Override
   public String getStringValue() {
      return _stringValue;
   }

   public void setStringValue(String argValue) {
      _stringValue = argValue;
   }
}
