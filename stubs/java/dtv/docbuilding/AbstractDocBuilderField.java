// Stand-in for Xstore's doc-builder field base class: a receipt field whose text comes from getContents.
package dtv.docbuilding;

import java.util.Locale;

import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.config.IConfigObject;

public abstract class AbstractDocBuilderField {

   private final IOutputFormatter _formatter;

   public AbstractDocBuilderField(String argContents, String argStyle, Integer argLocation,
         DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
      _formatter = argFormatter;
   }

   /** The field's text for the source object. */
   public abstract String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale);

   /** Takes a parameter from the configuration; the base field has none. */
   public void setParameter(String argName, IConfigObject argValue) {
   }

   protected IOutputFormatter getFormatter() {
      return _formatter;
   }
}
