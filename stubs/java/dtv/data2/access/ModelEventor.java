// Stand-in for Xstore's per-model event poster; the stand-in has no listeners, so posting does nothing.
package dtv.data2.access;

import dtv.event.EventEnum;
import dtv.event.EventManager;

public class ModelEventor {

   public ModelEventor(Object argSource, EventManager argManager) {
   }

   public void post(EventEnum argEvent, Object argValue) {
   }
}
