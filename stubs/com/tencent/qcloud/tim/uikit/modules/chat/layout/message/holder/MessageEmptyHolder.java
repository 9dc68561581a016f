// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A row with a content frame: the frame goes into the row's message line (msg_content_ll) when the row has one,
 * else into the row itself, and holds the layout of getVariableLayout (or views the subclass adds).
 */
public abstract class MessageEmptyHolder extends MessageBaseHolder {
    public FrameLayout msgContentFrame;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        msgContentFrame = new FrameLayout(itemView.getContext());
        ViewGroup host = itemView.findViewById(R.id.msg_content_ll);
        if (host == null && itemView instanceof ViewGroup) host = (ViewGroup) itemView;
        if (host != null) host.addView(msgContentFrame);
        int layout = getVariableLayout();
        if (layout != 0) LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        initVariableViews();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        itemView.setVisibility(msg == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position, List payloads) {
        layoutViews(msg, position);
    }

    /** A text view in the content frame. */
    protected TextView addBodyText(boolean centered) {
        TextView tv = new TextView(itemView.getContext());
        if (centered) tv.setGravity(Gravity.CENTER);
        msgContentFrame.addView(tv, new FrameLayout.LayoutParams(centered ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /** The JSON payload of a custom message, or null. */
    protected static JsonObject payload(MessageInfo msg) {
        if (msg == null || msg.getTimMessage() == null) return null;
        V2TIMCustomElem elem = msg.getTimMessage().getCustomElem();
        if (elem == null || elem.getData() == null) return null;
        try {
            return JsonParser.parseString(new String(elem.getData(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the row has a custom message payload to show. */
    protected static boolean validateMessage(MessageInfo msg) {
        return payload(msg) != null;
    }

    /** The custom message payload as a tip message, or null. */
    protected static TipCustomMessage parseCustomMessage(MessageInfo msg) {
        JsonObject o = payload(msg);
        return o == null ? null : new Gson().fromJson(o, TipCustomMessage.class);
    }

    protected static String field(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    /** What a row shows as text: the payload's content (or describe), else the message's display text. */
    protected static CharSequence displayText(MessageInfo msg) {
        JsonObject o = payload(msg);
        String content = field(o, "content");
        if (content.isEmpty()) content = field(o, "describe");
        if (!content.isEmpty()) return content;
        return msg == null || msg.getExtra() == null ? "" : msg.getExtra().toString();
    }
}
