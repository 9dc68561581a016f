// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

/** An avatar URL with the drawable shown while it loads or when it fails. */
public class AvatarSource {
    private final String url;
    private final int placeholder;

    private AvatarSource(String url, int placeholder) {
        this.url = url;
        this.placeholder = placeholder;
    }

    public static AvatarSource of(String url, int placeholder) {
        return new AvatarSource(url, placeholder);
    }

    public String getUrl() {
        return url;
    }

    public int getPlaceholder() {
        return placeholder;
    }
}
