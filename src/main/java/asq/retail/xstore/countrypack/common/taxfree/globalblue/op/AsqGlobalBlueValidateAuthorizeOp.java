/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package asq.retail.xstore.countrypack.common.taxfree.globalblue.op;

public class AsqGlobalBlueValidateAuthorizeOp {
}
