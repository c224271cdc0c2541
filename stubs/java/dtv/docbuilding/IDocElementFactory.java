// Stand-in for Xstore's document element factory handed to doc-builder fields.
package dtv.docbuilding;

public interface IDocElementFactory {
}
