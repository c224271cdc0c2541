// Stand-in for Xstore's sale/return line item model: plain fields; setItem also sets the item id.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public class SaleReturnLineItemModel extends RetailTransactionLineItemModel implements ISaleReturnLineItem {

   private static final long serialVersionUID = 1L;

   private IItem _item;
   private String _itemId;
   private BigDecimal _quantity;
   private BigDecimal _grossQuantity;
   private BigDecimal _quantityToAllocate;
   private BigDecimal _quantityAvailableForReturn;
   private boolean _return;
   private String _returnTypeCode;
   private boolean _attachedItemFlag;
   private List<IRetailPriceModifier> _retailPriceModifiers = new ArrayList<>();
   private Object _customerAccountModifier;
   private Object _orderModifier;

   public SaleReturnLineItemModel() {
      setLineItemTypeCode("ITEM");
   }

   @Override
   public IItem getItem() {
      return _item;
   }

   @Override
   public void setItem(IItem argItem) {
      _item = argItem;
      _itemId = argItem == null ? null : argItem.getItemId();
   }

   @Override
   public String getItemId() {
      return _itemId;
   }

   public void setItemId(String argValue) {
      _itemId = argValue;
   }

   @Override
   public BigDecimal getQuantity() {
      return _quantity;
   }

   @Override
   public void setQuantity(BigDecimal argValue) {
      _quantity = argValue;
   }

   @Override
   public BigDecimal getGrossQuantity() {
      return _grossQuantity;
   }

   @Override
   public void setGrossQuantity(BigDecimal argValue) {
      _grossQuantity = argValue;
   }

   @Override
   public BigDecimal getQuantityToAllocate() {
      return _quantityToAllocate;
   }

   @Override
   public void setQuantityToAllocate(BigDecimal argValue) {
      _quantityToAllocate = argValue;
   }

   @Override
   public BigDecimal getQuantityAvailableForReturn() {
      return _quantityAvailableForReturn;
   }

   public void setQuantityAvailableForReturn(BigDecimal argValue) {
      _quantityAvailableForReturn = argValue;
   }

   @Override
   public boolean getReturn() {
      return _return;
   }

   public void setReturn(boolean argValue) {
      _return = argValue;
   }

   @Override
   public String getReturnTypeCode() {
      return _returnTypeCode;
   }

   public void setReturnTypeCode(String argValue) {
      _returnTypeCode = argValue;
   }

   @Override
   public boolean getAttachedItemFlag() {
      return _attachedItemFlag;
   }

   public void setAttachedItemFlag(boolean argValue) {
      _attachedItemFlag = argValue;
   }

   @Override
   public void setTaxGroupId(String argValue) {
      // the stand-in computes no tax, so keeps no tax group
   }

   @Override
   public List<IRetailPriceModifier> getRetailPriceModifiers() {
      return _retailPriceModifiers;
   }

   public void addRetailPriceModifier(IRetailPriceModifier argModifier) {
      _retailPriceModifiers.add(argModifier);
   }

   @Override
   public Object getCustomerAccountModifier() {
      return _customerAccountModifier;
   }

   public void setCustomerAccountModifier(Object argValue) {
      _customerAccountModifier = argValue;
   }

   @Override
   public Object getOrderModifier() {
      return _orderModifier;
   }

   public void setOrderModifier(Object argValue) {
      _orderModifier = argValue;
   }
}
