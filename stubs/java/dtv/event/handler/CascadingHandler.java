// Stand-in for Xstore's handler that passes a child's events on to its parent model.
package dtv.event.handler;

public class CascadingHandler {

   private final Object _parent;

   public CascadingHandler(Object argParent) {
      _parent = argParent;
   }
}
