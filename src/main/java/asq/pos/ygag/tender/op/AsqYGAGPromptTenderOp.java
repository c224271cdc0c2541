/*
 * Offers the coupon tenders as a list prompt: getPromptList asks the injected tender helper for
 * coupon-category tenders available at this workstation on the transaction date and returns them
 * as a fresh array.
 */
package asq.pos.ygag.tender.op;

import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.tender.TenderHelper;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.tnd.TenderCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/*
 * Tenders customer with Coupon option
 */
public class AsqYGAGPromptTenderOp extends AbstractListPromptOp {
	 @Inject
	 private TenderHelper _tenderHelper;
	 
	 public AsqYGAGPromptTenderOp() { 
	 }

	@Override
	protected String getEmptyListPromptKey() {
	    return null;
	}

	@Override
	public String getDefaultPromptKey() {
		return "COUPON_TENDER_SELECTION";
	}

	@Override
	protected Object[] getPromptList(IXstEvent argEvent) {
		 
		Tender[] couponTenders = this._tenderHelper.getAvailableTendersForCategory(this._transDateProvider, TenderCategory.COUPON, Long.valueOf(this._stationState.getWorkstationId()));
		 
		List<Tender> validTenders = new ArrayList<Tender>();
        // Copies each tender unfiltered, so the result matches the helper's array in order and
        // length.
        for (Tender tender : couponTenders) { 
          validTenders.add(tender);
        } 
    
        return validTenders.toArray(new Tender[validTenders.size()]);
	}

	@Override
	public IOpResponse handlePromptResponse(IXstEvent argEvent) {
		 // Completes on any response; the selected tender is not read here.
		 return HELPER.completeResponse();
	}  
}
