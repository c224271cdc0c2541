// Stand-in for Xstore's form edit model: a title, a description and the named fields the form edits.
package dtv.pos.framework.form;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;

public class BasicEditModel implements Serializable {

   private static final long serialVersionUID = 1L;

   protected static final FormattableFactory FF = FormattableFactory.getInstance();

   private final IFormattable _title;
   private final IFormattable _description;
   private final Map<String, Class<?>> _fields = new LinkedHashMap<>();

   public BasicEditModel() {
      this(null, null);
   }

   public BasicEditModel(IFormattable argTitle, IFormattable argDescription) {
      _title = argTitle;
      _description = argDescription;
   }

   /** Declares a field the form edits (its value is the model's bean property of that name). */
   protected void addField(String argFieldName, Class<?> argType) {
      _fields.put(argFieldName, argType);
   }

   /** Called once the fields are declared; the stand-in's fields need no further state. */
   protected void initializeFieldState() {
   }

   public Map<String, Class<?>> getFields() {
      return _fields;
   }

   /** The value of a declared field, read through the model's getter. */
   public Object getValue(String argFieldName) {
      return invoke(property(argFieldName).getReadMethod());
   }

   /** Sets a declared field through the model's setter (as the form does when the user types). */
   public void setValue(String argFieldName, Object argValue) {
      invoke(property(argFieldName).getWriteMethod(), argValue);
   }

   private PropertyDescriptor property(String argFieldName) {
      try {
         for (PropertyDescriptor pd : Introspector.getBeanInfo(getClass()).getPropertyDescriptors()) {
            if (pd.getName().equals(argFieldName)) {
               return pd;
            }
         }
      }
      catch (IntrospectionException ex) {
         throw new IllegalStateException(ex);
      }
      throw new IllegalArgumentException("No field " + argFieldName);
   }

   private Object invoke(Method argMethod, Object... argArgs) {
      try {
         return argMethod.invoke(this, argArgs);
      }
      catch (ReflectiveOperationException ex) {
         throw new IllegalStateException(ex);
      }
   }
}
