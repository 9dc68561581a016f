// Stand-in for SmartGuide (aiven.guide.view, JitPack) SmartGuide: the newbie-guide overlay. It lays one guide
// layer (a GuidView) over the activity's content. The callback interface and the dismiss method keep the names
// the app's build calls them by (c_2, a/c/d, b).
package aiven.guide.view;

import android.app.Activity;
import android.view.ViewGroup;

import aiven.guide.view.layer.GuidView;

public class SmartGuide {
    public enum AlignX {
        ALIGN_LEFT,
        ALIGN_RIGHT
    }

    public enum AlignY {
        ALIGN_TOP,
        ALIGN_BOTTOM
    }

    /** c: back pressed, true lets the guide close; a: the highlight or image was clicked; d: the mask around it was clicked. */
    public interface c_2 {
        boolean c(SmartGuide smartGuide);

        void a(SmartGuide smartGuide, GuidView guidView, String tag);

        void d(SmartGuide smartGuide, GuidView guidView, String tag);
    }

    private final Activity activity;
    private final GuidView layer;

    public SmartGuide(Activity activity, GuidView layer) {
        this.activity = activity;
        this.layer = layer;
        layer.guide = this;
    }

    public void show() {
        if (activity.isFinishing() || layer.getParent() != null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.requestFocus();
    }

    /** Shows the guide once the target view has been laid out. */
    public void showOnTarget() {
        activity.getWindow().getDecorView().post(this::show);
    }

    /** Dismisses the guide. */
    public void b() {
        if (layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
    }
}
