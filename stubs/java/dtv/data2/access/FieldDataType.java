// Stand-in for Xstore's data model field types.
package dtv.data2.access;

public enum FieldDataType {
   STRING, LONG, DECIMAL, DATE
}
