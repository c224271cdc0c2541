// Stand-in for Xstore's alignment of a doc-builder field.
package dtv.docbuilding.types;

public enum DocBuilderAlignmentType {
   LEFT, CENTER, RIGHT
}
