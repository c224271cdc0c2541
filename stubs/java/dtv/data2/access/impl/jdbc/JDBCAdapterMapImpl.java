// Stand-in for Xstore's map from DAO, id and model names to their JDBC adapters.
package dtv.data2.access.impl.jdbc;

import dtv.data2.access.AbstractInstanceGenerator;

import java.util.HashMap;
import java.util.Map;

public class JDBCAdapterMapImpl {

   private final Map<String, AbstractInstanceGenerator<IJDBCTableAdapter>> _tableAdapters = new HashMap<>();
   private final Map<String, AbstractInstanceGenerator<IJDBCRelationshipAdapter>> _relationshipAdapters =
         new HashMap<>();

   protected void addAdapter(String argName, AbstractInstanceGenerator<IJDBCTableAdapter> argGenerator) {
      _tableAdapters.put(argName, argGenerator);
   }

   protected void addRelationshipAdapter(String argName,
         AbstractInstanceGenerator<IJDBCRelationshipAdapter> argGenerator) {
      _relationshipAdapters.put(argName, argGenerator);
   }

   /** A new table adapter for the name, or null. */
   public IJDBCTableAdapter getTableAdapter(String argName) {
      AbstractInstanceGenerator<IJDBCTableAdapter> generator = _tableAdapters.get(argName);
      return generator == null ? null : generator.getInstance();
   }

   /** A new relationship adapter for "daoClassName-relationshipName", or null. */
   public IJDBCRelationshipAdapter getRelationshipAdapter(String argName) {
      AbstractInstanceGenerator<IJDBCRelationshipAdapter> generator = _relationshipAdapters.get(argName);
      return generator == null ? null : generator.getInstance();
   }
}
