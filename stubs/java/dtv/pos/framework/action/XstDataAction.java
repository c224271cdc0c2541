// Stand-in for Xstore's plain data action: an action key, a name and data.
package dtv.pos.framework.action;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstDataAction;

public class XstDataAction implements IXstDataAction {

   private final XstDataActionKey _key;
   private final String _name;
   private final Object _data;

   public XstDataAction(XstDataActionKey argKey, String argName, Object argData) {
      _key = argKey;
      _name = argName;
      _data = argData;
   }

   /** An action named after its key. */
   public XstDataAction(XstDataActionKey argKey, Object argData) {
      this(argKey, argKey.getName(), argData);
   }

   @Override
   public XstDataActionKey getActionKey() {
      return _key;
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
