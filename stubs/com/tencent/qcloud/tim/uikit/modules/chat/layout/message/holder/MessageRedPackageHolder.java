// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;

/** The red packet message row: the packet's card with its words and its state. */
public class MessageRedPackageHolder extends MessageContentHolder {
    private TextView words;
    private TextView state;

    public MessageRedPackageHolder(android.view.View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_red_package;
    }

    @Override
    public void initVariableViews() {
        words = msgContentFrame.findViewById(R.id.red_packet_words);
        state = msgContentFrame.findViewById(R.id.red_packet_state);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // the packet (id, words, status) is the message's payload, or the state its dialog kept in the message's local
        // data once it was opened here; a tap on the card opens it
        if (!(msg.body instanceof RedPacketMsgBody)) {
            String kept = msg.getTimMessage() == null ? null : msg.getTimMessage().getLocalCustomData();
            if (!TextUtils.isEmpty(kept)) msg.body = new Gson().fromJson(kept, RedPacketMsgBody.class);
            else if (payload(msg) != null) msg.body = new Gson().fromJson(payload(msg), RedPacketMsgBody.class);
        }
        RedPacketMsgBody body = (RedPacketMsgBody) msg.body;
        words.setText(body.message);
        state.setText(body.isGet ? "已领取" : body.status == 2 ? "已被领完" : body.status == 3 ? "已过期" : "领取红包");
    }
}
