/*
 * Declares a service contract of five operations that each take the same submit-request type,
 * return a generic service response, and may throw ServiceException.
 */
package asq.pos.bnpl.tabby.tender.service;

import dtv.service.IService;
import dtv.service.ServiceException;
import dtv.service.req.IServiceResponse;

/**
 * Extending IService makes every implementation a dtv service, so callers see only the generic
 * IServiceResponse type.
 */
public interface IAsqBnplTabbyServices extends IService {
	

	public IServiceResponse createSession(IAsqSubmitBnplTabbyServiceRequest request)
			throws ServiceException;
	
	public IServiceResponse notificationRequest(IAsqSubmitBnplTabbyServiceRequest request)
			throws ServiceException;
	
	public IServiceResponse retrievePayment(IAsqSubmitBnplTabbyServiceRequest request)
			throws ServiceException;
	
	public IServiceResponse refundPayment(IAsqSubmitBnplTabbyServiceRequest request)
			throws ServiceException;

	public IServiceResponse cancelSession(IAsqSubmitBnplTabbyServiceRequest request)
			throws ServiceException;

}
