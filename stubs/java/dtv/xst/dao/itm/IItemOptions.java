// Stand-in for Xstore's item options model interface.
package dtv.xst.dao.itm;

import java.math.BigDecimal;

import dtv.data2.access.IDataModel;

public interface IItemOptions extends IDataModel {

   String getUnitOfMeasureCode();

   int getQtyScale();

   void setInitialSaleQuantity(BigDecimal argValue);
}
