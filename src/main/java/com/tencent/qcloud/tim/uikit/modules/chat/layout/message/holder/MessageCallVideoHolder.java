/*
 * Renders a call-invitation tip from a custom JSON element, filling the describe and content
 * texts. The call button reports an analytics event and then passes the click to the item click
 * listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.gamlib.base.BaseApplication;

public class MessageCallVideoHolder extends MessageEmptyHolder {

    /**
     * The three text views are looked up in initVariableViews from the callvideo layout.
     */
    private TextView tv_call_video;
    private TextView tv_describe;
    private TextView tv_content;

    public MessageCallVideoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_callvideo;
    }

    public void initVariableViews() {
        tv_call_video = rootView.findViewById(R.id.tv_call_video);
        tv_describe = rootView.findViewById(R.id.tv_describe);
        tv_content = rootView.findViewById(R.id.tv_content);
    }

    @Override
    public void layoutViews(final MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        // A null message, a missing custom element or JSON that parses to null stops binding after
        // the base layout has run.
        if (null == msg) {
            return;
        }

        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        if (null == customElem) {
            return;
        }
        String customStr = new String(customElem.getData());
        Gson gson = new Gson();
        TipCustomMessage customMessage = gson.fromJson(customStr, TipCustomMessage.class);
        if(null == customMessage) {
            return;
        }

        // A null describe or content is shown as empty text.
        tv_describe.setText(customMessage.getDescribe() == null ? "" : customMessage.getDescribe());
        tv_content.setText(customMessage.getContent() == null ? "" : customMessage.getContent());

        // A new listener is set on every bind, so a click always uses the message and position of
        // the latest bind.
        tv_call_video.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The event is reported before forwarding, and onItemClickListener must already be
                // set when the button is tapped.
                BaseApplication.instance.reportEvent("chat_callmsg_click");
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });

    }
}
