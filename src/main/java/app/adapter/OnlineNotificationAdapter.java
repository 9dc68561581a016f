package app.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bcm.hiface.R;
import com.bcm.hiface.R.ViewIds;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zy.gamapp.model.responseBean.OnlineNotification;
import com.zy.gamapp.ui.chat.chat.ChatActivity;

import loadmore.LoadMoreAdapter;
import loadmore.LoadMoreModule;
import loadmore.LoadMoreModuleHelper;

public class OnlineNotificationAdapter extends BaseQuickAdapter<OnlineNotification.OnlineUserBean, BaseViewHolder>
        implements LoadMoreAdapter {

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

    /**
     * A new layout manager and a nested adapter are created on every bind, so every nested list
     * gets fresh state.
     */
    @Override
    public void convert(BaseViewHolder helper, OnlineNotification.OnlineUserBean item) {
        helper.setText(ViewIds.tv_time, item.getSendTime() + "");
        final RecyclerView recyclerView = helper.getView(ViewIds.rcv_online);
        // flexbox layout options
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.V(0);
        layoutManager.W(1);
        layoutManager.U(2);
        layoutManager.X(0);
        recyclerView.setLayoutManager(layoutManager);

        final OnlineUserAdapter onlineUserAdapter = new OnlineUserAdapter();
        recyclerView.setAdapter(onlineUserAdapter);
        onlineUserAdapter.setList(item.getDetailSet());
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        onlineUserAdapter.setOnItemClickListener((adapter, view, i) -> {
            OnlineNotification.OnlineUserBean.OnlineUser user = (OnlineNotification.OnlineUserBean.OnlineUser)adapter.getItem(i);
            // The read report is sent only for users that were still unread. The item is marked
            // read locally either way, and the chat opens either way.
            if (readListener != null &&!user.isRead()) {
                readListener.onBatchRead(item.getBatchId(), user.getUserId());
            }
            user.setRead(1);
            adapter.notifyItemChanged(i);
            // This cast requires the adapter to be created with an Activity context.
            ChatActivity.startAudioChat((Activity) getContext(), 1, user.getUserId(), user.getNickName());
        });
    }

    @Override
    public LoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModuleHelper.addLoadMoreModule(this, baseQuickAdapter);
    }
}
