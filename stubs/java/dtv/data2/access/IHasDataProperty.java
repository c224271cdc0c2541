// Stand-in for Xstore's interface of models that own property children of type T.
package dtv.data2.access;

public interface IHasDataProperty<T> {
}
