// Stand-in for Xstore's operation base class: an op of an op chain, with the host's scopes and helpers injected.
package dtv.pos.framework.op;

import javax.inject.Inject;

import dtv.i18n.FormattableFactory;
import dtv.pos.common.TransDateProvider;
import dtv.pos.framework.TransactionHelper;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.security.StationState;

public abstract class Operation {

   protected static final OpResponseHelper HELPER = new OpResponseHelper();

   @Inject
   protected TransactionScope _transactionScope;
   @Inject
   protected StationState _stationState;
   @Inject
   protected FormattableFactory _formattables;
   @Inject
   protected TransactionHelper _transactionHelper;
   @Inject
   protected TransDateProvider _transDateProvider;
   @Inject
   private DefaultScope _defaultScope;

   /** Runs the op for the event (null when the chain starts it). */
   public abstract IOpResponse handleOpExec(IXstEvent argEvent);

   /** Whether the chain runs this op. */
   public boolean isOperationApplicable() {
      return true;
   }

   /** Takes a parameter from the op's configuration; the base op has none. */
   public void setParameter(String argName, String argValue) {
   }

   protected <T> T getScopedValue(ValueKey<T> argKey) {
      return _defaultScope.getValue(argKey);
   }

   protected <T> void setScopedValue(ValueKey<T> argKey, T argValue) {
      _defaultScope.setValue(argKey, argValue);
   }
}
