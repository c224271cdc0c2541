/*
 * Request contract carrying an invoice, its invoice hash and a uuid as plain strings, each set and
 * read independently of the others.
 */
package asq.pos.zatca.invoice.generation.op;

import dtv.service.req.IServiceRequest;

public interface IAsqSubmitZatcaInvoiceServiceRequest extends IServiceRequest{
	
	String getInvoiceHash();
	
	void setInvoiceHash(String invoiceHash);
	
	String getUuid();
	
	void setUuid(String uuid);
	
	String getInvoice();
	
	void setInvoice(String invoice);

}
