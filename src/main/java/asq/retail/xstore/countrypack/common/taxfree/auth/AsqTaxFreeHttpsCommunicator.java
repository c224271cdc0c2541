/*
 * Sends a tax-free request over HTTPS to each configured host in turn and turns the first usable
 * reply into an auth response. The request is converted to bytes, posted through an
 * HttpURLConnection built by a per-host connector, and the reply lines are joined and passed to
 * the response converter. HTTP errors end the attempt with a failed response carrying an error
 * key, while I/O and parse errors move on to the next host.
 */
package asq.retail.xstore.countrypack.common.taxfree.auth;

import dtv.hardware.auth.UserCancelledException;
import dtv.tenderauth.HostList;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.OfflineException;
import dtv.tenderauth.ReceiveTimeoutException;
import dtv.tenderauth.event.IAuthResponse;
import dtv.util.DateUtils;
import dtv.util.config.ConfigException;
import dtv.util.net.HttpResponseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.TaxFreeFailedAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.TaxFreeHttpsCommunicator;
import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionHelper;
import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.SAXException;

public class AsqTaxFreeHttpsCommunicator extends TaxFreeHttpsCommunicator{
   
    private static final Logger logger_ = LogManager.getLogger(AsqTaxFreeHttpsCommunicator.class);
    
    @Inject
    protected TaxFreeConnectionHelper connectionHelper;

