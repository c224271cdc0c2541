// Stand-in for Xstore's tender definition (clean DTO): tender id and tender type code.
package dtv.xst.cleandto.tnd;

public class Tender {

   private String _tenderId;
   private String _tenderTypecode;
   private String _currencyId;

   public String getTenderId() {
      return _tenderId;
   }

   public void setTenderId(String argValue) {
      _tenderId = argValue;
   }

   public String getTenderTypecode() {
      return _tenderTypecode;
   }

   public void setTenderTypecode(String argValue) {
      _tenderTypecode = argValue;
   }

   public String getCurrencyId() {
      return _currencyId;
   }

   public void setCurrencyId(String argValue) {
      _currencyId = argValue;
   }
}
