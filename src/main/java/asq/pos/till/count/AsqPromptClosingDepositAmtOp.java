/*
 * Gates the inherited closing-deposit-amount prompt behind an injected configuration flag, using
 * the parent's applicability check only when that flag is on.
 */
package asq.pos.till.count;

import asq.pos.common.AsqConfigurationMgr;

import dtv.pos.till.count.PromptClosingDepositAmtOp;

import javax.inject.Inject;

public  class    AsqPromptClosingDepositAmtOp extends PromptClosingDepositAmtOp {

    @Inject
    private AsqConfigurationMgr _sysConfig;
  
    @Override
    public boolean isOperationApplicable() {
        // A false flag makes the operation inapplicable outright, so the superclass rules are
        // never consulted.
        if(!_sysConfig.getAsqTillDepositPropmtAllowed()){
            return _sysConfig.getAsqTillDepositPropmtAllowed();
        }
        return super.isOperationApplicable();
    }

    
  
}
