// Stand-in for Xstore's named query key: the query name and its result class.
package dtv.data2.access;

public interface IQueryKey<T> {

   String getName();

   Class<T> getResultClass();
}
