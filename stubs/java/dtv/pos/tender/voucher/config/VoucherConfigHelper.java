// Stand-in for Xstore's voucher configuration helper: the configuration of each voucher type.
package dtv.pos.tender.voucher.config;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class VoucherConfigHelper {

   private final Map<String, VoucherConfig> _configs = new HashMap<>();

   /** The configuration of the voucher type; a default one (no partial redeem) when none is set. */
   public VoucherConfig getVoucherConfig(String argVoucherType) {
      return _configs.computeIfAbsent(argVoucherType, k -> new VoucherConfig());
   }
}
