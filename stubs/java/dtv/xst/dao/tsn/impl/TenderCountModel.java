// Stand-in for Xstore's tender count model.
package dtv.xst.dao.tsn.impl;

import java.math.BigDecimal;

import dtv.xst.dao.tsn.ITenderCount;
import dtv.xst.daocommon.AbstractPropertyModel;

public class TenderCountModel extends AbstractPropertyModel implements ITenderCount {

   private static final long serialVersionUID = 1L;

   private BigDecimal _amount;

   @Override
   public BigDecimal getAmount() {
      return _amount;
   }

   @Override
   public void setAmount(BigDecimal argValue) {
      _amount = argValue;
   }
}
