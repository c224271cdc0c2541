/*
 * Declares typed scope keys. The type argument of each key fixes the type of the value stored
 * under it, and every key's name string equals its field name.
 */
package asq.pos.common;

import dtv.pos.framework.scope.ValueKey;
import dtv.xst.dao.itm.IAttachedItems;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Keys of the values that the asq operations keep in the transaction scope and the default scope.
 */
public class AsqValueKeys {

	/**
	 * Weights are held in a HashMap keyed by string, so this one key carries several weights at
	 * once.
	 */
	public static final ValueKey<HashMap<String, BigDecimal>> ASQ_TOLA_WEIGHT = new ValueKey<>("ASQ_TOLA_WEIGHT");
	public static final ValueKey<BigDecimal> ASQ_DISTRIBUTED_WEIGHT = new ValueKey<>("ASQ_DISTRIBUTED_WEIGHT");
	public static final ValueKey<BigDecimal> ASQ_ATTACHED_ITEM_QTY = new ValueKey<>("ASQ_ATTACHED_ITEM_QTY");
	public static final ValueKey<Boolean> ASQ_BULK_TOLA = new ValueKey<>("ASQ_BULK_TOLA");
	public static final ValueKey<List<IAttachedItems>> ASQ_ATTACHED_ITEMS_TO_PROCESS = new ValueKey<>(
			"ASQ_ATTACHED_ITEMS_TO_PROCESS");
	public static final ValueKey<String> ASQ_YGAG_SERIAL_NUMBER = new ValueKey<>("ASQ_YGAG_SERIAL_NUMBER");
	public static final ValueKey<String> ASQ_YGAG_PIN = new ValueKey<>("ASQ_YGAG_PIN");
	/**
	 * The YGAG amount is a BigDecimal, unlike the Tamara amount and status below, which are both
	 * held as strings.
	 */
	public static final ValueKey<BigDecimal> ASQ_YGAG_AMNT = new ValueKey<>("ASQ_YGAG_AMNT");
	public static final ValueKey<String> ASQ_TAMARA_PMNT_AMNT = new ValueKey<>("ASQ_TAMARA_PMNT_AMNT");
	public static final ValueKey<String> ASQ_TAMARA_PMNT_STATUS = new ValueKey<>("ASQ_TAMARA_PMNT_STATUS");
	public static final ValueKey<String> ASQ_REFUND_TABBY_SESSION_ID = new ValueKey<>("ASQ_REFUND_TABBY_SESSION_ID");
	public static final ValueKey<String> ASQ_ZATCA_QR_CODE = new ValueKey<>("ASQ_ZATCA_QR_CODE");
}
