// Stand-in for Xstore's voucher configuration: whether a voucher type may be partly redeemed.
package dtv.pos.tender.voucher.config;

public class VoucherConfig {

   private boolean _partialRedeemAllowed;

   public boolean getPartialRedeemAllowed() {
      return _partialRedeemAllowed;
   }

   public void setPartialRedeemAllowed(boolean argPartialRedeemAllowed) {
      _partialRedeemAllowed = argPartialRedeemAllowed;
   }
}
