// Stand-in for Xstore's transaction scope value keys used by the project.
package dtv.pos.common;

import java.util.List;

import dtv.pos.framework.scope.ValueKey;
import dtv.util.IReceiptSource;

public final class TransactionScopeKeys {

   public static final ValueKey<List<IReceiptSource>> CURRENT_RECEIPT_SOURCE = new ValueKey<>("CURRENT_RECEIPT_SOURCE");

   private TransactionScopeKeys() {
   }
}
