// Stand-in for Xstore's access levels: granted or denied.
package dtv.pos.iframework.visibilityrules;

public enum AccessLevel implements IAccessLevel {
   GRANTED, DENIED
}
