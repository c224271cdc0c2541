// Stand-in for Xstore's list view cell handler: builds a cell's content from the row object.
package dtv.pos.framework.ui.listview;

import com.micros.xstore.config.listview.ListViewColumnType;

public interface ICellDataHandler {

   CellContent buildCellContent(ListViewColumnType argColumn, Object argModel);
}
