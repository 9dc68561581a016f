/*
 * Shows batches of online notifications: each item_online_notification row holds a send time and a
 * nested flexbox RecyclerView listing the batch's users through OnlineUserAdapter. Tapping a user
 * reports the read to the host through BatchReadListener, marks the user read locally and opens an
 * audio chat with that user.
 */
package app.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zy.gamapp.model.responseBean.OnlineNotification;
import com.zy.gamapp.ui.chat.chat.ChatActivity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class OnlineNotificationAdapter extends BaseQuickAdapter<OnlineNotification.OnlineUserBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * May stay null; taps then still mark the user read and open the chat, but nothing is
     * reported.
     */
    public BatchReadListener readListener;

    public interface BatchReadListener {
        void onBatchRead(String batchId, String userId);
    }

    public void setReadListener(BatchReadListener readListener) {
        this.readListener = readListener;
    }

    public OnlineNotificationAdapter() {
        super(R.layout.item_online_notification);
    }

    @Override
    public void convert(BaseViewHolder helper, OnlineNotification.OnlineUserBean item) {
        helper.setText(R.id.tv_time, item.getSendTime() + "");
        final RecyclerView recyclerView = helper.getView(R.id.rcv_online);
        // flexbox layout options
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setJustifyContent(2);
        layoutManager.setAlignItems(0);
        recyclerView.setLayoutManager(layoutManager);

        final OnlineUserAdapter onlineUserAdapter = new OnlineUserAdapter();
        recyclerView.setAdapter(onlineUserAdapter);
        onlineUserAdapter.setList(item.getDetailSet());
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off just above, so the notifyItemChanged below redraws the
        // tapped user without the change animation.
        onlineUserAdapter.setOnItemClickListener((adapter, view, i) -> {
            OnlineNotification.OnlineUserBean.OnlineUser user = (OnlineNotification.OnlineUserBean.OnlineUser)adapter.getItem(i);
            // Only a user not yet read is reported, so a second tap on the same user sends nothing
            // further.
            if (readListener != null &&!user.isRead()) {
                readListener.onBatchRead(item.getBatchId(), user.getUserId());
            }
            user.setRead(1);
            adapter.notifyItemChanged(i);
            // getContext() is cast to Activity, so this adapter has to be attached from an
            // Activity context.
            ChatActivity.startAudioChat((Activity) getContext(), 1, user.getUserId(), user.getNickName());
        });
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
