/*
 * Builds the quantity-change prompt for the current sale line through prompt override properties.
 * Lines that the helper marks as TOLA but not bakhoor get a whole-number prompt. All other lines
 * default to the current quantity and allow as many decimals as the item's qty scale.
 */
package asq.pos.register.modifyitem;

import asq.pos.register.sale.AsqHelper;

import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.ui.prompt.PromptOverrideProperties;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.modifyitem.PromptItemQuantityChangeOp;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

public class ASQPromptItemQuantityChangeOp extends PromptItemQuantityChangeOp {

    @Inject
    AsqHelper          asqHelper;

    public IOpResponse getPromptResponse(IXstEvent argEvent, String argKey, IFormattable[] argPromptArgs) {
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        PromptOverrideProperties overrideProps = new PromptOverrideProperties();
        // These lines accept no decimals, and intValue truncates the default, so a quantity of
        // 2.75 is shown as 2.
        if (asqHelper.isTOLAItem(lineItem) && !asqHelper.isBakhoorItem(lineItem)) {
            overrideProps.setMaxFractionalDigits(0);

            /* set default value from which quantity change if initiated */
            overrideProps.setDefaultValue(lineItem.getQuantity().intValue());

        } else {
            /* set default value from which quantity change if initiated */
            overrideProps.setDefaultValue(lineItem.getQuantity());

            int qtyScale = 0;

            // The scale stays 0 (no decimals) when the item, its options or a positive qty scale
            // is absent.
            if (null != lineItem.getItem() && null != lineItem.getItem().getOptions()
                    && 0 < lineItem.getItem().getOptions().getQtyScale()) {
                qtyScale = Integer.valueOf(lineItem.getItem().getOptions().getQtyScale());
            }
            overrideProps.setMaxFractionalDigits(qtyScale);
        }
        return HELPER.getPromptResponse(argKey, overrideProps, argPromptArgs);
    }

}
