// Stand-in for Xstore's event name.
package dtv.event;

public class EventEnum {

   private final String _name;

   public EventEnum(String argName) {
      _name = argName;
   }

   @Override
   public String toString() {
      return _name;
   }
}
