// Stand-in for Xstore's voucher model interface.
package dtv.xst.dao.ttr;

import java.math.BigDecimal;

import dtv.data2.access.IDataModel;

public interface IVoucher extends IDataModel {

   String getVoucherStatusCode();

   BigDecimal getUnspentBalanceAmount();

   void setUnspentBalanceAmount(BigDecimal argValue);
}
