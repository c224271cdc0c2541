/*
 * Plain holder for one compliance request id; the value is null until the setter is called, and
 * the setter does no validation.
 */
package asq.pos.zatca.integration.data;

public class ProductionRequest {
    private String compliance_request_id;

    public String getCompliance_request_id() {
        return compliance_request_id;
    }

    public void setCompliance_request_id(String compliance_request_id) {
        this.compliance_request_id = compliance_request_id;
    }
}
