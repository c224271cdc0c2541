/*
 * The related item list rule accepts an AsqRelatedItemResult row and rejects a plain string.
 */
package asq.pos.query;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AsqRelatedItemListViewRuleTest {

	@Test
	void acceptsRelatedItemRowsOnly() {
		AsqRelatedItemListViewRule rule = new AsqRelatedItemListViewRule();
		assertTrue(rule.checkListViewRule(new AsqRelatedItemResult()));
		assertFalse(rule.checkListViewRule("PERF-1"));
	}
}
