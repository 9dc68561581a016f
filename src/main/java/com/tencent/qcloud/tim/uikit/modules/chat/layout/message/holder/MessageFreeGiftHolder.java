/*
 * Binds a chat row for a free gift card that shows the gift icon and a countdown to expiry.
 * layoutViews fills the description and content from the parsed custom message and forwards taps
 * on the send button. It then chooses the time label: invalid when expand is missing or the expiry
 * has passed, used when the cloud custom data's message state is 1, and otherwise a countdown.
 * countDown ticks through TimerDispatchHelper under a key made from the layout position and
 * updates only tvTime; no flag gates taps here.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

import java.util.Locale;

public class MessageFreeGiftHolder extends MessageEmptyHolder {

    private TextView tvSend;
    private TextView tvDescribe, tvContent;

    private TextView tvTime;

    private ImageView ivGif;

    public MessageFreeGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_free_gift;
    }

    @Override
    public void initVariableViews() {
        tvSend = rootView.findViewById(R.id.tvSend);
        tvDescribe = rootView.findViewById(R.id.tvDescribe);
        tvContent = rootView.findViewById(R.id.tvContent);
        tvTime = rootView.findViewById(R.id.tvTime);
        ivGif = rootView.findViewById(R.id.ivGif);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        if (!validateMessage(msg)) return;
        TipCustomMessage tipsCustomMessage = parseCustomMessage(msg);
        if (tipsCustomMessage == null) return;

        tvDescribe.setText(tipsCustomMessage.getDescribe() == null ? "" : tipsCustomMessage.getDescribe());
        tvContent.setText(tipsCustomMessage.getContent() == null ? "" : tipsCustomMessage.getContent());
        // Wired before the state checks, so taps reach onItemClickListener in every state,
        // including used and expired.
        tvSend.setOnClickListener(v -> onItemClickListener.onMessageClick(v, position, msg));
        // Stops any countdown left from an earlier bind at this position before the new state is
        // chosen.
        TimerDispatchHelper.getInstance().removeTimer("notify_msg_free_gift" + getLayoutPosition());

        String expand = tipsCustomMessage.getExpand();
        if (expand == null) {
            tvTime.setText("已失效");
            return;
        }
        // The icon URL is read from the expand JSON, and unlike the call card no default value is
        // passed.
        String iconUrl = JsonUtils.getString(expand, "iconUrl");
        GlideEngine.loadOriginImage(ivGif, iconUrl);
        CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(msg.getTimMessage());
        // A state of 1 means the gift was used, and this takes priority over the remaining time.
        if (cloudCustomData != null && cloudCustomData.getMsgState() == 1) {
            tvTime.setText("已使用");
            return;
        }
        //获取Long类型的超时时间
        long expireTime = JsonUtils.getLong(expand, "expireTime");
        //当前时间
        long currentTime = System.currentTimeMillis();
        //超时时间与当前时间的时间差
        if (expireTime - currentTime <= 0) {
            tvTime.setText("已失效");
        } else {
            // Whole seconds left, truncated: 59,999 ms gives 59, which is shown as 00:59.
            int countDownTime = (int) ((expireTime - currentTime) / 1000);
            tvTime.setText(formatTimeText(countDownTime));
            countDown(countDownTime);
        }
    }


    /**
     * Uses the same split as the call card but without parentheses: 4000 seconds gives 1, 6 and
     * 40, so the text is 01:06:40 followed by the expiry suffix.
     */
    private String formatTimeText(int second) {
        int hour = second / 3600;
        int minute = second % 3600 / 60;
        int s = second % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d后失效", hour, minute, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d后失效", minute, s);
    }


    public void countDown(int duration) {
        // Clearing first keeps a single timer per position key.
        TimerDispatchHelper.getInstance().removeTimer("notify_msg_free_gift" + getLayoutPosition());
        TimerDispatchHelper.getInstance().addTimer("notify_msg_free_gift" + getLayoutPosition(), duration,
                new TimerDispatchHelper.OnTimerDispatchListener() {
                    @Override
                    public void onExecution(String key, int seconds) {
                        if (!key.equals("notify_msg_free_gift" + getLayoutPosition())) {
                            return;
                        }
                        // The remaining time is the original duration minus the elapsed seconds
                        // the timer reports.
                        int surplusSeconds = duration - seconds;
                        tvTime.setText(formatTimeText(surplusSeconds));
                    }

                    @Override
                    public void onTimeEnd(String key) {
                        // The finished timer is removed by its own key before the position check,
                        // so it is unregistered even when the holder has moved.
                        TimerDispatchHelper.getInstance().removeTimer(key);
                        // Ignores the end of a timer whose key no longer matches this row's current position.
                        if (!key.equals("notify_msg_free_gift" + getLayoutPosition())) {
                            return;
                        }
                        tvTime.setText("已失效");
                    }
                });
    }


}
