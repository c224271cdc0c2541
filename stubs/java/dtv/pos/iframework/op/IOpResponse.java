// Stand-in for Xstore's op response: what an op decided (done or not, prompt to show, chain to start).
package dtv.pos.iframework.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.ui.prompt.PromptOverrideProperties;

public interface IOpResponse {

   OpStatus getOpStatus();

   /** The prompt (or form) key shown, or null. */
   String getPromptKey();

   IFormattable[] getPromptArgs();

   /** The prompt overrides given with the prompt, or null. */
   PromptOverrideProperties getPromptOverrides();

   /** The chain started, or null. */
   OpChainKey getChainKey();

   /** Whether the response ends the current chain. */
   boolean isCompleteCurrentChain();
}
