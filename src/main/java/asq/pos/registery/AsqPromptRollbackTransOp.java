/*
 * Overrides the parent's rollback chain key with a fixed chain name looked up through
 * OpChainKey.valueOf.
 */
package asq.pos.registery;

import dtv.pos.common.OpChainKey;
import dtv.pos.register.PromptRollbackTransOp;

public class AsqPromptRollbackTransOp
    extends PromptRollbackTransOp {

  @Override
  protected OpChainKey getRollbackChainKey() {
    return OpChainKey.valueOf("ROLLBACK_TRANS_START1");

  }

}
