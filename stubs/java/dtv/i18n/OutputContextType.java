// Stand-in for Xstore's output contexts (where formatted text goes).
package dtv.i18n;

public enum OutputContextType {
   VIEW, RECEIPT
}
