/*
 * Shows close-friend entries with nickname, signature, closeness, last-login time, online dot,
 * official badge and mask, and supports paged loading through LoadMoreModule. When selectable is
 * on, each row shows a check icon marked when its position equals selectedPosition or its user ID
 * equals selectedUserId. setPosition picks by position, clears the ID and refreshes every row.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.CloseFriendsResponse;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.List;

public class CloseFriendAdapter extends BaseQuickAdapter<CloseFriendsResponse.UserNetizen, BaseViewHolder> implements LoadMoreModule {
    public boolean selectable;
    /**
     * A value of -1 means no position is selected.
     */
    public int selectedPosition = -1;
    public String selectedUserId;

    public CloseFriendAdapter() {
        super(R.layout.item_close_friends);
    }

    /**
     * Choosing by position clears any ID-based choice, so only the new position is marked after
     * the full refresh.
     */
    public void setPosition(int position) {
        selectedPosition = position;
        selectedUserId = null;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CloseFriendsResponse.UserNetizen item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        if (selectable) {
            View checkView = helper.getView(R.id.check_iv);
            boolean isChecked = selectedPosition == helper.getBindingAdapterPosition();
            checkView.setSelected(isChecked);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CloseFriendsResponse.UserNetizen item) {
        helper.setText(R.id.tv_nick_name, item.getToUserName())
                .setText(R.id.tv_signature, item.getDeclaration())
                .setText(R.id.tv_close, item.getCloseNum())
                .setText(R.id.tv_time, item.getOutLoginTime());
        //在线 0离线 1在线
        if (item.getOnLine().equals("0")) {
            helper.setVisible(R.id.iv_online, false);
        } else {
            helper.setVisible(R.id.iv_online, true);
        }
        ImageLoader2.loadImage(helper.itemView, helper.getView(R.id.iv_head), item.getToUserImage());
        helper.setGone(R.id.iv_official, item.getToUserOfficialAccount() == 0);
        if (selectable) {
            helper.setGone(R.id.check_iv, false);
            // A row is marked when either its position or its user ID matches, so a choice stored
            // by ID still shows after the list order changes.
            boolean isChecked = selectedPosition == helper.getBindingAdapterPosition() || item.getUserId().equals(selectedUserId);
            helper.setImageResource(R.id.check_iv, isChecked ? R.mipmap.zentetec_ic_hobby_selected : R.mipmap.zentetec_ic_hobby_unselected);
        } else {
            helper.setGone(R.id.check_iv, true);
        }
        if (item.getVipOffline() == 1) {
            helper.setGone(R.id.mask_iv, false);
            helper.setGone(R.id.mask_tv, false);
        } else {
            helper.setGone(R.id.mask_iv, true);
            helper.setGone(R.id.mask_tv, true);
        }

    }

    /**
     * Changing this does not refresh the list; rows pick up the new mode the next time they are
     * bound.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
