// Stand-in for Xstore's station state: this register's store, workstation and business date.
package dtv.pos.iframework.security;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.util.DtvDate;

@Singleton
public class StationState {

   private long _retailLocationId;
   private long _workstationId;
   private DtvDate _businessDate;

   @Inject
   public StationState(SysConfigSettingFactory argSettings) {
      _retailLocationId = Long.parseLong(argSettings.getString("Store", "RetailLocationId"));
      _workstationId = Long.parseLong(argSettings.getString("Store", "WorkstationId"));
      _businessDate = new DtvDate(Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()));
   }

   public long getRetailLocationId() {
      return _retailLocationId;
   }

   public void setRetailLocationId(long argRetailLocationId) {
      _retailLocationId = argRetailLocationId;
   }

   public long getWorkstationId() {
      return _workstationId;
   }

   public void setWorkstationId(long argWorkstationId) {
      _workstationId = argWorkstationId;
   }

   /** The business date (today at start, unless set). */
   public DtvDate getCurrentBusinessDate() {
      return _businessDate;
   }

   public void setCurrentBusinessDate(Date argBusinessDate) {
      _businessDate = new DtvDate(argBusinessDate);
   }
}
