/*
 * Looks up the handler for the ASQ_YGAG_REDEMPTION_SERVICE service type from the injected factory
 * on each call and hands it the redemption request.
 */
package asq.pos.ygag.tender.op;

import dtv.service.ServiceException;
import dtv.service.req.IServiceResponse;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;

import javax.inject.Inject;

/**
 * Service Class implementation
 * 
 */

public class AsqYGAGRedemptionServicesImpl implements IAsqYGAGRedemptionServices {
	/**
	 * Service handler factory.
	 */
	@Inject
	private IServiceHandlerFactory _serviceHandlerFactory;

	/**
	 * Service type constant.
	 */
	private static final ServiceType<IAsqYGAGRedemptionServiceRequest, IServiceResponse>  ASQ_YGAG_REDEMPTION_SERVICE = new ServiceType<>("ASQ_YGAG_REDEMPTION_SERVICE");
	 
	 

	@Override
	public IServiceResponse redemptionService(IAsqYGAGRedemptionServiceRequest argRequest) throws ServiceException {
		try {
			 IServiceHandler<IAsqYGAGRedemptionServiceRequest, IServiceResponse> serviceHandler = _serviceHandlerFactory
					.getServiceHandler(ASQ_YGAG_REDEMPTION_SERVICE);
			return serviceHandler.handleService(argRequest, ASQ_YGAG_REDEMPTION_SERVICE);
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ServiceException(ex);
		}
	}
}
