// Stand-in for Xstore's validation rule base class: a rule the framework consults before going on.
package dtv.pos.framework.validation;

import javax.inject.Inject;

import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.validation.IValidationResult;

public abstract class AbstractValidationRule {

   @Inject
   protected StationState _stationState;
   @Inject
   private DefaultScope _defaultScope;

   public abstract IValidationResult validate();

   protected <T> T getScopedValue(ValueKey<T> argKey) {
      return _defaultScope.getValue(argKey);
   }
}
