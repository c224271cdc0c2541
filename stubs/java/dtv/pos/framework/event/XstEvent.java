// Stand-in for Xstore's plain UI event (a prompt answer, a list selection, ...).
package dtv.pos.framework.event;

import dtv.pos.iframework.event.IXstEvent;

public class XstEvent implements IXstEvent {

   private final String _name;
   private final Object _data;

   public XstEvent(String argName, Object argData) {
      _name = argName;
      _data = argData;
   }

   /** An event carrying only data. */
   public XstEvent(Object argData) {
      this(null, argData);
   }

   @Override
   public String getName() {
      return _name;
   }

   @Override
   public Object getData() {
      return _data;
   }
}
