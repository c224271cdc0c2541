/*
 * Run condition that holds only when the TOLA-item return email approval setting is on and some
 * non-void sale line in any original transaction loaded for return is a TOLA item that is not a
 * Bakhoor item.
 */
package asq.pos.register.sale;

import asq.pos.common.AsqConfigurationMgr;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

public class AsqTolaItmRtrnOTPAllowedCheck extends AbstractRunCondition {

  @Inject
  private AsqHelper asqHelper;

  @Inject
  private AsqConfigurationMgr _sysConfig;

  @Inject
  private ReturnManager _returnMgr;

  @Override
  protected boolean shouldRunImpl() {

    if(_sysConfig.isTolaItemReturnEmailApproved() && null != _returnMgr && null != _returnMgr.getAllOrigTransaction()) {
      for(IRetailTransaction origTrans : _returnMgr.getAllOrigTransaction()) {
        for(IRetailTransactionLineItem item : origTrans.getSaleLineItems()) {
          if(!item.getVoid()) {
            // The cast expects every sale line to be a sale/return line; any other line type would
            // throw ClassCastException.
            ISaleReturnLineItem lineitm = (ISaleReturnLineItem) item;
            if(asqHelper.isTOLAItem(lineitm) && !(asqHelper.isBakhoorItem(lineitm))) {
              // The check stops at the first matching line, so later lines and transactions are
              // not examined.
              return true;
            }
          }
        }
      }
    }
    return false;
  }
}
