/*
 * Builds the quantity prompt for a verified return line, using the original sale line's quantity
 * as the default. TOLA items that are not Bakhoor items get no decimal places. Other items use the
 * item's quantity scale when it is positive, and zero otherwise.
 */
package asq.pos.register.returns.verification;

import asq.pos.register.sale.AsqHelper;

import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.ui.prompt.PromptOverrideProperties;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.verification.PromptReturnVerificationItemQuantityOp;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

public class ASQPromptReturnVerificationItemQuantityOp extends PromptReturnVerificationItemQuantityOp {
    @Inject
    AsqHelper asqHelper;

    @Override
    public IOpResponse getPromptResponse(IXstEvent argEvent, String argKey, IFormattable[] argPromptArgs) {
        ISaleReturnLineItem returnLine = getScopedValue(ValueKeys.ORIGINAL_SALE_LINE);
        PromptOverrideProperties overrideProps = new PromptOverrideProperties();
        if (asqHelper.isTOLAItem(returnLine) && !asqHelper.isBakhoorItem(returnLine)) {
            overrideProps.setMaxFractionalDigits(0);
            overrideProps.setDefaultValue(returnLine.getQuantity());
            overrideProps.isEntryIsDisabled();
        } else {
            overrideProps.setDefaultValue(returnLine.getQuantity());
            int qtyScale = 0;
            // Falls back to whole numbers when the item or its options are absent or the scale is
            // zero or negative.
            if (null != returnLine.getItem() && null != returnLine.getItem().getOptions() && 0 < returnLine.getItem().getOptions().getQtyScale()) {
                qtyScale = Integer.valueOf(returnLine.getItem().getOptions().getQtyScale());
            }
            overrideProps.setMaxFractionalDigits(qtyScale);
        }

        return HELPER.getPromptResponse(argKey, overrideProps, argPromptArgs);
    }

}
