// Stand-in for Xstore's list view column configuration: the column a cell is built for.
package com.micros.xstore.config.listview;

public class ListViewColumnType {

   private String _name;

   public String getName() {
      return _name;
   }
}
