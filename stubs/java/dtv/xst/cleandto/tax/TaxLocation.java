// Stand-in for Xstore's tax location (clean DTO).
package dtv.xst.cleandto.tax;

public class TaxLocation {

   private String _taxLocationId;

   public void setTaxLocationId(String argValue) {
      _taxLocationId = argValue;
   }
}
