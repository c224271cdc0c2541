// Stand-in for Xstore's item options model.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import dtv.xst.dao.itm.IItemOptions;
import dtv.xst.daocommon.AbstractPropertyModel;

public class ItemOptionsModel extends AbstractPropertyModel implements IItemOptions {

   private static final long serialVersionUID = 1L;

   private String _unitOfMeasureCode;
   private int _qtyScale;

   @Override
   public String getUnitOfMeasureCode() {
      return _unitOfMeasureCode;
   }

   public void setUnitOfMeasureCode(String argValue) {
      _unitOfMeasureCode = argValue;
   }

   @Override
   public int getQtyScale() {
      return _qtyScale;
   }

   public void setQtyScale(int argValue) {
      _qtyScale = argValue;
   }

   @Override
   public void setInitialSaleQuantity(BigDecimal argValue) {
      // the stand-in keeps no initial sale quantity
   }
}
