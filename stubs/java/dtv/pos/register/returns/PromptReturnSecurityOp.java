// Stand-in for Xstore's op that asks for return authorisation.
package dtv.pos.register.returns;

import dtv.pos.framework.op.AbstractPromptOp;

public class PromptReturnSecurityOp extends AbstractPromptOp {

   @Override
   public String getDefaultPromptKey() {
      return "RETURN_AUTHORIZE_REQUIRED";
   }
}
