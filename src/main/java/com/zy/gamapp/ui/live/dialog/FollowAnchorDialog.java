/*
 * Shows a bottom popup that invites the viewer to follow an anchor, with the anchor's avatar, an
 * optional title and content text, and one follow button. Callers set the avatar, texts, SVGA URL
 * and listener before the popup is created, because onCreate reads them once. A button tap flips
 * followed, relabels the button, reports the new state and closes the popup, and every close also
 * reports onDismiss to the same listener.
 */
package com.zy.gamapp.ui.live.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.gamlib.widgets.RadiusTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FollowAnchorDialog extends BottomPopupView {
    public FollowListener listener;
    public TextView titleTv;
    public TextView contentTv;
    public String titleText;
    public String contentText;
    public AvatarPanel avatarPanel;
    public RadiusTextView followBtn;
    public String anchorAvatar;
    public String svgaUrl;
    public boolean followed;

    public FollowAnchorDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        avatarPanel = findViewById(R.id.headIv);
        avatarPanel.loadAvatar(anchorAvatar);

        followBtn = findViewById(R.id.followBtn);
        titleTv = findViewById(R.id.titleTv);
        contentTv = findViewById(R.id.contentTv);
        followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the unfollow branch sets a background color; the followed branch keeps
                // whatever background the button already has.
                followed = !followed;
                if (followed) {
                    followBtn.setText(getContext().getResources().getString(R.string.showlive_already_followed));
                } else {
                    followBtn.setText(getContext().getResources().getString(R.string.showlive_follow));
                    followBtn.setBackgroundColor(Color.parseColor("#40000000"));
                }
                // The listener is called without a null check here and in dismiss, so setListener
                // has to run before the button can be tapped or the popup closed.
                listener.onFollowChanged(followed);
                dismiss();
            }
        });

        // Null or empty texts leave whatever the layout already shows.
        if (!TextUtils.isEmpty(titleText)) {
            titleTv.setText(titleText);
        }

        if (!TextUtils.isEmpty(contentText)) {
            contentTv.setText(contentText);
        }

        // Without an SVGA animation the avatar gets a 2 dp white outline instead, converted to
        // pixels for the current screen.
        if (!TextUtils.isEmpty(svgaUrl)) {
            avatarPanel.play(svgaUrl);
        } else {
            ColorStateList strokeColor = ColorStateList.valueOf(Color.WHITE);
            int dp = AutoSizeUtils.dp2px(getContext(), 2);
            avatarPanel.setStroke(strokeColor, dp);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.showlive_follow_anchor_dialog;
    }

    public FollowAnchorDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public FollowAnchorDialog setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
        return this;
    }

    public void setAnchorAvatar(String anchorAvatar) {
        this.anchorAvatar = anchorAvatar;
    }

    public void setListener(FollowListener listener) {
        this.listener = listener;
    }

    public interface FollowListener {
        void onFollowChanged(boolean isFollowed);
        void onDismiss();
    }

    /**
     * Every close path, including the follow tap, ends here, so after a tap onDismiss always
     * follows onFollowChanged.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        listener.onDismiss();
    }
}
