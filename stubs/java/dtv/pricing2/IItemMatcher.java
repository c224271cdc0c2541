// Stand-in for Xstore's pricing item matcher: says whether an item takes part in a deal.
package dtv.pricing2;

public interface IItemMatcher {

   boolean matches(String argItemId);
}
