// Stand-in for Xstore's transaction id: store, workstation, business date and sequence.
package dtv.xst.dao.trn;

import java.util.Date;
import java.util.Objects;

public class PosTransactionId implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private long _retailLocationId;
   private long _workstationId;
   private Date _businessDate;
   private long _transactionSequence;

   public long getRetailLocationId() {
      return _retailLocationId;
   }

   public void setRetailLocationId(long argValue) {
      _retailLocationId = argValue;
   }

   public long getWorkstationId() {
      return _workstationId;
   }

   public void setWorkstationId(long argValue) {
      _workstationId = argValue;
   }

   public Date getBusinessDate() {
      return _businessDate;
   }

   public void setBusinessDate(Date argValue) {
      _businessDate = argValue;
   }

   public long getTransactionSequence() {
      return _transactionSequence;
   }

   public void setTransactionSequence(long argValue) {
      _transactionSequence = argValue;
   }

   @Override
   public boolean equals(Object argOther) {
      if (!(argOther instanceof PosTransactionId)) {
         return false;
      }
      PosTransactionId other = (PosTransactionId) argOther;
      return _retailLocationId == other._retailLocationId && _workstationId == other._workstationId
            && _transactionSequence == other._transactionSequence && Objects.equals(_businessDate, other._businessDate);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_retailLocationId, _workstationId, _businessDate, _transactionSequence);
   }
}
