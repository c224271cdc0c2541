// Stand-in for Xstore's item lookup helper (injected by the project, none of its members is called).
package dtv.pos.inventory.replenishment.lookup;

public class ItemLookupHelper {
}
