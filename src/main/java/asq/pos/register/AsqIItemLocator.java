/*
 * Declares an item locator contract with one extra query key, ASQ_ITEM_LOOKUP, returning basic
 * item query results.
 */
package asq.pos.register;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.register.IItemLocator;
import dtv.xst.query.results.BasicItemQueryResult;

public interface AsqIItemLocator extends IItemLocator{
	
	public static final IQueryKey<BasicItemQueryResult> ASQ_ITEM_LOOKUP = new QueryKey<>(
	    "ASQ_ITEM_LOOKUP", BasicItemQueryResult.class);

}
