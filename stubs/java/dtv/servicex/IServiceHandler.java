// Stand-in for Xstore's service handler: carries out one service call.
package dtv.servicex;

import dtv.service.ServiceException;

public interface IServiceHandler<Q, R> {
	R handleService(Q argRequest, ServiceType<Q, R> argServiceType) throws ServiceException;
}
