// Stand-in for Xstore's list view rule: decides whether a list view applies to a row object.
package dtv.pos.framework.ui.listview;

public abstract class AbstractListViewRule {

   public abstract boolean checkListViewRule(Object argBean);
}
