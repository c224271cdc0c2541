package asq.pos.register.attacheditems;

import asq.pos.common.AsqValueKeys;

import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.attacheditems.PromptAttachedItemsOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This inherit the base functionality of the super class {@link PromptAttachedItemsOp} and over ride
 * the appropriate method to reflect the business requirement.
 */
public class AsqPromptAttachedItemsOp extends PromptAttachedItemsOp {

    private static final Logger   LOG = LogManager.getLogger(AsqPromptAttachedItemsOp.class);

    /**
     * Handles the prompt response and keeps the attached items in the transaction scope.
     *
     *@param argEvent event
     *@return a complete response
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The superclass's prompt handling runs first. The attached items it leaves in this op's
        // scope are then copied into the transaction scope, where ASQUpdateChangedQuantityOp reads
        // them.
        super.handlePromptResponse(argEvent);
        // save the attached items to process in transaction scope
        _transactionScope.setValue(AsqValueKeys.ASQ_ATTACHED_ITEMS_TO_PROCESS,
                getScopedValue(ValueKeys.ATTACHED_ITEMS_TO_PROCESS));
        // The superclass response is discarded, so this op always completes.
        return HELPER.completeResponse();
    }
}
