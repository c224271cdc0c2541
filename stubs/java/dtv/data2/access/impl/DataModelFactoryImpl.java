// Stand-in for Xstore's data model registry: models, DAOs, object ids and relationships by name.
package dtv.data2.access.impl;

import dtv.data2.access.AbstractInstanceGenerator;
import dtv.data2.access.IDataModelRelationship;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DataModelFactoryImpl {

   private final Map<String, AbstractInstanceGenerator<?>> _models = new HashMap<>();
   private final Map<String, AbstractInstanceGenerator<?>> _daos = new HashMap<>();
   private final Map<String, AbstractInstanceGenerator<?>> _objectIds = new HashMap<>();
   private final Map<String, Supplier<IDataModelRelationship[]>> _relationships = new HashMap<>();

   protected void addDataModels(String argDtxType, AbstractInstanceGenerator<?> argGenerator) {
      _models.put(argDtxType, argGenerator);
   }

   protected void addDaos(String argDtxType, AbstractInstanceGenerator<?> argGenerator) {
      _daos.put(argDtxType, argGenerator);
   }

   protected void addObjectIds(String argDtxType, AbstractInstanceGenerator<?> argGenerator) {
      _objectIds.put(argDtxType, argGenerator);
   }

   protected void addRelationshipProducer(String argDaoClassName, String argDtxType,
         Supplier<IDataModelRelationship[]> argProducer) {
      _relationships.put(argDaoClassName, argProducer);
   }

   /** A new model of the type, or null when the type is not registered. */
   public Object createDataModel(String argDtxType) {
      AbstractInstanceGenerator<?> generator = _models.get(argDtxType);
      return generator == null ? null : generator.getInstance();
   }

   /** The relationships of the DAO class (none when not registered). */
   public IDataModelRelationship[] getRelationships(String argDaoClassName) {
      Supplier<IDataModelRelationship[]> producer = _relationships.get(argDaoClassName);
      return producer == null ? new IDataModelRelationship[0] : producer.get();
   }
}
