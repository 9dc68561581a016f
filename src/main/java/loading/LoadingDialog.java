/*
 * Shows a modal dialog with a spinner and an optional line of white text on a dark rounded box.
 * The text view is created in the constructor, while the layout is built later in onCreate when
 * the dialog is first shown. Because of that split, setMessage works whether it is called before
 * or after show.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal spinner with an optional message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    /**
     * The message view exists from construction so that setMessage may run before onCreate. It
     * starts GONE, so a dialog with no message shows only the spinner.
     */
    public LoadingDialog(Activity activity) {
        super(activity);
        messageView = new TextView(activity);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setVisibility(TextView.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before super.onCreate and setContentView; requesting
        // it after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // 20dp converted to pixels for the current screen; at density 2 this is 40px of padding
        // and a 20px corner radius.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics());
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        box.setBackground(background);
        box.addView(new ProgressBar(getContext()));
        box.addView(messageView);
        setContentView(box);
        // Taps outside the box do not dismiss it.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // The window's own background is made transparent so only the rounded box is visible.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // A null or empty message hides the line, so the spinner stays centred alone.
        messageView.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
    }
}
