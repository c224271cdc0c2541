/*
 * Posts a YGAG voucher redemption request as JSON to the handler's base web target and turns the
 * HTTP reply into an AsqYGAGRedemptionServiceResponse. handleService serializes the request with
 * the injected helper, posts it, and passes the raw response to handleResponse, which reads the
 * body before the finally block closes it. A missing trusted certificate or an unknown host comes
 * back as a response carrying a status. Any other failure queues the request for retry and is
 * rethrown as a ServiceException.
 */
package asq.pos.ygag.tender.op;

import asq.pos.zatca.cert.generation.AsqZatcaHelper;

import dtv.service.ServiceException;
import dtv.service.req.IServiceResponse;
import dtv.servicex.RetryServiceType;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractJaxRsHandler;

import javax.inject.Inject;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.Response;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AsqYGAGRedemptionServiceHandler
		extends AbstractJaxRsHandler<AsqYGAGRedemptionServiceRequest, IServiceResponse> {
	private static final Logger LOG = LogManager.getLogger(AsqYGAGRedemptionServiceHandler.class);
	
	 
	
	/**
	 * Used both to turn the outgoing request into JSON and to parse reply bodies into response or
	 * error objects.
	 */
	@Inject
	AsqZatcaHelper asqZatcaHelper;

	
	@Override
	public IServiceResponse handleService(AsqYGAGRedemptionServiceRequest argServiceRequest,
			ServiceType<AsqYGAGRedemptionServiceRequest, IServiceResponse> argServiceType) throws ServiceException {
	 
		Response rawResponse = null;
		try {
			try {
				// The post happens only when the handler id matches, ignoring case, the id that
				// AsqYGAGRedemptionServicesImpl uses for its service type.
				if (argServiceType.getServiceHandlerId().equalsIgnoreCase("ASQ_YGAG_REDEMPTION_SERVICE")) { 
					 final Invocation.Builder requestBuilder = this.getBaseWebTarget().request("application/json")
							 .header("Content-Type", "application/json");
					
					 String requestBody = this.asqZatcaHelper.convertTojson(argServiceRequest);
					 // The body carries the voucher PIN, so it is not written to the log
					 LOG.info("YGAG Create Session Request Body prepared");
			 		 
			 		 rawResponse = requestBuilder.post(Entity.json(requestBody));
			 		 LOG.info("YGAG Create Session Response Body :" + rawResponse.getEntity());
			 		 
				}
			} catch (Exception ex) {
				  
				// Matches the cause's message exactly, ignoring case. The caller gets status
				// YGAG_SSL on both the response and its error object, plus that message, and
				// nothing is queued for retry.
				if(null!=ex.getCause() && ex.getCause().getMessage()!=null &&
						ex.getCause().getMessage().equalsIgnoreCase("No trusted certificate found")) {
					
					 AsqYGAGRedemptionServiceResponse asqYGAGRedemptionServiceResponse =  new   AsqYGAGRedemptionServiceResponse();
					 AsqYGAGRedemptionServiceErrors errorResponse = new   AsqYGAGRedemptionServiceErrors();
					 
					 errorResponse.setStatus("YGAG_SSL");
					 
					 asqYGAGRedemptionServiceResponse.setError(errorResponse);
					 asqYGAGRedemptionServiceResponse.setStatus("YGAG_SSL");
					 asqYGAGRedemptionServiceResponse.setMessage(ex.getCause().getMessage());
					 
					 return asqYGAGRedemptionServiceResponse; 
					
				}
				else  if(null!=ex.getCause() && ex.getCause().getMessage()!=null &&
						ex.getLocalizedMessage().contains("UnknownHostException")) {
					
					 // Reached when the exception's own message names UnknownHostException. The
					 // response gets status UNKNOWN HOST and no message, and again no retry is
					 // queued.
					 AsqYGAGRedemptionServiceResponse asqYGAGRedemptionServiceResponse =  new   AsqYGAGRedemptionServiceResponse();
					 AsqYGAGRedemptionServiceErrors errorResponse = new   AsqYGAGRedemptionServiceErrors(); 
					 errorResponse.setStatus("UNKNOWN HOST");
					 
					 asqYGAGRedemptionServiceResponse.setError(errorResponse);
					 asqYGAGRedemptionServiceResponse.setStatus("UNKNOWN HOST");
					 
					 return asqYGAGRedemptionServiceResponse; 
					
				}
				
				// Any other failure stores the request's toString form under the same handler id
				// for a later retry, then wraps and rethrows the exception.
				RetryServiceType retryType = new RetryServiceType(argServiceType.getServiceHandlerId());
				String retryRequest = argServiceRequest.toString();
				this.queueForRetry(retryType, retryRequest);
				throw new ServiceException(ex);
			}
			// Runs inside the outer try, so the body is read before the finally block closes the
			// response.
			return this.handleResponse(rawResponse);
		} finally {
			if (rawResponse != null)
				rawResponse.close();
		}
  	
	}
	
	
	private IServiceResponse handleResponse(Response argRawResponse) {
		IServiceResponse response = null;
		// Only HTTP 200 is parsed as a success body. If that parse fails, it is logged and the
		// caller gets null.
		if (argRawResponse.getStatus() == 200) {
			try {
			  
					response = asqZatcaHelper.convertJSONToPojo(argRawResponse.readEntity(String.class), AsqYGAGRedemptionServiceResponse.class);
				
			} catch (Exception e) {
				LOG.error("YGAG Service Exception occured", e);
				return null;
			}
		} else {
			// For any other status, the body is parsed as an error object and the status code
			// becomes the response status as text, so 404 gives "404". If the body can't be
			// parsed, the response holds only that status and no error object.
			try {
			
			
			 AsqYGAGRedemptionServiceResponse asqYGAGRedemptionServiceResponse =  new   AsqYGAGRedemptionServiceResponse();
			 AsqYGAGRedemptionServiceErrors errorResponse = asqZatcaHelper.convertJSONToPojo(argRawResponse.readEntity(String.class), AsqYGAGRedemptionServiceErrors.class);
			 asqYGAGRedemptionServiceResponse.setError(errorResponse);
			 
			 int errorCode = argRawResponse.getStatus();
			 String errorStatus = Integer.toString(errorCode);
			 asqYGAGRedemptionServiceResponse.setStatus(errorStatus);
			 
			 response = asqYGAGRedemptionServiceResponse; 
			} catch (Exception e) {
				LOG.error("YGAG Service Exception occured", e);
				AsqYGAGRedemptionServiceResponse asqYGAGRedemptionServiceResponse = new AsqYGAGRedemptionServiceResponse();
				asqYGAGRedemptionServiceResponse.setStatus(Integer.toString(argRawResponse.getStatus()));
				response = asqYGAGRedemptionServiceResponse;
			}
		}
		return response;
	}
	
	
}
