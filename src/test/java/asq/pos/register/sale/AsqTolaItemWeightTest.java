/*
 * Checks how a tola line's weight per unit is shown in a register column, in that column's header
 * and by the receipt doc builder. The header has no text until a tola line is rung up on the
 * fixture transaction. The cell shows nothing for lines that are not tola.
 */
package asq.pos.register.sale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import asq.pos.docbuilder.AsqTolaItemWtDocBuilder;
import asq.pos.register.TolaFixture;

import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.common.ValueKeys;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class AsqTolaItemWeightTest {

	private final TolaFixture fx = new TolaFixture("10");

	@Test
	void spreadWeightShowsOnScreenAndOnTheReceipt() {
		ISaleReturnLineItem perfume = fx.line(fx.item("PERFUME", null, false), "1");
		AsqTolaItemWeightOnHeader header = fx.host.make(AsqTolaItemWeightOnHeader.class);
		assertNull(header.buildCellContent(null, null).getText());

		fx.ringUp(fx.item("TOLA-1", "TOLA", false), "2", "3");
		ISaleReturnLineItem tola = fx.scoped(ValueKeys.CURRENT_SALE_LINE);
		AsqTolaItemWeight cell = fx.host.make(AsqTolaItemWeight.class);
		assertEquals("_asqItemWeight", header.buildCellContent(null, null).getText());
		// ringUp with quantity 2 and weight 3 gives 3 / 2 = 1.50 per unit, shown with two
		// decimals; the perfume line shows nothing.
		assertEquals("1.50", cell.buildCellContent(null, tola).getText());
		assertNull(cell.buildCellContent(null, perfume).getText());

		// The formatter passed in only prefixes the value, so the output shows exactly the value
		// the builder hands it; injectMembers supplies the builder's dependencies from the host.
		AsqTolaItemWtDocBuilder field = new AsqTolaItemWtDocBuilder(null, null, null, DocBuilderAlignmentType.LEFT, 0,
				(value, locale) -> "Weight " + value);
		fx.host.injectMembers(field);
		assertEquals("Weight 1.50", field.getContents(fx.trans, null, Locale.ENGLISH));

		// Turning the ItemWeight---Enable setting off hides the weight even for a tola line.
		fx.host.getInstance(SysConfigSettingFactory.class).put("ItemWeight---Enable", "false");
		assertNull(cell.buildCellContent(null, tola).getText());
	}
}
