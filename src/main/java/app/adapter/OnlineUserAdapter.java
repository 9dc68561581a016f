/*
 * Binds one item_online_notification_user row per online user, showing the nickname and marking
 * unread users through the text view's selected state.
 */
package app.adapter;

import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.OnlineNotification;

public class OnlineUserAdapter extends BaseQuickAdapter<OnlineNotification.OnlineUserBean.OnlineUser, BaseViewHolder> {
    public OnlineUserAdapter() {
        super(R.layout.item_online_notification_user);
    }

    @Override
    public void convert(BaseViewHolder helper, OnlineNotification.OnlineUserBean.OnlineUser item) {
        final TextView userView = helper.getView(R.id.tv_user);
        userView.setText(item.getNickName());
        // Selected means unread; both branches run so a recycled view drops the previous user's
        // state.
        if(item.isRead()) {
            userView.setSelected(false);
        } else {
            userView.setSelected(true);
        }
    }
}
