/*
 * Request contract carrying only a compliance request id, read and written through one getter and
 * setter pair.
 */
package asq.pos.zatca.cert.generation.service;

import dtv.service.req.IServiceRequest;

public interface IAsqSubmitZatcaProdCertServiceRequest extends IServiceRequest{
	
	String getCompliance_request_id();
	
	void setCompliance_request_id(String compliance_request_id);

}
