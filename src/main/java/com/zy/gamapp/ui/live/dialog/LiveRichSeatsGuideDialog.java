/*
 * Shows a centred guide popup with a close icon, a message and an action button, using text and a
 * callback that the caller sets through the setters before the popup is created. The action button
 * runs the callback, if one is set, and then dismisses. The close icon only dismisses.
 */
package com.zy.gamapp.ui.live.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamlib.widgets.RadiusTextView;

//引导创建富贵座位
public class LiveRichSeatsGuideDialog extends CenterPopupView {

    public ImageView closeView;
    public RadiusTextView contentView;
    public TextView sendView;

    public String content;
    public String btnStr;
    public ActionCallback callback;

    public LiveRichSeatsGuideDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_rich_seats_guide;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeView = findViewById(R.id.closeIv);
        contentView = findViewById(R.id.contentTv);
        sendView = findViewById(R.id.sendBtn);

        // Null or empty text keeps the layout's own text; onCreate reads these fields only once,
        // so setting them after creation changes nothing on screen.
        if (!TextUtils.isEmpty(content))
            contentView.setText(content);

        if (!TextUtils.isEmpty(btnStr))
            sendView.setText(btnStr);


        closeView.setOnClickListener(v -> dismiss());

        // The callback runs before dismiss, so it fires while the popup is still showing.
        sendView.setOnClickListener(v -> {
            if (callback != null)
                callback.onAction();
            dismiss();
        });
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    public interface ActionCallback {

        void onAction();
    }
}
