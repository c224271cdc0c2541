// Stand-in for Xstore's prompt overrides: the default value and entry limits an op sets on its prompt.
package dtv.pos.framework.ui.prompt;

public class PromptOverrideProperties {

   private Object _defaultValue;
   private Integer _maxFractionalDigits;
   private boolean _entryIsDisabled;

   public Object getDefaultValue() {
      return _defaultValue;
   }

   public void setDefaultValue(Object argDefaultValue) {
      _defaultValue = argDefaultValue;
   }

   public Integer getMaxFractionalDigits() {
      return _maxFractionalDigits;
   }

   public void setMaxFractionalDigits(int argDigits) {
      _maxFractionalDigits = argDigits;
   }

   public boolean isEntryIsDisabled() {
      return _entryIsDisabled;
   }
}
