package asq.pos.bnpl.tamara.tender.service;

import dtv.service.IService;
import dtv.service.ServiceException;
import dtv.service.req.IServiceResponse;

/**
 * Service for Tamara refunds.
 */
public interface IAsqBnplTamaraServices extends IService {

	/**
	 * Refunds an amount of a Tamara order.
	 *
	 * @param argRequest the refund request.
	 * @return the service response
	 * @throws ServiceException if the service call fails.
	 */
	IServiceResponse simplifiedRefunds(IAsqSubmitBnplTamraServiceRequest argRequest) throws ServiceException;
}
