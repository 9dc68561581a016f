// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.component.svga;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.AvatarSource;
import com.zy.gamapp.utils.ImageModelKt;

import de.hdodenhof.circleimageview.CircleImageView;

/** A round avatar with its dress-up frame drawn over it. */
public class AvatarPanel extends FrameLayout {
    private final CircleImageView avatar;
    private final ImageView frame;
    private String playing;

    public AvatarPanel(Context context) {
        this(context, null);
    }

    public AvatarPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatar = new CircleImageView(context);
        LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        p.setMargins(pad, pad, pad, pad);
        addView(avatar, p);
        frame = new ImageView(context);
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows an avatar from a URL (String, resolved as the app's image models are), a drawable resource (Integer) or an AvatarSource (URL with fallback). */
    public void loadAvatar(Object source) {
        if (source instanceof AvatarSource) {
            AvatarSource s = (AvatarSource) source;
            Glide.with(this).load(ImageModelKt.toImageModel(s.getUrl())).placeholder(s.getPlaceholder()).error(s.getPlaceholder()).into(avatar);
        } else if (source instanceof Integer) {
            avatar.setImageResource((Integer) source);
        } else {
            Glide.with(this).load(ImageModelKt.toImageModel(source == null ? null : source.toString())).into(avatar);
        }
    }

    /** Shows the frame at the URL; a null or empty URL removes it. */
    public void play(String url) {
        if (url == null || url.isEmpty()) {
            stop();
            return;
        }
        playing = url;
        setTag(url);
        playNoTag(url);
    }

    /** Like play, without recording the URL as the view's tag. */
    public void playNoTag(String url) {
        Glide.with(this).load(url).into(frame);
    }

    public void stop() {
        playing = null;
        frame.setImageDrawable(null);
    }

    public void setStroke(ColorStateList color, int width) {
        avatar.setBorderColor(color == null ? 0 : color.getDefaultColor());
        avatar.setBorderWidth(width);
    }
}
