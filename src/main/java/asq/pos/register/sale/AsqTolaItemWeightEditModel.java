/*
 * Form model for entering a bulk TOLA item as an item id, a quantity and a total weight, each kept
 * in a plain field that starts as null until the form sets it.
 */
package asq.pos.register.sale;

import dtv.pos.framework.form.BasicEditModel;

import java.math.BigDecimal;

/**
 * EditModel for the bulk TOLA item entry: item, quantity and total weight.
 */
@SuppressWarnings("serial")
public class AsqTolaItemWeightEditModel extends BasicEditModel {

	/**
	 * Field ids passed to addField; each matches the property name of the getter and setter below
	 * it.
	 */
	public static final String ITEM_ID_FIELD = "itemId";
	public static final String ITEM_QTY_FIELD = "itemQty";
	public static final String ITEM_WEIGHT_FIELD = "itemWeight";

	private String itemId;
	private Integer itemQty;
	private BigDecimal itemWeight;

	public AsqTolaItemWeightEditModel() {
		super(FF.getTranslatable("_asqTolaItemWeightTitle"), FF.getTranslatable("_asqTolaItemWeightDescription"));
		addField(ITEM_ID_FIELD, String.class);
		addField(ITEM_QTY_FIELD, Integer.class);
		addField(ITEM_WEIGHT_FIELD, BigDecimal.class);

		// Runs after all three fields are added, so it covers every field of the form.
		initializeFieldState();
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String argItemId) {
		itemId = argItemId;
	}

	public Integer getItemQty() {
		return itemQty;
	}

	public void setItemQty(Integer argItemQty) {
		itemQty = argItemQty;
	}

	public BigDecimal getItemWeight() {
		return itemWeight;
	}

	public void setItemWeight(BigDecimal argItemWeight) {
		itemWeight = argItemWeight;
	}
}
