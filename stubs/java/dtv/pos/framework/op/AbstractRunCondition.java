// Stand-in for Xstore's op run condition: decides whether the configured op runs.
package dtv.pos.framework.op;

import javax.inject.Inject;

import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.ValueKey;

public abstract class AbstractRunCondition {

   @Inject
   private DefaultScope _defaultScope;

   /** Whether the op runs. */
   public boolean shouldRun() {
      return shouldRunImpl();
   }

   protected abstract boolean shouldRunImpl();

   /** Takes a parameter from the configuration; the base condition has none. */
   public void setParameter(String argName, String argValue) {
   }

   protected <T> T getScopedValue(ValueKey<T> argKey) {
      return _defaultScope.getValue(argKey);
   }
}
