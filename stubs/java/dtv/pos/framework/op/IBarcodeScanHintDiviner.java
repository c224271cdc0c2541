// Stand-in for Xstore's barcode scan hint: whether an op's prompt expects a barcode scan.
package dtv.pos.framework.op;

import com.google.inject.ImplementedBy;

@ImplementedBy(BarcodeScanHintDiviner.class)
public interface IBarcodeScanHintDiviner {

   boolean isExpectingBarcodeScan(Operation argOp);
}
