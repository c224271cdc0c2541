// Stand-in for Xstore's marker interface of a service response.
package dtv.service.req;

public interface IServiceResponse {
}
