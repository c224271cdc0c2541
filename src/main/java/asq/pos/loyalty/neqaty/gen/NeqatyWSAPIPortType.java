package asq.pos.loyalty.neqaty.gen;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Port of the Neqaty loyalty web service (urn:margento).
 */
@WebService(name = "NeqatyWSAPIPortType", targetNamespace = "urn:margento")
public interface NeqatyWSAPIPortType {

	/**
	 * @param msisdn the customer's mobile number
	 * @return the customer's Neqaty points
	 */
	@WebMethod
	long getPointsBalance(@WebParam(name = "msisdn") String msisdn);
}
