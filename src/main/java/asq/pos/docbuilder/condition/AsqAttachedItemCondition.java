package asq.pos.docbuilder.condition;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.xst.dao.trl.ISaleReturnLineItem;

/**
 * returns false if item is attached to other item
 *
 */
public class AsqAttachedItemCondition extends AbstractInvertableCondition {
    /**
     * Attached lines are hidden by returning false. Any source that is not a sale/return line
     * always passes.
     */
    @Override
    protected boolean conditionMetImpl(Object src) {
        if (src instanceof ISaleReturnLineItem) {
            ISaleReturnLineItem line = (ISaleReturnLineItem) src;
            // If it is attached Item we will not display this record
            if (line.getAttachedItemFlag()) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

}
