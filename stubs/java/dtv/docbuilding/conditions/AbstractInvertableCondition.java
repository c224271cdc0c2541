// Stand-in for Xstore's doc-builder condition base class: a condition on the source object, optionally inverted.
package dtv.docbuilding.conditions;

public abstract class AbstractInvertableCondition {

   private boolean _invert;

   /** Whether the condition holds for the source (inverted when configured so). */
   public boolean conditionMet(Object argSource) {
      return conditionMetImpl(argSource) != _invert;
   }

   protected abstract boolean conditionMetImpl(Object argSource);
}
