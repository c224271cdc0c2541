package asq.pos.query;

/**
 * A related-item row of the related-item list view.
 */
public class AsqRelatedItemResult {
}
