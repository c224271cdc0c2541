// Stand-in for Xstore's interface of a model property row.
package dtv.data2.access;

public interface IDataProperty {
}
