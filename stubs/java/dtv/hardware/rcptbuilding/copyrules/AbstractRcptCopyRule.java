// Stand-in for Xstore's receipt copy rule base class: whether a receipt copy is printed for the source object.
package dtv.hardware.rcptbuilding.copyrules;

public abstract class AbstractRcptCopyRule {

   /** Whether the copy is printed for the source. */
   public boolean appliesTo(Object argSource) {
      return doesRuleApply(argSource);
   }

   protected abstract boolean doesRuleApply(Object argSource);
}
