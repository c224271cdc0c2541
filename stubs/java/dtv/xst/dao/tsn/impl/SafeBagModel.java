// Stand-in for Xstore's safe bag model.
package dtv.xst.dao.tsn.impl;

import java.math.BigDecimal;

import dtv.xst.dao.tsn.ISafeBag;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.daocommon.AbstractPropertyModel;

public class SafeBagModel extends AbstractPropertyModel implements ISafeBag {

   private static final long serialVersionUID = 1L;

   private BigDecimal _amount;
   private String _tenderId;
   private String _currencyId;
   private String _bagStatus;

   @Override
   public BigDecimal getAmount() {
      return _amount;
   }

   @Override
   public void setAmount(BigDecimal argValue) {
      _amount = argValue;
   }

   @Override
   public void setSession(ISession argValue) {
      // the stand-in keeps no session on a bag
   }

   @Override
   public String getTenderId() {
      return _tenderId;
   }

   @Override
   public void setTenderId(String argValue) {
      _tenderId = argValue;
   }

   @Override
   public String getCurrencyId() {
      return _currencyId;
   }

   @Override
   public void setCurrencyId(String argValue) {
      _currencyId = argValue;
   }

   @Override
   public String getBagStatus() {
      return _bagStatus;
   }

   @Override
   public void setBagStatus(String argValue) {
      _bagStatus = argValue;
   }
}
