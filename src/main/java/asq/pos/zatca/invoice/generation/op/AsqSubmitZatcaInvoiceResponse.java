/*
 * Empty IServiceResponse that signals a result but carries no data.
 */
package asq.pos.zatca.invoice.generation.op;

import dtv.service.req.IServiceResponse;

public class AsqSubmitZatcaInvoiceResponse implements IServiceResponse {

}
