// Stand-in for Xstore's one-to-many relationship; the three loading flags are not used by the stand-in.
package dtv.data2.access.impl;

import dtv.data2.access.IDataModelRelationship;

public class OneToManyRelationship implements IDataModelRelationship {

   private final String _name;
   private final String _childIdClassName;

   public OneToManyRelationship(String argName, String argChildIdClassName, boolean argFlag1, boolean argFlag2,
         boolean argFlag3) {
      _name = argName;
      _childIdClassName = argChildIdClassName;
   }

   @Override
   public String getName() {
      return _name;
   }

   @Override
   public String getChildIdClassName() {
      return _childIdClassName;
   }
}
