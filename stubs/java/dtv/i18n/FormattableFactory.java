// Stand-in for Xstore's formattable factory: wraps texts and translation keys as IFormattable.
package dtv.i18n;

import java.util.Locale;

import javax.inject.Singleton;

@Singleton
public class FormattableFactory {

   private static final FormattableFactory INSTANCE = new FormattableFactory();

   public static FormattableFactory getInstance() {
      return INSTANCE;
   }

   /** A formattable whose text is the given text. */
   public IFormattable getSimpleFormattable(String argText) {
      return new SimpleFormattable(argText);
   }

   /** A formattable for a translation key; the stand-in has no translations, so the text is the key. */
   public IFormattable getTranslatable(String argKey) {
      return new SimpleFormattable(argKey);
   }

   private static final class SimpleFormattable implements IFormattable {
      private final String _text;

      SimpleFormattable(String argText) {
         _text = argText;
      }

      @Override
      public String toString(OutputContextType argContext, Locale argLocale) {
         return _text;
      }

      @Override
      public String toString() {
         return _text;
      }
   }
}
