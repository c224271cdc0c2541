// Stand-in for Xstore's base of named-query result beans.
package dtv.data2.access;

import java.io.Serializable;

public abstract class AbstractQueryResult implements Serializable {

   private static final long serialVersionUID = 1L;

   protected abstract IObjectId getObjectIdImpl();

   public IObjectId getObjectId() {
      return getObjectIdImpl();
   }
}
