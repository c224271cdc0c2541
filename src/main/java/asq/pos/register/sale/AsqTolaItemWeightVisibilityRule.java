/*
 * Decides visibility from the configuration manager's tola bulk button flag: a true flag grants
 * access and a false flag denies it.
 */
package asq.pos.register.sale;

import asq.pos.common.AsqConfigurationMgr;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

public class AsqTolaItemWeightVisibilityRule
extends AbstractVisibilityRule {

  @Inject
  AsqConfigurationMgr _syConfigurationMgr;

  @Override
  protected IAccessLevel checkVisibilityImpl()
      throws Exception {
	// Starts as denied, so only a true flag changes the result.
	IAccessLevel access = AccessLevel.DENIED;
    if(_syConfigurationMgr.getTolaBulkButtonEnable()) {
      	access = AccessLevel.GRANTED;
    }
    return access;
  }
}
