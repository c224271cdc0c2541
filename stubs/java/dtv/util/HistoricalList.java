// Stand-in for Xstore's list that keeps its elements across savepoints: a plain copy-on-create list.
package dtv.util;

import java.util.ArrayList;
import java.util.List;

public class HistoricalList<T> extends ArrayList<T> {

   private static final long serialVersionUID = 1L;

   public HistoricalList(List<T> argList) {
      if (argList != null) {
         addAll(argList);
      }
   }

   public void setCurrentList(List<T> argList) {
      List<T> copy = argList == null ? new ArrayList<>() : new ArrayList<>(argList);
      clear();
      addAll(copy);
   }
}
