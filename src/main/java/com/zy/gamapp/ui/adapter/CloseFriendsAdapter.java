/*
 * Binds friend entries to item_close_friends rows: name, declaration text, the getCloseNum value,
 * last logout time, an online icon, the avatar and an official badge. When selectable is on, a
 * check icon marks any row at the stored position or whose user id equals the stored userId.
 * setPosition moves that mark by redrawing every row. Rows whose getVipOffline is 1 get a mask
 * image and mask text over them.
 */
package com.zy.gamapp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.R;
import com.zy.gamapp.model.responseBean.CloseFriendsResponse;
import com.zy.gamapp.utils.ImageLoader;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CloseFriendsAdapter extends BaseQuickAdapter<CloseFriendsResponse.UserNetizen, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * -1 matches no adapter position, so no row is checked through position until setPosition is
     * called.
     */
    public int position = -1;
    public boolean selectable;
    public String userId;

    public CloseFriendsAdapter() {
        super(R.layout.item_close_friends);
    }

    public void setPosition(int position) {
        this.position = position;
        // Rebinds every row, so the previously checked row loses its mark as well as the new one
        // gaining it.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CloseFriendsResponse.UserNetizen item, @NonNull List<?> payloads) {
        // On a payload rebind the base handling runs first, then only the check icon's selected
        // state is set from the current position; the full bind below swaps its image instead.
        super.convert(baseViewHolder, item, payloads);
        if (selectable) {
            baseViewHolder.getView(R.id.check_iv).setSelected(position == baseViewHolder.getBindingAdapterPosition());
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CloseFriendsResponse.UserNetizen item) {

        helper.setText(R.id.tv_nick_name, item.getToUserName())
                .setText(R.id.tv_signature, item.getDeclaration())
                .setText(R.id.tv_close, item.getCloseNum())
                .setText(R.id.tv_time, item.getOutLoginTime());

        // Any value other than "0" shows the online icon.
        if (item.getOnLine().equals("0")) {
            helper.setVisible(R.id.iv_online, false);
        } else {
            helper.setVisible(R.id.iv_online, true);
        }


        ImageLoader.loadHeadImage(helper.itemView, ((ImageView) helper.getView(R.id.iv_head)), item.getToUserImage());
        // The badge is hidden only when the account value is 0; any other value shows it.
        helper.setGone(R.id.iv_official, item.getToUserOfficialAccount() == 0 ? true : false);


        if (selectable) {
            helper.setGone(R.id.check_iv, false);
            // Either test marks a row, so two rows can be checked at once: with position 3 and a
            // userId matching row 0, rows 0 and 3 both show the selected image.
            if (position == helper.getBindingAdapterPosition() || item.getUserId().equals(userId)) {
                helper.setImageResource(R.id.check_iv, R.mipmap.zentetec_ic_hobby_selected);
            } else {
                helper.setImageResource(R.id.check_iv, R.mipmap.zentetec_ic_hobby_unselected);
            }
        } else {
            helper.setGone(R.id.check_iv, true);
        }
        // Only the value 1 shows the mask; any other value hides both mask views.
        if (item.getVipOffline() == 1) {
            helper.setGone(R.id.mask_iv, false);
            helper.setGone(R.id.mask_tv, false);
        } else {
            helper.setGone(R.id.mask_iv, true);
            helper.setGone(R.id.mask_tv, true);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        // Delegates to the LoadMoreModule default implementation.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
