package asq.pos.ygag.tender.op;

import asq.pos.common.AsqValueKeys;
import asq.pos.loyalty.stc.tender.AsqStcHelper;

import dtv.i18n.IFormattable;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AsqYGAGRedemptionDetailsScreenOp extends AbstractFormOp<AsqYGAGRedemptionEditModel> {
	private static final Logger LOG = LogManager.getLogger(AsqYGAGRedemptionDetailsScreenOp.class);
	@Inject
	protected Provider<IAsqYGAGRedemptionServices> ygagService;
	
	@Inject
	AsqStcHelper asqStcHelper;
	
	@Override
    protected AsqYGAGRedemptionEditModel createModel() {
        return new AsqYGAGRedemptionEditModel();
    }
	

	@Override
    protected String getFormKey() {
        return "ASQ_YGAG_DETAILS";
    }

	@Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        if (XstDataActionKey.ACCEPT.equals(argAction.getActionKey())) {
        	AsqYGAGRedemptionEditModel model = (AsqYGAGRedemptionEditModel) getModel();
            IValidationResultList results = validateForm(model);
            if (!results.isValid()) {
                return super.handleDataAction(argAction);
            }
            
            if(model.getSerialNumber() != null && !model.getSerialNumber().equals("") && 
            		model.getPin() != null && !model.getPin().equals("") ) {
            	
            	 _transactionScope.setValue(AsqValueKeys.ASQ_YGAG_SERIAL_NUMBER,  model.getSerialNumber()); 
            	 _transactionScope.setValue(AsqValueKeys.ASQ_YGAG_PIN,  model.getPin());
            	 return requestForYGAGRedeemVoucher(model.getSerialNumber(), model.getPin());
            }
        }

        return HELPER.completeResponse();
	}
	
	private IOpResponse requestForYGAGRedeemVoucher(String serialNumber, String pin) {
		IRetailTransaction trans = (IRetailTransaction) _transactionScope.getTransaction();
		IAsqYGAGRedemptionServiceRequest request =  new AsqYGAGRedemptionServiceRequest();
		AsqYGAGRedemptionEditModel model = (AsqYGAGRedemptionEditModel) getModel();
		request.setStoreId(trans.getRetailLocationId());
		request.setTrxId(trans.getTransactionSequence());
	 
		request.setAmount(trans.getTotal());
		//Currency Id is taken from the first line item
		request.setCurrency(((IRetailTransactionLineItem) trans.getRetailTransactionLineItems().get(0)).getCurrencyId());
		request.setVoucher_Code(model.getSerialNumber());
		request.setPin(model.getPin());
		request.setBusiness_Date(trans.getBusinessDate());
		 
		AsqYGAGRedemptionServiceResponse response  = createSession(request);
 		return validateRedeemResponse(response);
	}
	

	public AsqYGAGRedemptionServiceResponse createSession(
			IAsqYGAGRedemptionServiceRequest asqYGAGRedemptionServiceRequest) {
		AsqYGAGRedemptionServiceResponse response = null;
		try {
			LOG.info("Calling createSession API");
			response = (AsqYGAGRedemptionServiceResponse) ygagService.get()
					.redemptionService(asqYGAGRedemptionServiceRequest);
		} catch (Exception ex) {
			 LOG.error("Error during createSession API", ex);
 		}

		return response;
	}
	
	private IOpResponse validateRedeemResponse(AsqYGAGRedemptionServiceResponse response) {
	    if (null!=response && (null != response.getStatus() && !"200".equalsIgnoreCase(response.getStatus()))) {
	      return handleServiceError(response); 
	    } 
	    if (null == response) {
	    	return  technicalErrorScreen("YGAG API::::: Service has null response"); 
 	    }
	    if ("Redeemed".equalsIgnoreCase(response.getVoucher_status_code())) {
	    	 BigDecimal paymentAmnt =	response.getAmount().subtract(response.getBalance_amount());
	    	   	 
	    	 _transactionScope.setValue(AsqValueKeys.ASQ_YGAG_AMNT, paymentAmnt);
	    	 return HELPER.getPromptResponse("ASQ_YGAG_REDEEMED_SUCCESSFULLY");
	    }
	    
	    return HELPER.completeCurrentChainResponse();
	  }
	
	private IOpResponse technicalErrorScreen(String e) {
		IFormattable[] args =  new IFormattable[2];
		args[1] = _formattables.getSimpleFormattable(e);
		LOG.info("YGAG REDEEM API::::: "+e);
		 return HELPER.getPromptResponse("ASQ_YGAG_TECHNICAL_ERROR", args);
	}
	
	 public IOpResponse handleServiceError(
			 AsqYGAGRedemptionServiceResponse asqServiceResponse){
		 IFormattable[] args =  new IFormattable[2];
		 args[0] = _formattables.getSimpleFormattable(asqServiceResponse.getStatus());
		 args[1] = _formattables.getSimpleFormattable(asqServiceResponse.getMessage());
		
		 String errorConstant = asqStcHelper.mapYgagErrors(asqServiceResponse.getStatus());
		 LOG.info("Error From YGAG API::::: "+args[0]+" - "+args[1] );
		 LOG.info("Error Message Generated By Xstore based on YGAG API Response::::: "+asqServiceResponse.getStatus());
	
		 return HELPER.getPromptResponse(errorConstant, args);
		 
	 }
}
