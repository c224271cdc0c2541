/*
 * Builds the HTTP or HTTPS connection used to send tax-free authorization requests, overriding the
 * parent connector's factory method. It rejects any other URL protocol, configures a non-cached
 * JSON POST with long timeouts, then applies the inherited socket factory and hostname verifier
 * before returning the connection.
 */
package asq.retail.xstore.countrypack.common.taxfree.auth;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.TaxFreeHttpsConnector;

public class AsqTaxFreeHttpsConnector extends TaxFreeHttpsConnector{
    
    public AsqTaxFreeHttpsConnector(URL argUrl, AbstractTaxFreeAuthRequest argRequest) {
        super(argUrl, argRequest);
    }
    
    @Override
     protected HttpURLConnection getUrlConnection() throws IOException
    {

        // The protocol is compared case-insensitively, so a URL such as ftp fails with an
        // unchecked exception before any connection is opened.
        if ((!this._requestUrl.getProtocol().equalsIgnoreCase("http"))
                && (!this._requestUrl.getProtocol().equalsIgnoreCase("https")))
        {
            throw new RuntimeException("A url with a protocol of "
                    + this._requestUrl.getProtocol()
                    + " was provided.  This communicator only supports http and https urls.");
        }

        HttpURLConnection urlConnection = (HttpURLConnection) this._requestUrl.openConnection();
        urlConnection.setUseCaches(false);
        // Output must be enabled so the caller can write the POST body.
        urlConnection.setDoOutput(true);
        // 20 * 60 * 1000 is 1,200,000 ms, twenty minutes, used for both connect and read.
        urlConnection.setConnectTimeout(20 * 60 * 1000);
        urlConnection.setReadTimeout(20 * 60 * 1000);
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Accept", "application/json");
        // set socket factory
        setSocketFactory(urlConnection);

        // set host name verifier
        setHostnameVerifier(urlConnection);
        
        return urlConnection;
    }
     
    @Override
    protected void setHeaderFields(HttpURLConnection argUrlConnection){
        // Only delegates to the parent, so header behavior is unchanged.
        super.setHeaderFields(argUrlConnection);
     }
    
}
