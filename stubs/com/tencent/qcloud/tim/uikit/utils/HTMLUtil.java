// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.utils;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

public class HTMLUtil {
    public interface OnItemURLClick {
        void onURLClick(String url);
    }

    /** Renders the HTML and turns each link into a span that hands its URL to the callback. */
    public static CharSequence setTextLinkOpenByWebView(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler, OnItemURLClick click) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
        SpannableStringBuilder b = new SpannableStringBuilder(spanned);
        for (URLSpan span : b.getSpans(0, b.length(), URLSpan.class)) {
            int start = b.getSpanStart(span), end = b.getSpanEnd(span), flags = b.getSpanFlags(span);
            String url = span.getURL();
            b.removeSpan(span);
            b.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (click != null) click.onURLClick(url);
                }
            }, start, end, flags);
        }
        return b;
    }
}
