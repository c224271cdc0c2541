/*
 * Service contract with three submit operations. All three take the same
 * IAsqSubmitZatcaCertServiceRequest, return a generic IServiceResponse whose concrete type is left
 * to the implementation, and report failure by throwing ServiceException.
 */
package asq.pos.zatca.cert.generation.service;

import dtv.service.IService;
import dtv.service.ServiceException;
import dtv.service.req.IServiceResponse;

public interface IAsqZatcaCertRegistrationServices extends IService {
	
	public IServiceResponse submitCertForRegistration(IAsqSubmitZatcaCertServiceRequest request) throws ServiceException;

	public IServiceResponse submitCSIDSForRegistration(IAsqSubmitZatcaCertServiceRequest request) throws ServiceException;

	public IServiceResponse submitZatcaInvoiceForRegistration(IAsqSubmitZatcaCertServiceRequest request) throws ServiceException;

}
