// Stand-in for Xstore's POS transaction model: plain header fields, properties and a list of line items.
package dtv.xst.dao.trn.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.daocommon.AbstractPropertyModel;

public class PosTransactionModel extends AbstractPropertyModel implements IPosTransaction {

   private static final long serialVersionUID = 1L;

   private long _retailLocationId;
   private long _workstationId;
   private long _transactionSequence;
   private Date _businessDate;
   private Date _transactionDate;
   private Date _beginDateTimestamp;
   private String _transactionTypeCode;
   private String _transactionStatusCode;
   private BigDecimal _total;
   private final List<IRetailTransactionLineItem> _lineItems = new ArrayList<>();

   @Override
   public long getRetailLocationId() {
      return _retailLocationId;
   }

   public void setRetailLocationId(long argValue) {
      _retailLocationId = argValue;
   }

   @Override
   public long getWorkstationId() {
      return _workstationId;
   }

   public void setWorkstationId(long argValue) {
      _workstationId = argValue;
   }

   @Override
   public long getTransactionSequence() {
      return _transactionSequence;
   }

   public void setTransactionSequence(long argValue) {
      _transactionSequence = argValue;
   }

   @Override
   public Date getBusinessDate() {
      return _businessDate;
   }

   public void setBusinessDate(Date argValue) {
      _businessDate = argValue;
   }

   @Override
   public Date getTransactionDate() {
      return _transactionDate;
   }

   public void setTransactionDate(Date argValue) {
      _transactionDate = argValue;
   }

   @Override
   public Date getBeginDateTimestamp() {
      return _beginDateTimestamp;
   }

   public void setBeginDateTimestamp(Date argValue) {
      _beginDateTimestamp = argValue;
   }

   @Override
   public String getTransactionTypeCode() {
      return _transactionTypeCode;
   }

   public void setTransactionTypeCode(String argValue) {
      _transactionTypeCode = argValue;
   }

   @Override
   public String getTransactionStatusCode() {
      return _transactionStatusCode;
   }

   @Override
   public void setTransactionStatusCode(String argValue) {
      _transactionStatusCode = argValue;
   }

   @Override
   public BigDecimal getTotal() {
      return _total;
   }

   public void setTotal(BigDecimal argValue) {
      _total = argValue;
   }

   @Override
   public BigDecimal getAmountDue() {
      BigDecimal due = _total == null ? BigDecimal.ZERO : _total;
      for (ITenderLineItem line : getLineItems(ITenderLineItem.class)) {
         if (!line.getVoid() && line.getAmount() != null) {
            due = due.subtract(line.getAmount());
         }
      }
      return due;
   }

   @Override
   public IPosTransactionProperty getProperty(String argCode) {
      if (!_properties.containsKey(argCode)) {
         return null;
      }
      PosTransactionPropertyModel property = new PosTransactionPropertyModel();
      property.setStringValue(getStringProperty(argCode));
      return property;
   }

   @Override
   public List<IRetailTransactionLineItem> getRetailTransactionLineItems() {
      return _lineItems;
   }

   @Override
   public void addRetailTransactionLineItem(IRetailTransactionLineItem argLineItem) {
      _lineItems.add(argLineItem);
   }

   @Override
   public List<IRetailTransactionLineItem> getSaleLineItems() {
      return new ArrayList<>(getLineItems(ISaleReturnLineItem.class));
   }

   @Override
   public List<IRetailTransactionLineItem> getLineItemsByTypeCode(String argTypeCode) {
      List<IRetailTransactionLineItem> lines = new ArrayList<>();
      for (IRetailTransactionLineItem line : _lineItems) {
         if (argTypeCode.equals(line.getLineItemTypeCode())) {
            lines.add(line);
         }
      }
      return lines;
   }

   @Override
   public <T> List<T> getLineItems(Class<T> argClass) {
      List<T> lines = new ArrayList<>();
      for (IRetailTransactionLineItem line : _lineItems) {
         if (argClass.isInstance(line)) {
            lines.add(argClass.cast(line));
         }
      }
      return lines;
   }
}
