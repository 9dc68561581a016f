/*
 * Binds a chat row that offers a free video-call trial card and counts it down until it expires.
 * layoutViews fills the texts from the parsed custom message. It then picks a state from the JSON
 * in the expand field and from the cloud custom data: no expand or a past expiry shows an invalid
 * label, a message state of 1 shows a used label, and otherwise a live countdown starts. countDown
 * registers a per-second timer with TimerDispatchHelper under a key built from the row's layout
 * position. isEnable is shared by the bind, the click listener and the timer callbacks, and
 * decides whether taps reach onItemClickListener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageFreeCallVideoHolder extends MessageEmptyHolder {

    private TextView tv_call_video;
    private TextView tv_describe,tv_content;

    private TextView tvTime;
    private LinearLayout callView;

    private ImageView ivHead;
    private ShapeableImageView ivHead2;

    public MessageFreeCallVideoHolder(View itemView) {
        super(itemView);
    }



    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_free_callvideo;
    }

    @Override
    public void initVariableViews() {
        tv_call_video = rootView.findViewById(R.id.tv_call_video);
        tv_describe = rootView.findViewById(R.id.tv_describe);
        tv_content = rootView.findViewById(R.id.tv_content);
        tvTime = rootView.findViewById(R.id.tvTime);
        ivHead = rootView.findViewById(R.id.ivHead);
        ivHead2 = rootView.findViewById(R.id.ivHead2);
        callView = rootView.findViewById(R.id.callView);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        // Reset before any early return, so a recycled holder that was live for an earlier message
        // does not accept taps while it shows another state.
        isEnable = false;
        if (!validateMessage(msg)) return;
        TipCustomMessage tipsCustomMessage = parseCustomMessage(msg);
        if (tipsCustomMessage == null) return;

        tv_describe.setText(tipsCustomMessage.getDescribe() == null ? "" : tipsCustomMessage.getDescribe());
        tv_content.setText(tipsCustomMessage.getContent() == null ? "" : tipsCustomMessage.getContent());
        // Drops any countdown already running under this position's key, so used, expired and
        // invalid rows do not keep ticking from a previous bind.
        TimerDispatchHelper.getInstance().removeTimer("notify_msg_free_call" + getLayoutPosition());
        String expand = tipsCustomMessage.getExpand();
        if (expand == null) {
            callView.setSelected(true);
            tvTime.setVisibility(View.GONE);
            tv_call_video.setText("已失效");
            return;
        }
        String headImg = JsonUtils.getString(expand, "headImg", "");
        String videoUrl = JsonUtils.getString(expand, "videoUrl", "");
        // The avatar gets a 12 dp corner radius, converted to pixels for the current screen; a
        // missing key yields the empty-string default.
        GlideEngine.loadRoundImg(headImg, ivHead, AutoSizeUtils.dp2px(ivHead.getContext(), 12));
        GlideEngine.loadOriginImage(ivHead2, videoUrl);
        CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(msg.getTimMessage());
        // A message state of 1 in the cloud custom data marks the trial as used, and this wins
        // over any remaining time.
        if (cloudCustomData != null && cloudCustomData.getMsgState() == 1) {
            callView.setSelected(true);
            tvTime.setVisibility(View.GONE);
            tv_call_video.setText("已使用");
            return;
        }
        //获取Long类型的超时时间
        long expireTime = JsonUtils.getLong(expand, "expireTime");
        //当前时间
        long currentTime = System.currentTimeMillis();
        //超时时间与当前时间的时间差
        if (expireTime - currentTime <= 0) {
            // isEnable was cleared at the start of binding, so taps are ignored on this path and
            // the earlier returns.
            callView.setSelected(true);
            tvTime.setVisibility(View.GONE);
            tv_call_video.setText("已失效");
        } else {
            isEnable = true;
            callView.setSelected(false);
            tv_call_video.setText("通话卡免费体验");
            tvTime.setVisibility(View.VISIBLE);
            // Milliseconds are truncated to whole seconds: 3,725,400 ms left gives 3725 seconds,
            // which formatTimeText shows as (01:02:05 followed by the expiry suffix).
            int countDownTime = (int) ((expireTime - currentTime) / 1000);
            tvTime.setText(formatTimeText(countDownTime));

            // The listener checks isEnable at tap time because the countdown can expire the card
            // after this bind without any rebind.
            callView.setOnClickListener(v -> {
                if (!isEnable)
                    return;
                onItemClickListener.onMessageClick(v, position, msg);
            });
            countDown(countDownTime);
        }
    }

    /**
     * True only while a bound card has time left; each bind clears it, and so does the timer's end
     * callback.
     */
    private boolean isEnable;

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 1, 2 and 5, while 125 gives 0
     * hours, so the hour field is dropped and the text starts with 02:05. Locale.CHINA keeps the
     * digit formatting fixed whatever the device locale is.
     */
    private String formatTimeText(int second) {
        int hour = second / 3600;
        int minute = second % 3600 / 60;
        int s = second % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "(%02d:%02d:%02d后失效)", hour, minute, s);
        }
        return String.format(Locale.CHINA, "(%02d:%02d后失效)", minute, s);
    }

    /**
     * Removing before adding leaves at most one timer per key, so a repeated bind does not stack
     * tick callbacks on the same position.
     */
    public void countDown(int duration) {
        TimerDispatchHelper.getInstance().removeTimer("notify_msg_free_call" + getLayoutPosition());
        TimerDispatchHelper.getInstance().addTimer("notify_msg_free_call" + getLayoutPosition(), duration,
                new TimerDispatchHelper.OnTimerDispatchListener() {
                    @Override
                    public void onExecution(String key, int seconds) {
                        // Timer callbacks outlive the bind; if the holder now sits at another
                        // position, the key no longer matches and the tick is ignored.
                        if (!key.equals("notify_msg_free_call" + getLayoutPosition())) {
                            return;
                        }
                        // seconds is treated as the count elapsed since the timer started, so the
                        // remaining time is the original duration minus it.
                        int surplusSeconds = duration - seconds;
                        tvTime.setText(formatTimeText(surplusSeconds));
                    }

                    @Override
                    public void onTimeEnd(String key) {
                        if (!key.equals("notify_msg_free_call" + getLayoutPosition())) {
                            return;
                        }
                        // Blocks taps and unregisters the timer, then switches the card to its
                        // expired look.
                        isEnable = false;
                        TimerDispatchHelper.getInstance().removeTimer("notify_msg_free_call" + getLayoutPosition());
                        tvTime.setVisibility(View.GONE);
                        callView.setSelected(true);
                        tv_call_video.setText("已过期");
                    }
                });
    }

}
