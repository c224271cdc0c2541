/*
 * Declares an empty public class with no fields or methods.
 */
package asq.pos.register.sale;

public class AsqTolaHelper {

}
