// Stand-in for Xstore's tax group rule (clean DTO): the tax group it belongs to.
package dtv.xst.cleandto.tax;

public class TaxGroupRule {

   private String _taxGroupId;

   public String getTaxGroupId() {
      return _taxGroupId;
   }

   public void setTaxGroupId(String argValue) {
      _taxGroupId = argValue;
   }
}
