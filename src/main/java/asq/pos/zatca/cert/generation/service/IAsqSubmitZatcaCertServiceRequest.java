/*
 * Request contract carrying four string values (OTP, request JSON, CSR and compliance request id),
 * each read and written through its own getter and setter pair.
 */
package asq.pos.zatca.cert.generation.service;

import dtv.service.req.IServiceRequest;

public interface IAsqSubmitZatcaCertServiceRequest extends IServiceRequest{
	
	String getOtp();
	
	void 	setOtp(String otp);
	
	String getRequestJSON();
	
	void 	setRequestJSON(String requestJSON);
	
	String getCsr();
	
	void 	setCsr(String csr);
	
	String getCompliance_request_id();
	
	void setCompliance_request_id(String compliance_request_id);

}
