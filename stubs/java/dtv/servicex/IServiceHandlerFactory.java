// Stand-in for Xstore's service handler factory: gives the handler configured for a service type.
package dtv.servicex;

import com.google.inject.ImplementedBy;

import dtv.service.ServiceException;
import dtv.servicex.impl.ServiceHandlerFactory;

@ImplementedBy(ServiceHandlerFactory.class)
public interface IServiceHandlerFactory {
	<Q, R> IServiceHandler<Q, R> getServiceHandler(ServiceType<Q, R> argServiceType) throws ServiceException;
}
