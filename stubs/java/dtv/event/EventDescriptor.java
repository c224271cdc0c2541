// Stand-in for Xstore's description of an event source a handler listens to.
package dtv.event;

import java.util.Objects;

public class EventDescriptor {

   private final Object _source;

   public EventDescriptor(Object argSource) {
      _source = argSource;
   }

   @Override
   public boolean equals(Object argOther) {
      return argOther instanceof EventDescriptor && ((EventDescriptor) argOther)._source == _source;
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(System.identityHashCode(_source));
   }
}
