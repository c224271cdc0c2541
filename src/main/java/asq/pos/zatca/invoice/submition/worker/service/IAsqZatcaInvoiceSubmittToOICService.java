/*
 * Service contract with one operation that takes an IAsqSubmitZatcaInvoiceToOicServiceRequest,
 * returns a generic IServiceResponse and throws ServiceException on failure.
 */
package asq.pos.zatca.invoice.submition.worker.service;

import dtv.service.IService;
import dtv.service.ServiceException;
import dtv.service.req.IServiceResponse;

public interface IAsqZatcaInvoiceSubmittToOICService  extends IService{
	
	public IServiceResponse submitInvoiceToOIC(IAsqSubmitZatcaInvoiceToOicServiceRequest req) throws ServiceException;

}
