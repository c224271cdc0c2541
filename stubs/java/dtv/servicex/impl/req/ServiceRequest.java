// Stand-in for Xstore's base class of service requests.
package dtv.servicex.impl.req;

import dtv.service.req.IServiceRequest;

public class ServiceRequest implements IServiceRequest {
}
