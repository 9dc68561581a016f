// Stand-in for SmartGuide (aiven.guide.view, JitPack) SmartGuide: the newbie-guide overlay; the callers
// name only the alignment choices of its guide images.
package aiven.guide.view;

public class SmartGuide {
    public enum AlignX {
        ALIGN_LEFT,
        ALIGN_RIGHT
    }

    public enum AlignY {
        ALIGN_TOP,
        ALIGN_BOTTOM
    }
}
