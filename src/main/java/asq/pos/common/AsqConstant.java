package asq.pos.common;

import java.util.Arrays;
import java.util.List;

/**
 * Tender groups that the return and voucher rules check.
 */
public class AsqConstant {

	/** Tenders that add up to one payment: a sale paid only with these is not a split payment. */
	public static final List<String> ASQ_MADA_SAR_CUMMLATIVE_TENDER = Arrays.asList("MADA", "SAR_CURRENCY");

	/** Tenders that may share a payment with others. */
	public static final List<String> ASQ_ALLOWED_SPLIT_TENDER = Arrays.asList("VISA", "MASTERCARD", "AMEX", "STC",
			"MOKAFAT", "NEQATI");

	/** Tenders that may not share a payment with others. */
	public static final List<String> ASQ_NOT_ALLOWED_SPLIT_TENDER = Arrays.asList("TABBY", "TAMARA", "YGAG");
}
