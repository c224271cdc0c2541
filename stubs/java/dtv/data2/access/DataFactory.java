// Stand-in for Xstore's DataFactory: a JDBC store on H2 driven by the registered models and table adapters.
package dtv.data2.access;

import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.data2.access.impl.DataModelFactoryCustomerImpl;
import dtv.data2.access.impl.DataModelFactoryImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.data2.access.impl.jdbc.JDBCAdapterMapCustomerImpl;
import dtv.data2.access.impl.jdbc.JDBCAdapterMapImpl;
import dtv.util.DtvDate;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class DataFactory {

   private static Connection _connection;
   private static DataModelFactoryImpl _models;
   private static JDBCAdapterMapImpl _adapters;
   private static final Map<String, String> _queries = new HashMap<>();

   private DataFactory() {
   }

   /** Opens a fresh store on the URL: runs the schemas, loads the named queries, registers the project's maps. */
   public static void init(String argJdbcUrl) {
      try {
         if (_connection != null) {
            try (Statement st = _connection.createStatement()) {
               st.execute("SHUTDOWN");
            }
         }
         _connection = DriverManager.getConnection(argJdbcUrl);
         runScript("xstore-schema.sql");
         runScript("asq-schema.sql");
         _queries.clear();
         try (InputStream in = resource("asq-queries.xml")) {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                  .getElementsByTagName("query");
            for (int i = 0; i < nodes.getLength(); i++) {
               Element query = (Element) nodes.item(i);
               _queries.put(query.getAttribute("name"), query.getTextContent().trim());
            }
         }
      }
      catch (Exception ex) {
         throw new DtxException("Cannot open the store " + argJdbcUrl, ex);
      }
      _models = new DataModelFactoryCustomerImpl();
      _adapters = new JDBCAdapterMapCustomerImpl();
   }

   public static Connection getConnection() {
      return _connection;
   }

   /** A new model of the type, keyed by the id. */
   public static <T> T createObject(IObjectId argId, Class<T> argType) {
      Object model = _models.createDataModel(argId.getDtxTypeName());
      if (model == null) {
         model = newXstoreModel(argType);
      }
      if (model instanceof IDataModelImpl) {
         ((IDataModelImpl) model).getDAO().setObjectId(argId);
      }
      else if (model instanceof AbstractDataModelImpl) {
         ((AbstractDataModelImpl) model).setObjectId(argId);
      }
      return argType.cast(model);
   }

   /** A new model of the type: a registered project model (IAsqFoo is AsqFoo) or an Xstore model. */
   public static <T> T createObject(Class<T> argType) {
      Object model = _models.createDataModel(argType.getSimpleName().substring(1));
      return argType.cast(model != null ? model : newXstoreModel(argType));
   }

   /** Inserts or updates the model's row and its children's rows; models without a table adapter are not stored. */
   public static void makePersistent(IDataModel argModel) {
      if (!(argModel instanceof IDataModelImpl)) {
         return;
      }
      IDataModelImpl model = (IDataModelImpl) argModel;
      IDataAccessObject dao = model.getDAO();
      IJDBCTableAdapter adapter = _adapters.getTableAdapter(dao.getClass().getName());
      if (adapter == null) {
         return;
      }
      adapter.fill(dao);
      String[] updates = adapter.getUpdate();
      for (int i = 0; i < updates.length; i++) {
         int count = execute(updates[i] + adapter.getWhere(),
               concat(adapter.getUpdateParameters()[i], adapter.getWhereParameters()),
               concat(adapter.getUpdateParameterTypes()[i], adapter.getWhereParameterTypes()));
         if (count == 0) {
            execute(adapter.getInsert()[i], adapter.getInsertParameters()[i], adapter.getInsertParameterTypes()[i]);
         }
      }
      for (IDataModelRelationship rel : _models.getRelationships(dao.getClass().getName())) {
         List<?> children = (List<?>) model.getValue(rel.getName());
         List<IObjectId> keep = new ArrayList<>();
         for (Object child : children) {
            makePersistent((IDataModel) child);
            keep.add(((IDataModel) child).getObjectId());
         }
         for (IDataModel stored : loadChildren(dao, rel)) {
            if (!keep.contains(stored.getObjectId())) {
               makeNotPersistent(stored);
            }
         }
      }
   }

   /** Deletes the model's row and its children's rows; models without a table adapter are not stored. */
   public static void makeNotPersistent(IDataModel argModel) {
      if (!(argModel instanceof IDataModelImpl)) {
         return;
      }
      IDataAccessObject dao = ((IDataModelImpl) argModel).getDAO();
      IJDBCTableAdapter adapter = _adapters.getTableAdapter(dao.getClass().getName());
      if (adapter == null) {
         return;
      }
      for (IDataModelRelationship rel : _models.getRelationships(dao.getClass().getName())) {
         for (IDataModel child : loadChildren(dao, rel)) {
            makeNotPersistent(child);
         }
      }
      adapter.fill(dao);
      for (String delete : adapter.getDelete()) {
         execute(delete + adapter.getWhere(), adapter.getWhereParameters(), adapter.getWhereParameterTypes());
      }
   }

   /** The stored model with the id, with its children; throws when there is none. */
   public static <T extends IDataModel> T getObjectById(IObjectId argId) {
      T model = getObjectByIdNoThrow(argId);
      if (model == null) {
         throw new DtxException("No object found for " + argId.getDtxTypeName() + " " + argId);
      }
      return model;
   }

   /** The stored model with the id, with its children, or null. */
   @SuppressWarnings("unchecked")
   public static <T extends IDataModel> T getObjectByIdNoThrow(IObjectId argId) {
      IJDBCTableAdapter adapter = _adapters.getTableAdapter(argId.getClass().getName());
      try (PreparedStatement ps = _connection.prepareStatement(adapter.getSelect() + adapter.getSelectWhere())) {
         adapter.writeObjectId(argId, ps);
         try (ResultSet rs = ps.executeQuery()) {
            return rs.next() ? (T) toModel(adapter.getFiller().fill(rs).loadDefaultDAO()) : null;
         }
      }
      catch (SQLException ex) {
         throw new DtxException("Cannot read " + argId, ex);
      }
   }

   /** Runs the named query with :argName parameters and fills the key's result class from the column labels. */
   public static <T> List<T> getObjectByQuery(IQueryKey<T> argKey, Map<String, Object> argParams) {
      String sql = _queries.get(argKey.getName());
      if (sql == null) {
         throw new DtxException("Unknown query " + argKey.getName());
      }
      List<Object> values = new ArrayList<>();
      StringBuilder jdbcSql = new StringBuilder();
      boolean quoted = false;
      for (int i = 0; i < sql.length(); i++) {
         char c = sql.charAt(i);
         quoted ^= c == '\'';
         if (!quoted && c == ':' && i + 1 < sql.length() && Character.isJavaIdentifierStart(sql.charAt(i + 1))
               && (i == 0 || sql.charAt(i - 1) != ':')) {
            int end = i + 1;
            while (end < sql.length() && Character.isJavaIdentifierPart(sql.charAt(end))) {
               end++;
            }
            values.add(argParams == null ? null : argParams.get(sql.substring(i + 1, end)));
            jdbcSql.append('?');
            i = end - 1;
         }
         else {
            jdbcSql.append(c);
         }
      }
      List<T> results = new ArrayList<>();
      try (PreparedStatement ps = _connection.prepareStatement(jdbcSql.toString())) {
         for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            ps.setObject(i + 1, value instanceof Date ? new Timestamp(((Date) value).getTime()) : value);
         }
         try (ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData meta = rs.getMetaData();
            Map<String, Method> setters = new HashMap<>();
            for (Method m : argKey.getResultClass().getMethods()) {
               if (m.getName().startsWith("set") && m.getParameterCount() == 1) {
                  setters.put(m.getName().substring(3).toLowerCase(), m);
                  setters.putIfAbsent(m.getName().substring(3).replace("_", "").toLowerCase(), m);
               }
            }
            while (rs.next()) {
               T result = argKey.getResultClass().getDeclaredConstructor().newInstance();
               for (int col = 1; col <= meta.getColumnCount(); col++) {
                  String label = meta.getColumnLabel(col).toLowerCase();
                  Method setter = setters.containsKey(label) ? setters.get(label)
                        : setters.get(label.replace("_", ""));
                  Object value = setter == null ? null : convert(rs.getObject(col), setter.getParameterTypes()[0]);
                  if (value != null) {
                     setter.invoke(result, value);
                  }
               }
               results.add(result);
            }
         }
      }
      catch (Exception ex) {
         throw new DtxException("Query " + argKey.getName() + " failed", ex);
      }
      return results;
   }

   private static Object convert(Object argValue, Class<?> argType) {
      if (argValue == null) {
         return null;
      }
      Class<?> type = argType.isPrimitive() ? java.lang.invoke.MethodType.methodType(argType).wrap().returnType()
            : argType;
      if (argValue instanceof LocalDateTime) {
         argValue = Timestamp.valueOf((LocalDateTime) argValue);
      }
      else if (argValue instanceof LocalDate) {
         argValue = java.sql.Date.valueOf((LocalDate) argValue);
      }
      if (argValue instanceof Date) {
         long time = ((Date) argValue).getTime();
         if (type.isAssignableFrom(DtvDate.class)) {
            return new DtvDate(time);
         }
         if (type == Timestamp.class) {
            return new Timestamp(time);
         }
         if (type == LocalDate.class || type == LocalDateTime.class) {
            LocalDateTime ldt = new Timestamp(time).toLocalDateTime();
            return type == LocalDate.class ? ldt.toLocalDate() : ldt;
         }
      }
      if (type.isInstance(argValue)) {
         return argValue;
      }
      if (type == String.class) {
         return argValue.toString();
      }
      if (type == Boolean.class) {
         String text = argValue.toString().trim();
         return "1".equals(text) || "Y".equalsIgnoreCase(text) || "true".equalsIgnoreCase(text);
      }
      BigDecimal number = new BigDecimal(argValue.toString().trim());
      if (type == BigDecimal.class) {
         return number;
      }
      if (type == Long.class) {
         return number.longValue();
      }
      if (type == Integer.class) {
         return number.intValue();
      }
      if (type == Double.class) {
         return number.doubleValue();
      }
      throw new DtxException("Cannot convert " + argValue + " to " + argType.getName());
   }

   private static IDataModel toModel(IDataAccessObject argDao) {
      IDataModelImpl model = (IDataModelImpl) _models.createDataModel(argDao.getObjectId().getDtxTypeName());
      model.setDAO(argDao);
      for (IDataModelRelationship rel : _models.getRelationships(argDao.getClass().getName())) {
         model.setValue(rel.getName(), loadChildren(argDao, rel));
      }
      return model;
   }

   private static List<IDataModel> loadChildren(IDataAccessObject argParent, IDataModelRelationship argRel) {
      IJDBCRelationshipAdapter rel =
            _adapters.getRelationshipAdapter(argParent.getClass().getName() + "-" + argRel.getName());
      IJDBCTableAdapter childAdapter = _adapters.getTableAdapter(argRel.getChildIdClassName());
      rel.setParent(argParent);
      List<IDataModel> children = new ArrayList<>();
      try (PreparedStatement ps = _connection.prepareStatement(rel.getSelect())) {
         List<?> params = rel.getParameterList();
         for (int i = 0; i < params.size(); i++) {
            Object value = params.get(i);
            ps.setObject(i + 1, value instanceof Date ? new Timestamp(((Date) value).getTime()) : value);
         }
         try (ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
               children.add(toModel(childAdapter.getFiller().fill(rs).loadDefaultDAO()));
            }
         }
      }
      catch (SQLException ex) {
         throw new DtxException("Cannot read the " + argRel.getName() + " of " + argParent.getObjectId(), ex);
      }
      return children;
   }

   private static int execute(String argSql, Object[] argParams, int[] argTypes) {
      try (PreparedStatement ps = _connection.prepareStatement(argSql)) {
         for (int i = 0; i < argParams.length; i++) {
            Object value = argParams[i];
            if (value == null) {
               ps.setNull(i + 1, argTypes[i]);
            }
            else {
               ps.setObject(i + 1, value instanceof Date ? new Timestamp(((Date) value).getTime()) : value);
            }
         }
         return ps.executeUpdate();
      }
      catch (SQLException ex) {
         throw new DtxException("Cannot run " + argSql, ex);
      }
   }

   private static Object[] concat(Object[] argFirst, Object[] argSecond) {
      Object[] all = java.util.Arrays.copyOf(argFirst, argFirst.length + argSecond.length);
      System.arraycopy(argSecond, 0, all, argFirst.length, argSecond.length);
      return all;
   }

   private static int[] concat(int[] argFirst, int[] argSecond) {
      int[] all = java.util.Arrays.copyOf(argFirst, argFirst.length + argSecond.length);
      System.arraycopy(argSecond, 0, all, argFirst.length, argSecond.length);
      return all;
   }

   private static Object newXstoreModel(Class<?> argType) {
      String name = argType.getName();
      int dot = name.lastIndexOf('.');
      try {
         return Class.forName(name.substring(0, dot) + ".impl." + name.substring(dot + 2) + "Model")
               .getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException ex) {
         throw new DtxException("No model for " + name, ex);
      }
   }

   private static InputStream resource(String argName) {
      return DataFactory.class.getClassLoader().getResourceAsStream(argName);
   }

   private static void runScript(String argName) throws Exception {
      StringBuilder sql = new StringBuilder();
      try (InputStream in = resource(argName)) {
         for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
            if (!line.trim().startsWith("--")) {
               sql.append(line).append('\n');
            }
         }
      }
      try (Statement st = _connection.createStatement()) {
         for (String statement : sql.toString().split(";")) {
            if (!statement.isBlank()) {
               st.execute(statement);
            }
         }
      }
   }
}
