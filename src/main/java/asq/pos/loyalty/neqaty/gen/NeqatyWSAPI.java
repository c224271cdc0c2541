/*
 * A JAX-WS service client for the NeqatyWSAPI service in namespace urn:margento, from which
 * callers obtain a NeqatyWSAPIPortType proxy to make calls. The default WSDL location is parsed
 * once in the static initializer. A parsing failure is stored rather than thrown, and surfaces
 * only when a constructor without a URL calls __getWsdlLocation. The getNeqatyWSAPI methods
 * request the port by qualified name, optionally with extra features.
 */
package asq.pos.loyalty.neqaty.gen;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "NeqatyWSAPI", targetNamespace = "urn:margento", wsdlLocation = "https://loyalty-ws.example:7080/neqatyws/ws/NeqatyWSAPI.wsdl")
public class NeqatyWSAPI
    extends Service
{

    private final static URL NEQATYWSAPI_WSDL_LOCATION;
    /**
     * Holds the wrapped MalformedURLException when the default location fails to parse, or null
     * when it succeeded; exactly one of this and the location field is non-null.
     */
    private final static WebServiceException NEQATYWSAPI_EXCEPTION;
    private final static QName NEQATYWSAPI_QNAME = new QName("urn:margento", "NeqatyWSAPI");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://loyalty-ws.example:7080/neqatyws/ws/NeqatyWSAPI.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        NEQATYWSAPI_WSDL_LOCATION = url;
        NEQATYWSAPI_EXCEPTION = e;
    }

    public NeqatyWSAPI() {
        super(__getWsdlLocation(), NEQATYWSAPI_QNAME);
    }

    public NeqatyWSAPI(WebServiceFeature... features) {
        super(__getWsdlLocation(), NEQATYWSAPI_QNAME, features);
    }

    /**
     * Uses the caller's WSDL location, so a failure stored for the default location never affects
     * this path.
     */
    public NeqatyWSAPI(URL wsdlLocation) {
        super(wsdlLocation, NEQATYWSAPI_QNAME);
    }

    public NeqatyWSAPI(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, NEQATYWSAPI_QNAME, features);
    }

    public NeqatyWSAPI(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public NeqatyWSAPI(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns NeqatyWSAPIPortType
     */
    @WebEndpoint(name = "NeqatyWSAPI")
    public NeqatyWSAPIPortType getNeqatyWSAPI() {
        // Builds a new port QName on each call, equal to the service QName, and asks the base
        // Service for a proxy that implements the port interface.
        return super.getPort(new QName("urn:margento", "NeqatyWSAPI"), NeqatyWSAPIPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns NeqatyWSAPIPortType
     */
    @WebEndpoint(name = "NeqatyWSAPI")
    public NeqatyWSAPIPortType getNeqatyWSAPI(WebServiceFeature... features) {
        return super.getPort(new QName("urn:margento", "NeqatyWSAPI"), NeqatyWSAPIPortType.class, features);
    }

    private static URL __getWsdlLocation() {
        if (NEQATYWSAPI_EXCEPTION!= null) {
            throw NEQATYWSAPI_EXCEPTION;
        }
        return NEQATYWSAPI_WSDL_LOCATION;
    }

}
