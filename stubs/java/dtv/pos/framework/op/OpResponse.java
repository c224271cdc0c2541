// Stand-in for Xstore's op response object, built by OpResponseHelper.
package dtv.pos.framework.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.ui.prompt.PromptOverrideProperties;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;

public class OpResponse implements IOpResponse {

   private final OpStatus _status;
   private final String _promptKey;
   private final IFormattable[] _promptArgs;
   private final PromptOverrideProperties _overrides;
   private final OpChainKey _chainKey;
   private final boolean _completeChain;

   public OpResponse(OpStatus argStatus, String argPromptKey, IFormattable[] argPromptArgs,
         PromptOverrideProperties argOverrides, OpChainKey argChainKey, boolean argCompleteChain) {
      _status = argStatus;
      _promptKey = argPromptKey;
      _promptArgs = (argPromptArgs == null) ? new IFormattable[0] : argPromptArgs;
      _overrides = argOverrides;
      _chainKey = argChainKey;
      _completeChain = argCompleteChain;
   }

   @Override
   public OpStatus getOpStatus() {
      return _status;
   }

   @Override
   public String getPromptKey() {
      return _promptKey;
   }

   @Override
   public IFormattable[] getPromptArgs() {
      return _promptArgs;
   }

   @Override
   public PromptOverrideProperties getPromptOverrides() {
      return _overrides;
   }

   @Override
   public OpChainKey getChainKey() {
      return _chainKey;
   }

   @Override
   public boolean isCompleteCurrentChain() {
      return _completeChain;
   }

   @Override
   public String toString() {
      return _status + (_promptKey != null ? " prompt " + _promptKey : "") + (_chainKey != null ? " chain " + _chainKey : "")
            + (_completeChain ? " end chain" : "");
   }
}
