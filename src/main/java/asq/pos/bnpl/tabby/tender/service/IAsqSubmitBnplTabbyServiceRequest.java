/*
 * Marker type for Tabby requests; it adds no members to IServiceRequest.
 */
package asq.pos.bnpl.tabby.tender.service;

import dtv.service.req.IServiceRequest;

public interface IAsqSubmitBnplTabbyServiceRequest extends IServiceRequest {
}
