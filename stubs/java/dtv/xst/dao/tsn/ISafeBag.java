// Stand-in for Xstore's safe bag model interface.
package dtv.xst.dao.tsn;

import java.math.BigDecimal;

import dtv.data2.access.IDataModel;

public interface ISafeBag extends IDataModel {

   BigDecimal getAmount();

   void setAmount(BigDecimal argValue);

   void setSession(ISession argValue);

   String getTenderId();

   void setTenderId(String argValue);

   String getCurrencyId();

   void setCurrencyId(String argValue);

   String getBagStatus();

   void setBagStatus(String argValue);
}
