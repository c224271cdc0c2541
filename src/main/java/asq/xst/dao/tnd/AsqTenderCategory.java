/*
 * Tender category subtype whose constructor only passes the name and tender line item class on to
 * TenderCategory.
 */
package asq.xst.dao.tnd;

import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.ttr.ITenderLineItem;

public class AsqTenderCategory extends TenderCategory {
	private static final long serialVersionUID = 1L;

	public AsqTenderCategory(String argName, Class<? extends ITenderLineItem> argClass) {
		super(argName, argClass);
	}

}
