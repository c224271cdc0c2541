package asq.pos.common;

import asq.pos.bnpl.tamara.tender.service.AsqBnplTamaraServicesImpl;
import asq.pos.bnpl.tamara.tender.service.IAsqBnplTamaraServices;
import asq.pos.ygag.tender.op.AsqYGAGRedemptionServicesImpl;
import asq.pos.ygag.tender.op.IAsqYGAGRedemptionServices;

import com.google.inject.AbstractModule;

/**
 * Binds the asq services to their implementations.
 */
public class AsqServicesModule extends AbstractModule {

	@Override
	protected void configure() {
		bind(IAsqYGAGRedemptionServices.class).to(AsqYGAGRedemptionServicesImpl.class);
		bind(IAsqBnplTamaraServices.class).to(AsqBnplTamaraServicesImpl.class);
	}
}
