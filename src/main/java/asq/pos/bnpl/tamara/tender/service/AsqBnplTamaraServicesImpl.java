/*
 * Routes each Tamara refund request to the handler that the injected factory returns for one fixed
 * service type, and returns the handler's answer unchanged.
 */
package asq.pos.bnpl.tamara.tender.service;

import dtv.service.ServiceException;
import dtv.service.req.IServiceResponse;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;

import javax.inject.Inject;

/**
 * Service Class implementation
 */
public class AsqBnplTamaraServicesImpl implements IAsqBnplTamaraServices {

	@Inject
	private IServiceHandlerFactory _serviceHandlerFactory;

	/**
	 * This one ServiceType instance is used both for the factory lookup and as the handler's
	 * second argument.
	 */
	private static final ServiceType<IAsqSubmitBnplTamraServiceRequest, IServiceResponse> ASQ_TAMARA_REFUND_SERVICE = new ServiceType<>("ASQ_TAMARA_REFUND_SERVICE");

	@Override
	public IServiceResponse simplifiedRefunds(IAsqSubmitBnplTamraServiceRequest argRequest) throws ServiceException {
		IServiceHandler<IAsqSubmitBnplTamraServiceRequest, IServiceResponse> serviceHandler = _serviceHandlerFactory
				.getServiceHandler(ASQ_TAMARA_REFUND_SERVICE);
		return serviceHandler.handleService(argRequest, ASQ_TAMARA_REFUND_SERVICE);
	}
}
