package asq.pos.zatca.cert.generation;

/**
 * 
 * This class contains Constants used in submitting CSR for compliance check
 *
 */
public class AsqZatcaIntegrationConstants {
	

	/**
	 * This field is used to store the OTP provided by ZATCA
	 */
	public static final String ZATCA_OTP = "OTP";
	
	/**
	 * The username used to make a call to ZATCA
	 */
	public static final String USERNAME = "Username";
	
	/**
	 * The password of the user making a call to ZATCA
	 */
	public static final String PASSWORD = "Password";
	
	/**
	 * The authorization header where authentication/authorization data is passed
	 */
	public static final String Authorization = "Authorization";
	
	/**
	 * This is the type of authorization scheme used by ZATCA to verify CSR
	 */
	public static final String Basic = "Basic";
	
	/**
	 * This contains the compliance request id returned from the ZATCA 
	 * portal after a successful compliance check on a CSR
	 */
	public static final String COMPLIANCE_ID = "compliance_request_id";
}
