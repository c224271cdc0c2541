// Stand-in for Xstore's marker interface of a service request.
package dtv.service.req;

public interface IServiceRequest {
}
