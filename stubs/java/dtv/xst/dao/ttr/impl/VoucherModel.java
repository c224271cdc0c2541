// Stand-in for Xstore's voucher model.
package dtv.xst.dao.ttr.impl;

import java.math.BigDecimal;

import dtv.xst.dao.ttr.IVoucher;
import dtv.xst.daocommon.AbstractPropertyModel;

public class VoucherModel extends AbstractPropertyModel implements IVoucher {

   private static final long serialVersionUID = 1L;

   private String _voucherStatusCode;
   private BigDecimal _unspentBalanceAmount;

   @Override
   public String getVoucherStatusCode() {
      return _voucherStatusCode;
   }

   public void setVoucherStatusCode(String argValue) {
      _voucherStatusCode = argValue;
   }

   @Override
   public BigDecimal getUnspentBalanceAmount() {
      return _unspentBalanceAmount;
   }

   @Override
   public void setUnspentBalanceAmount(BigDecimal argValue) {
      _unspentBalanceAmount = argValue;
   }
}
