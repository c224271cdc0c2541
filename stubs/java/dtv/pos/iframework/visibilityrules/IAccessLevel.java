// Stand-in for Xstore's access level answered by visibility rules.
package dtv.pos.iframework.visibilityrules;

public interface IAccessLevel {
}
