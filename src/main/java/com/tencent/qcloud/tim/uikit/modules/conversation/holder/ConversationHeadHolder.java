/*
 * Fills one header row of the conversation list from the whole list of conversations. It has a
 * system entry, a viewer entry and a family entry, and each one is picked by a substring of the
 * conversation id. The viewer entry hides its plain text view and instead rotates a fixed list of
 * messages through a TextSwitcher, using an ActionRunnable that re-posts itself on the switcher's
 * message queue. The switcher's tag records that the animations, factory and runnable are set up,
 * so later binds only swap in the message list and restart posting. onViewRecycled drops pending
 * posts, which ends the chain until the next bind.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.databinding.ItemHeadLayoutBinding;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConversationHeadHolder extends RecyclerView.ViewHolder {

    /**
     * Inflated with attachToRoot true, so the header layout becomes a child of the holder's own
     * itemView.
     */
    private final ItemHeadLayoutBinding itemHeadLayoutBinding;
    /**
     * Built once per holder by the first showLoopMsg call, then reused by every later bind and by
     * onViewRecycled.
     */
    private ActionRunnable loopMsgRunnable = null;

    public ConversationHeadHolder(View itemView) {
        super(itemView);
        // The cast needs itemView to be a ViewGroup; any other view type throws ClassCastException
        // here.
        itemHeadLayoutBinding = ItemHeadLayoutBinding.inflate(LayoutInflater.from(itemView.getContext()), (ViewGroup) itemView, true);
    }

    /**
     * Every conversation is checked against all three markers, so a later match overwrites what an
     * earlier one set. The family entry stays visible once any conversation in the list matches
     * its marker, and position is never read.
     */
    public void layoutViews(List<ConversationInfo> dataSource, int position) {

        boolean hasFamily = false;
        for (ConversationInfo conversationInfo : dataSource) {
            // This is a substring test, not an equality test, so ids such as "x-10" match too; an
            // id holding "-2015" also holds "-2" and passes the viewer check below.
            if (conversationInfo.getConversationId().contains("-1")) {
                MessageInfo info = conversationInfo.getLastMessage();
                if (info == null) {
                    itemHeadLayoutBinding.systemLayout.tvSystemTime.setText("");
                    itemHeadLayoutBinding.systemLayout.tvSystemMsg.setText("");
                } else {
                    // A time of 0 means no time to show; other values are seconds, multiplied by
                    // 1000 to get the milliseconds Date expects, so 60 becomes 60000 ms.
                    if (info.getMsgTime() == 0) {
                        itemHeadLayoutBinding.systemLayout.tvSystemTime.setText("");
                    } else {
                        itemHeadLayoutBinding.systemLayout.tvSystemTime.setText(DateTimeUtil.getTimeFormatText(new Date(info.getMsgTime() * 1000)));
                    }
                    // The text is the toString of the last message's extra object, not the message
                    // body.
                    itemHeadLayoutBinding.systemLayout.tvSystemMsg.setText(conversationInfo.getLastMessage().getExtra().toString());
                }
            }
            if (conversationInfo.getConversationId().contains("-2")) {
                MessageInfo info = conversationInfo.getLastMessage();
                if (info == null) {
                    itemHeadLayoutBinding.whoSeeLayout.tvSystemTime.setText("");
                    itemHeadLayoutBinding.whoSeeLayout.tvSystemMsg.setText("");
                } else {
                    if (info.getMsgTime() == 0) {
                        itemHeadLayoutBinding.whoSeeLayout.tvSystemTime.setText("");
                    } else {
                        itemHeadLayoutBinding.whoSeeLayout.tvSystemTime.setText(DateTimeUtil.getTimeFormatText(new Date(info.getMsgTime() * 1000)));
                    }

                    // After the first viewer match the plain text view stays hidden, because
                    // nothing in this method shows it again.
                    itemHeadLayoutBinding.whoSeeLayout.tvSystemMsg.setVisibility(View.GONE);
                    itemHeadLayoutBinding.whoSeeLayout.tvSystemMsgSwitcher.setVisibility(View.VISIBLE);

                    // A new list is built on every bind and passed to showLoopMsg, which swaps it
                    // into the existing runnable.
                    List<String> loopMsgs = new ArrayList<>();
                    loopMsgs.add("You have a new viewer!");
                    loopMsgs.add("你有一条未读消息");
                    loopMsgs.add("嘻嘻，哦哦哦");
                    showLoopMsg(loopMsgs);
                }
            }

            // Once hasFamily is true it stays true, so conversations after the match cannot hide
            // the entry again; with an empty dataSource the loop body never runs and the
            // visibility stays as it was.
            if (hasFamily || conversationInfo.getConversationId().contains("-2015")) {
                hasFamily = true;
                itemHeadLayoutBinding.familyLayout.getRoot().setVisibility(View.VISIBLE);
            } else {
                itemHeadLayoutBinding.familyLayout.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the rotation onto the viewer switcher, doing the one-time setup only while the
     * switcher has no tag.
     */
    private void showLoopMsg(List<String> loopMsgs) {
        TextSwitcher tvSystemMsgSwitcher = itemHeadLayoutBinding.whoSeeLayout.tvSystemMsgSwitcher;
        // 设置TextSwitcher对象内部真正显示文字的工厂类
        if (tvSystemMsgSwitcher.getTag() == null) {
            // The tag guards the setup because a ViewSwitcher accepts only two children, and a
            // second setFactory would try to add more.
            tvSystemMsgSwitcher.setTag("textSwitcher");
            // 设置文字切换动画
            tvSystemMsgSwitcher.setInAnimation(tvSystemMsgSwitcher.getContext(), R.anim.slide_in);
            tvSystemMsgSwitcher.setOutAnimation(tvSystemMsgSwitcher.getContext(), R.anim.slide_out);
            // The factory is called for each of the two child TextViews that the switcher
            // alternates between.
            tvSystemMsgSwitcher.setFactory(() -> {
                // 创建一个新的TextView
                TextView tv = new TextView(tvSystemMsgSwitcher.getContext());
                // 创建布局参数
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置布局参数
                tv.setLayoutParams(params);
                //最大宽度
                tv.setMaxWidth(ConvertUtils.dp2px(200));
                // 设置文字过长时的省略
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setGravity(Gravity.START);
                tv.setTextSize(14);
                tv.setMaxLines(1);
                tv.setTextColor(ContextCompat.getColor(tvSystemMsgSwitcher.getContext(), R.color.list_bottom_text_bg));
                // 返回显示内容
                return tv;
            });
            // The runnable keeps a reference to this switcher and to the first list it was given.
            if (loopMsgRunnable == null) {
                // 实例化一个ActionRunnable对象
                loopMsgRunnable = new ActionRunnable(loopMsgs, tvSystemMsgSwitcher);
            }
        }
        // Any pending post is removed before the runnable is posted again, so only one rotation
        // chain runs at a time.
        ActionRunnable.setLoopMsgs(loopMsgRunnable, loopMsgs);
        tvSystemMsgSwitcher.removeCallbacks(loopMsgRunnable);
        // 提交第一个任务
        tvSystemMsgSwitcher.post(loopMsgRunnable);
    }

    /**
     * Only removes queued posts; the runnable keeps its list and index, so the next bind carries
     * on from the stored position.
     */
    public void onViewRecycled() {
        if (loopMsgRunnable != null) {
            itemHeadLayoutBinding.whoSeeLayout.tvSystemMsgSwitcher.removeCallbacks(loopMsgRunnable);
        }
    }

    /**
     * Each run shows the message at index, moves index forward with wrap-around, and re-posts
     * itself 3000 ms later on the switcher's queue.
     */
    public static class ActionRunnable implements Runnable {
        private TextSwitcher textSwitcher;
        /**
         * Index of the next message to show; setLoopMsgs does not reset it.
         */
        public int index = 0;
        private List<String> loopMsgs;

        /**
         * 构造器
         *
         * @param textSwitcher 显示文本的TextSwitcher对象
         */
        public ActionRunnable(List<String> loopMsgs, TextSwitcher textSwitcher) {
            this.loopMsgs = loopMsgs;
            this.textSwitcher = textSwitcher;
        }

        @Override
        public void run() {
            // 显示当前消息
            textSwitcher.setText(loopMsgs.get(index));
            // 修改下标
            index++;
            // Wraps to the start, so a three-item list shows items 0, 1, 2, 0 and so on.
            if (index >= loopMsgs.size()) {
                index = 0;
            }
            // 每隔3秒重新执行
            textSwitcher.postDelayed(this, 3000);
        }

        /**
         * Replaces only the list; index and the switcher reference are kept.
         */
        public static void setLoopMsgs(ActionRunnable actionRunnable, List loopMsgs) {
            actionRunnable.loopMsgs = loopMsgs;
        }
    }
}
