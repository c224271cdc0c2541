package asq.pos.common;

import asq.pos.bnpl.tamara.tender.service.AsqBnplTamaraServicesImpl;
import asq.pos.bnpl.tamara.tender.service.IAsqBnplTamaraServices;
import asq.pos.ygag.tender.op.AsqYGAGRedemptionServicesImpl;
import asq.pos.ygag.tender.op.IAsqYGAGRedemptionServices;
import asq.retail.xstore.inv.impl.AsqInventoryMovementServicesImpl;

import com.google.inject.AbstractModule;

import oracle.retail.xstore.inv.impl.InventoryMovementServicesImpl;

/**
 * Binds the asq services to their implementations, and puts the asq inventory movement services in place of the base ones.
 */
public class AsqServicesModule extends AbstractModule {

	@Override
	protected void configure() {
		bind(IAsqYGAGRedemptionServices.class).to(AsqYGAGRedemptionServicesImpl.class);
		bind(IAsqBnplTamaraServices.class).to(AsqBnplTamaraServicesImpl.class);
		bind(InventoryMovementServicesImpl.class).to(AsqInventoryMovementServicesImpl.class);
	}
}
