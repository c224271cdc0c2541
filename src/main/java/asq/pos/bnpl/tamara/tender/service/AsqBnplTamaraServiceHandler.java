/*
 * Sends one Tamara refund request as JSON and turns the HTTP answer into a response object. The
 * request's order id is appended to the base web target as a path segment. The injected helper
 * does both conversions: request to JSON, and JSON back to objects.
 */
package asq.pos.bnpl.tamara.tender.service;

import asq.pos.zatca.cert.generation.AsqZatcaHelper;

import dtv.service.ServiceException;
import dtv.service.req.IServiceResponse;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractJaxRsHandler;

import javax.inject.Inject;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Posts a simplified refund to {base URL}/{order id}; an error answer keeps its HTTP status and error body.
 */
public class AsqBnplTamaraServiceHandler
		extends AbstractJaxRsHandler<IAsqSubmitBnplTamraServiceRequest, IServiceResponse> {
	private static final Logger LOG = LogManager.getLogger(AsqBnplTamaraServiceHandler.class);

	@Inject
	AsqZatcaHelper asqZatcaHelper;

	@Override
	public IServiceResponse handleService(IAsqSubmitBnplTamraServiceRequest argServiceRequest,
			ServiceType<IAsqSubmitBnplTamraServiceRequest, IServiceResponse> argServiceType) throws ServiceException {
		// Try-with-resources closes the Response on every path, including the error branch and
		// thrown exceptions.
		try (Response rawResponse = getBaseWebTarget().path(argServiceRequest.getOrder_id()).request("application/json")
				.post(Entity.json(asqZatcaHelper.convertTojson(argServiceRequest)))) {
			String body = rawResponse.readEntity(String.class);
			LOG.info("TAMARA Refund Response status :" + rawResponse.getStatus());
			// Only status 200 counts as success. Any other status, such as 201 or 400, has its
			// body parsed as an error description instead.
			if (rawResponse.getStatus() == 200) {
				return asqZatcaHelper.convertJSONToPojo(body, AsqSubmitBnplTamraServiceResponse.class);
			}
			AsqSubmitBnplTamraServiceResponse response = new AsqSubmitBnplTamraServiceResponse();
			response.setErrors(asqZatcaHelper.convertJSONToPojo(body, AsqTamaraErrorDesc.class));
			response.setStatus(Integer.toString(rawResponse.getStatus()));
			return response;
		} catch (Exception ex) {
			throw new ServiceException(ex);
		}
	}
}
