/*
 * Controls visibility from the current line items of type ITEM, passing them to the base class's
 * line test with this object as the tester and mapping the result to GRANTED or DENIED.
 */
package asq.pos.shared.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.pos.iframework.visibilityrules.ILineItemTester;
import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.List;

public class AsqReturnLineItemVisibilityRule extends AbstractVisibilityRule implements ILineItemTester {

    public AsqReturnLineItemVisibilityRule() {
    }

    public boolean evaluateEndOfList() {
        return false;
    }

    /**
     * Accepts a line only if it is a sale/return line not flagged as a return, so other line types
     * and returned items fail.
     */
    public boolean testLineItem(IRetailTransactionLineItem argLineItem) {
        return argLineItem instanceof ISaleReturnLineItem && !((ISaleReturnLineItem) argLineItem).getReturn();
    }

    protected IAccessLevel checkVisibilityImpl() throws Exception {
        List<IRetailTransactionLineItem> itemList = this.getCurrentLineItemsByTypeCode(LineItemType.ITEM.getName());
        // The class and flag arguments are interpreted by the base class; a true result grants
        // access and false denies it.
        return this.testLineItems(itemList, this, ISaleReturnLineItem.class, true, false) ? AccessLevel.GRANTED : AccessLevel.DENIED;
    }
}
