// Stand-in for Xstore's coupon line item model.
package dtv.xst.dao.trl.impl;

public class CouponLineItemModel extends RetailTransactionLineItemModel {

   private static final long serialVersionUID = 1L;

   private String _couponId;

   public CouponLineItemModel() {
      setLineItemTypeCode("COUPON");
   }

   public String getCouponId() {
      return _couponId;
   }

   public void setCouponId(String argCouponId) {
      _couponId = argCouponId;
   }
}
