// Stand-in for Xstore's base data access object: change checks and value conversions.
package dtv.data2.access.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.FieldDataType;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.exception.DtxException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public abstract class AbstractDAOImpl implements IDataAccessObject, Serializable {

   private static final long serialVersionUID = 1L;

   /** Whether key strings are kept upper case; the stand-in keeps them as given. */
   protected static final boolean MANAGE_CASE = false;

   private String _originDataSource;
   private transient IPersistenceDefaults _persistenceDefaults;

   /** Whether the new value differs from the old one. */
   protected boolean changed(Object argNew, Object argOld, String argFieldName) {
      return !Objects.equals(argNew, argOld);
   }

   public Object getValue(String argFieldName) {
      throw new DtxException("Unknown field " + argFieldName + " on " + getClass().getName());
   }

   public void setValue(String argFieldName, Object argValue) {
      throw new DtxException("Unknown field " + argFieldName + " on " + getClass().getName());
   }

   public FieldDataType getFieldType(String argFieldName) {
      return null;
   }

   protected Long valueForLong(Object argValue) {
      return argValue == null ? null
            : argValue instanceof Number ? ((Number) argValue).longValue() : Long.valueOf(argValue.toString());
   }

   protected String valueForString(Object argValue) {
      return argValue == null ? null : argValue.toString();
   }

   protected BigDecimal valueForBigDecimal(Object argValue) {
      return argValue == null || argValue instanceof BigDecimal ? (BigDecimal) argValue
            : new BigDecimal(argValue.toString());
   }

   protected Date valueForDate(Object argValue) {
      return (Date) argValue;
   }

   public void setPersistenceDefaults(IPersistenceDefaults argDefaults) {
      _persistenceDefaults = argDefaults;
   }

   @Override
   public String getOriginDataSource() {
      return _originDataSource;
   }

   @Override
   public void setOriginDataSource(String argDataSource) {
      _originDataSource = argDataSource;
   }

   @Override
   public void suppressStateChanges(boolean argSuppress) {
   }
}
