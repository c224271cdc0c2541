/*
 * Accepts a list view bean only when it is an AsqRelatedItemResult.
 */
package asq.pos.query;

import dtv.pos.framework.ui.listview.AbstractListViewRule;

public class AsqRelatedItemListViewRule extends AbstractListViewRule {

	@Override
	public boolean checkListViewRule(Object argBean) {
        // A null bean fails the instanceof test, so it is rejected.
        if(argBean instanceof AsqRelatedItemResult) {
            return true;
        }
        return false;
	}

}
