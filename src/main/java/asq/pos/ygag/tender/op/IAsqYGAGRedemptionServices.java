package asq.pos.ygag.tender.op;

import dtv.service.IService;
import dtv.service.ServiceException;
import dtv.service.req.IServiceResponse;

/**
 * Service for YGAG voucher redemption.
 *
 */

public interface IAsqYGAGRedemptionServices extends IService {
	 
	
	
	/**
     * YGAG voucher redemption service.
     * 
     * @param argRequest
     *            the redemption request.
     * @return the service response
     * @throws ServiceException
     *             if the service call fails.
     */
	IServiceResponse redemptionService(IAsqYGAGRedemptionServiceRequest argRequest) throws ServiceException;
}
