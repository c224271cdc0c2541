// Stand-in for Xstore's event manager: keeps which handlers listen to which sources.
package dtv.event;

import dtv.event.handler.CascadingHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventManager {

   private final Map<EventDescriptor, List<CascadingHandler>> _handlers = new HashMap<>();

   public void registerEventHandler(CascadingHandler argHandler, Object argSource) {
      _handlers.computeIfAbsent(descriptor(argSource), k -> new ArrayList<>()).add(argHandler);
   }

   public void deregisterEventHandler(CascadingHandler argHandler, Object argSource) {
      List<CascadingHandler> handlers = _handlers.get(descriptor(argSource));
      if (handlers != null) {
         handlers.remove(argHandler);
      }
   }

   private static EventDescriptor descriptor(Object argSource) {
      return argSource instanceof EventDescriptor ? (EventDescriptor) argSource : new EventDescriptor(argSource);
   }
}