    @Override
    protected IAuthResponse sendRequestImpl() throws UserCancelledException, ReceiveTimeoutException{
        IAuthRequest request = getRequest();
        // The cast requires every request given to this communicator to be an
        // AbstractTaxFreeAuthRequest; any other type fails here with a ClassCastException.
        AbstractTaxFreeAuthRequest taxFreeRequest= (AbstractTaxFreeAuthRequest) request;
        getCommCallback().setNotCancelled();
        HostList hosts = getHostList();
        if (hosts == null)
        {
            throw new ConfigException("No host defined");
        }
        // Restarting the host list makes each call try hosts from the first one, not from where an
        // earlier call stopped.
        hosts.reset();
        // A host ends the loop by returning a response or a failed response; only I/O and parse
        // errors, or an HTTP status below 400, fall through to the next host.
        while (hosts.hasNext())
        {
        try{
        // Taken before connecting, so the response span covers connect, send, read and conversion.
        Date startTime = DateUtils.getNewDate();
        this.calculateProgressPercents();
        
        String currentHost = hosts.next();
        if(taxFreeRequest.getPostPath() != null){
            currentHost = currentHost + "/" + taxFreeRequest.getPostPath();
        }
        this.log("AuthMethodCode='" + getAuthProcess().getAuthMethodCode() + "'::" + "connecting to " + taxFreeRequest.getMasker().handleSensitiveString(currentHost));
        this.setStatus(request, taxFreeRequest.getInfoMessage(), 0, -1, 0);
        URL currentHostURL = new URL(currentHost);
        AsqTaxFreeHttpsConnector communicator = new AsqTaxFreeHttpsConnector(currentHostURL, taxFreeRequest);
        //set timeouts
        communicator.setConnectTimeout(this.getReceiveTimeoutMillis());
        communicator.setReadTimeout(this.getReceiveTimeoutMillis());
        //set Authorization header if available
        if(taxFreeRequest.getAuthorizationData() != null){
            communicator.setRequestAuthorization(taxFreeRequest.getAuthorizationData());
        }
        //create rawdata 
        byte[] msgBytes = (byte[])this.getRequestConverter().convertRequest(request);
        // The converted bytes are decoded with the request's message encoding, but the body is
        // re-encoded as UTF-8 before sending.
        String rawRequest= new String(msgBytes, taxFreeRequest.getMessageEncoding());
        taxFreeRequest.getParametersMap(rawRequest);
        System.out.println();
        logger_.debug("Global Blue rawRequest " + taxFreeRequest.getMasker().handleSensitiveString(rawRequest));
        HttpURLConnection connection = communicator.getUrlConnection();
        // Extra header fields go on every request with a post path except the session-token
        // request, compared case-insensitively; a null post path gets none.
        if(taxFreeRequest.getPostPath() != null && !"api/UserAuthentication/RequestSessionToken".equalsIgnoreCase(taxFreeRequest.getPostPath())){
            communicator.setHeaderFields(connection);
        }
            try (OutputStream os = connection.getOutputStream()) {
            byte[] input = rawRequest.getBytes("utf-8");
            os.write(input, 0, input.length);
        }
            int s;
            // Reading the status code completes the exchange; the server Date header is kept for
            // the exception.
            int responseCode =connection.getResponseCode();
            String serverDate = connection.getHeaderField("Date");
            logger_.debug("Global Blue ResponseCode: " + responseCode);
            StringBuilder responseBuffer = new StringBuilder();
        if(responseCode>= 400){
            // Any status of 400 or more skips reading the body and is mapped to a failed response
            // in the catch below.
            throw new HttpResponseException(responseCode, serverDate);
        } else {
            try (BufferedReader br = new BufferedReader(new InputStreamReader((connection.getInputStream()), "utf-8"))) {
        
            String line;
        
            while ((line = br.readLine()) != null) {
               // Lines are trimmed and joined with no separator, so line breaks in the reply are
               // lost.
               responseBuffer.append(line.trim());
            }
            }

            // The converted request bytes are cleared only after a reply has been read
            // successfully.
            for (s = 0; s < msgBytes.length; s++) {
               msgBytes[s] = 0;
            }
        }
            String responseContent = taxFreeRequest.getMessageContent(responseBuffer.toString());
            logger_.debug("Global Blue Response " + responseContent);
        // The reply is converted against the original request.
        IAuthResponse response = (IAuthResponse)this.getResponseConverter().convertResponse(responseContent, request);
        response.setAuthProcess(this.getAuthProcess());
        response.setStartTimestamp(startTime);
        response.setEndTimestamp(DateUtils.getNewDate());
        
        return response;
        }
        catch(HttpResponseException ex){
                logger_.error("Error", ex);
                // For example, 502 gives HTTP_SERVER_ERROR, while 401 gives MISSING_CREDENTIALS
                // when connection info exists without main access set, and HTTP_CLIENT_ERROR_401
                // otherwise.
                if (ex.getStatusCode() >= 500) {
                    return new TaxFreeFailedAuthResponse(request,"HTTP_SERVER_ERROR");
                } else if (ex.getStatusCode() >= 400) {
                    TaxFreeConnectionInfo connectionInfo = taxFreeRequest.getConnectionInfo();
                    TaxFreeFailedAuthResponse taxFreeFailedAuthResponse;
                    if (connectionInfo != null && !connectionInfo.isMainAccesSet()) {
                        taxFreeFailedAuthResponse =  new TaxFreeFailedAuthResponse(request,"MISSING_CREDENTIALS");    
                    } else if (ex.getStatusCode() == 401) {
                        taxFreeFailedAuthResponse =  new TaxFreeFailedAuthResponse(request,"HTTP_CLIENT_ERROR_401");
                    } else if (ex.getStatusCode() == 403) {
                        taxFreeFailedAuthResponse =  new TaxFreeFailedAuthResponse(request,"HTTP_CLIENT_ERROR_403");
                    } else {
                        taxFreeFailedAuthResponse =  new TaxFreeFailedAuthResponse(request,"HTTP_CLIENT_ERROR");
                    }
                    return taxFreeFailedAuthResponse;
                }
            }
            catch (IOException|SAXException ex){
                // The error is only logged, so the loop moves on to the next host.
                logger_.error("Error", ex);
            }
        }
        
        // Reached when the list is empty or every host failed with an I/O or parse error.
        throw new OfflineException("no more hosts");
    }
}
