// Stand-in for Xstore's barcode scan hint: the stand-in has no scanner, so no prompt expects a scan.
package dtv.pos.framework.op;

import javax.inject.Singleton;

@Singleton
public class BarcodeScanHintDiviner implements IBarcodeScanHintDiviner {

   @Override
   public boolean isExpectingBarcodeScan(Operation argOp) {
      return false;
   }
}
