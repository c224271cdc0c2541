// Stand-in for Xstore's marker interface of the services the POS calls.
package dtv.service;

public interface IService {
}
