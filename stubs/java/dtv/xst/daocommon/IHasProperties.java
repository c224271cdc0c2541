// Stand-in for Xstore's property accessors shared by data models that carry properties.
package dtv.xst.daocommon;

import java.math.BigDecimal;

public interface IHasProperties {

   String getStringProperty(String argCode);

   String getStringProperty(String argCode, String argDefault);

   void setStringProperty(String argCode, String argValue);

   BigDecimal getDecimalProperty(String argCode);

   void setDecimalProperty(String argCode, BigDecimal argValue);
}
