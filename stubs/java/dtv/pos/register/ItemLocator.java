// Stand-in for Xstore's item locator: items from an in-memory registry, and new sale lines for them.
package dtv.pos.register;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import dtv.pos.iframework.hardware.IHardwareType;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.impl.SaleReturnLineItemModel;

public class ItemLocator implements IItemLocator {

   private static ItemLocator _locator = new ItemLocator();

   private final Map<String, IItem> _items = new HashMap<>();

   public static ItemLocator getLocator() {
      return _locator;
   }

   /** Replaces the locator with an empty one. */
   public static void reset() {
      _locator = new ItemLocator();
   }

   /** Registers an item so that it can be looked up by its id. */
   public void register(IItem argItem) {
      _items.put(argItem.getItemId(), argItem);
   }

   @Override
   public IItem lookupItem(String argItemId) {
      return _items.get(argItemId);
   }

   /** A new sale line of one unit of the item. */
   @Override
   public ISaleReturnLineItem getSaleLineItem(IItem argItem, String argSaleItemType, boolean argSaleFinal,
         IHardwareType argEntryMethod) {
      SaleReturnLineItemModel line = new SaleReturnLineItemModel();
      line.setItem(argItem);
      line.setQuantity(BigDecimal.ONE);
      return line;
   }
}
