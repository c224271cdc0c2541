// Stand-in for Xstore's data model base with properties: the properties are kept on the model in a map.
package dtv.xst.daocommon;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import dtv.data2.access.impl.AbstractDataModelImpl;

public abstract class AbstractPropertyModel extends AbstractDataModelImpl implements IHasProperties {

   private static final long serialVersionUID = 1L;

   protected final Map<String, Object> _properties = new HashMap<>();

   @Override
   public String getStringProperty(String argCode) {
      Object value = _properties.get(argCode);
      return value == null ? null : value.toString();
   }

   @Override
   public String getStringProperty(String argCode, String argDefault) {
      String value = getStringProperty(argCode);
      return value == null ? argDefault : value;
   }

   @Override
   public void setStringProperty(String argCode, String argValue) {
      _properties.put(argCode, argValue);
   }

   @Override
   public BigDecimal getDecimalProperty(String argCode) {
      Object value = _properties.get(argCode);
      return value == null || value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
   }

   @Override
   public void setDecimalProperty(String argCode, BigDecimal argValue) {
      _properties.put(argCode, argValue);
   }
}
