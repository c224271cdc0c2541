// Stand-in for Xstore's reversible op: an op that can undo what it did.
package dtv.pos.iframework.op;

import dtv.pos.iframework.event.IXstEvent;

public interface IReversibleOp {

   IOpResponse handleOpReverse(IXstEvent argEvent);
}
