/*
 * A list view rule that accepts a row bean only when it is a reason code.
 */
package asq.pos.loyalty.neqaty.tender.op;

import dtv.pos.framework.ui.listview.AbstractListViewRule;
import dtv.xst.dao.com.IReasonCode;

public class AsqNeqatyRule extends AbstractListViewRule {

	public boolean checkListViewRule(Object argBean) {
		return argBean instanceof IReasonCode;
	}
}
