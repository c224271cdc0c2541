// Stand-in for Xstore's inventory location modifier model: plain fields.
package dtv.xst.daocommon.impl;

import java.math.BigDecimal;

import dtv.xst.daocommon.AbstractPropertyModel;
import dtv.xst.daocommon.IInventoryLocationModifier;

public class InventoryLocationModifierModel extends AbstractPropertyModel implements IInventoryLocationModifier {

   private static final long serialVersionUID = 1L;

   private String _sourceLocationId;
   private String _sourceBucketId;
   private String _destinationLocationId;
   private String _destinationBucketId;
   private BigDecimal _quantity;
   private String _serialNumber;

   @Override
   public String getSourceLocationId() {
      return _sourceLocationId;
   }

   public void setSourceLocationId(String argValue) {
      _sourceLocationId = argValue;
   }

   @Override
   public String getSourceBucketId() {
      return _sourceBucketId;
   }

   public void setSourceBucketId(String argValue) {
      _sourceBucketId = argValue;
   }

   @Override
   public String getDestinationLocationId() {
      return _destinationLocationId;
   }

   public void setDestinationLocationId(String argValue) {
      _destinationLocationId = argValue;
   }

   @Override
   public String getDestinationBucketId() {
      return _destinationBucketId;
   }

   public void setDestinationBucketId(String argValue) {
      _destinationBucketId = argValue;
   }

   @Override
   public BigDecimal getQuantity() {
      return _quantity;
   }

   public void setQuantity(BigDecimal argValue) {
      _quantity = argValue;
   }

   @Override
   public String getSerialNumber() {
      return _serialNumber;
   }

   public void setSerialNumber(String argValue) {
      _serialNumber = argValue;
   }
}
