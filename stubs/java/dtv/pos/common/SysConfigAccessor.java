// Stand-in for Xstore's typed accessor of its own system settings, read from the settings file.
package dtv.pos.common;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SysConfigAccessor {

   @Inject
   private SysConfigSettingFactory _settings;

   public int getMaxDaysAfterPurchase() {
      return _settings.getInt("Returns", "MaxDaysAfterPurchase");
   }

   public boolean getPromptOriginalTransactionListUponEntry() {
      return _settings.getBoolean("Returns", "PromptOriginalTransactionListUponEntry");
   }
}
