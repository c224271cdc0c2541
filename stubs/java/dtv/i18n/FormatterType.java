// Stand-in for Xstore's formatter types.
package dtv.i18n;

public enum FormatterType {
   ADDRESS
}
