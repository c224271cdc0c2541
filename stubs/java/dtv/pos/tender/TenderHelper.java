// Stand-in for Xstore's tender helper: the store's tenders (registered by tests) and questions about them.
package dtv.pos.tender;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.common.TransDateProvider;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.ttr.ITenderLineItem;

@Singleton
public class TenderHelper {

   @Inject
   private SysConfigSettingFactory _settings;

   private final Map<String, Tender> _tenders = new LinkedHashMap<>();

   /** Makes a tender known to the store. */
   public void addTender(Tender argTender) {
      _tenders.put(argTender.getTenderId(), argTender);
   }

   /** The store's tenders whose type code is the category's name. */
   public Tender[] getAvailableTendersForCategory(TransDateProvider argDateProvider, TenderCategory argCategory,
         Long argWorkstationId) {
      return _tenders.values().stream().filter(t -> argCategory.getName().equals(t.getTenderTypecode()))
            .toArray(Tender[]::new);
   }

   /** The tender of the line, or null when the store has no such tender. */
   public Tender getTenderByLine(ITenderLineItem argLine, long argWorkstationId, String argUsage) {
      return _tenders.get(argLine.getTenderId());
   }

   /** Whether the tender is in the local currency (setting LocalCurrencyId). */
   public boolean isLocalCurrency(Tender argTender) {
      return argTender.getCurrencyId() != null && argTender.getCurrencyId().equals(_settings.getString("LocalCurrencyId"));
   }
}
