// Stand-in for Xstore's data action: an event raised by an action key (accept, cancel, ...).
package dtv.pos.iframework.action;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;

public interface IXstDataAction extends IXstEvent {

   XstDataActionKey getActionKey();
}
