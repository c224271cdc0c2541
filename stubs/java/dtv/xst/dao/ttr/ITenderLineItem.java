// Stand-in for Xstore's tender line item model interface.
package dtv.xst.dao.ttr;

import java.math.BigDecimal;

import dtv.xst.dao.trl.IRetailTransactionLineItem;

public interface ITenderLineItem extends IRetailTransactionLineItem {

   String getTenderId();

   BigDecimal getAmount();

   void setAmount(BigDecimal argValue);

   long getWorkstationId();
}
