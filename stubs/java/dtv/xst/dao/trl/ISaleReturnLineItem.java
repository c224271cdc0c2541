// Stand-in for Xstore's sale/return line item model interface.
package dtv.xst.dao.trl;

import java.math.BigDecimal;
import java.util.List;

import dtv.xst.dao.itm.IItem;
import dtv.xst.daocommon.IHasProperties;

public interface ISaleReturnLineItem extends IRetailTransactionLineItem, IHasProperties {

   @Override
   IItem getItem();

   void setItem(IItem argItem);

   String getItemId();

   BigDecimal getQuantity();

   void setQuantity(BigDecimal argValue);

   BigDecimal getGrossQuantity();

   void setGrossQuantity(BigDecimal argValue);

   BigDecimal getQuantityToAllocate();

   void setQuantityToAllocate(BigDecimal argValue);

   BigDecimal getQuantityAvailableForReturn();

   boolean getReturn();

   String getReturnTypeCode();

   boolean getAttachedItemFlag();

   void setAttachedItemFlag(boolean argAttachedItemFlag);

   void setTaxGroupId(String argValue);

   List<IRetailPriceModifier> getRetailPriceModifiers();

   Object getCustomerAccountModifier();

   Object getOrderModifier();
}
