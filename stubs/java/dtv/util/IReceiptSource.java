// Stand-in for Xstore's marker for objects a receipt can be printed from.
package dtv.util;

public interface IReceiptSource {
}
