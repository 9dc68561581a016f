// Stand-in for SmartGuide GuidView: one layer (target highlight and image) of the guide overlay.
package aiven.guide.view.layer;

import android.content.Context;
import android.view.View;

public class GuidView extends View {
    public GuidView(Context context) {
        super(context);
    }
}
