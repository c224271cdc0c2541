// Stand-in for Xstore's tender count model interface.
package dtv.xst.dao.tsn;

import java.math.BigDecimal;

import dtv.data2.access.IDataModel;

public interface ITenderCount extends IDataModel {

   BigDecimal getAmount();

   void setAmount(BigDecimal argValue);
}
