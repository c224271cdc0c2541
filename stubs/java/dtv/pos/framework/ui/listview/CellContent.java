// Stand-in for Xstore's list view cell content: the text shown (none when empty).
package dtv.pos.framework.ui.listview;

public class CellContent {

   private final String _text;

   public CellContent() {
      this(null);
   }

   public CellContent(String argText) {
      _text = argText;
   }

   public String getText() {
      return _text;
   }

   @Override
   public String toString() {
      return String.valueOf(_text);
   }
}
