/*
 * Adds no members to IServiceRequest; it only gives this request its own type.
 */
package asq.pos.zatca.invoice.submition.worker.service;

import dtv.service.req.IServiceRequest;

public interface IAsqSubmitZatcaInvoiceToOicServiceRequest extends IServiceRequest {
}
