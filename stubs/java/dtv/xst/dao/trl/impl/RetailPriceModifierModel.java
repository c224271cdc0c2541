// Stand-in for Xstore's retail price modifier model.
package dtv.xst.dao.trl.impl;

import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.daocommon.AbstractPropertyModel;

public class RetailPriceModifierModel extends AbstractPropertyModel implements IRetailPriceModifier {

   private static final long serialVersionUID = 1L;

   private String _reasonCode;

   @Override
   public String getRetailPriceModifierReasonCode() {
      return _reasonCode;
   }

   public void setRetailPriceModifierReasonCode(String argValue) {
      _reasonCode = argValue;
   }
}
