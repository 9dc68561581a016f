// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;

/** The answers of the interactive topic in a video call; answering is closed once answered or expired. */
public class VideoTopicAdapter extends BaseQuickAdapter<CloudCustomDataBean.Answer, BaseViewHolder> {
    private boolean answer;
    private boolean expired;

    public VideoTopicAdapter(int layoutResId) {
        super(layoutResId);
    }

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
        notifyDataSetChanged();
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CloudCustomDataBean.Answer item) {
        TextView tv = firstText(holder.itemView);
        if (tv != null) {
            tv.setText(item.getContent());
            tv.setEnabled(!answer && !expired);
        }
    }

    private static TextView firstText(android.view.View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = firstText(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
