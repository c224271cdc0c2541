// Stand-in for Xstore's UI event: a named event with data.
package dtv.pos.iframework.event;

public interface IXstEvent {

   String getName();

   Object getData();
}
