// Stand-in for Xstore's transaction date provider: the date transactions are dated with (the business date).
package dtv.pos.common;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import dtv.pos.iframework.security.StationState;

@Singleton
public class TransDateProvider {

   @Inject
   private StationState _stationState;

   public Date getDate() {
      return _stationState.getCurrentBusinessDate();
   }
}
