/*
 * Binds each VIP privilege into an item_vip_privilege row. The icon is loaded from its URL through
 * ImageLoader2, using the row's item view, and the name and resume text go into two text views.
 */
package vip;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.VipResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class VipPrivilegeAdapter extends BaseQuickAdapter<VipResponse.VipPrivilege, BaseViewHolder> {
    public VipPrivilegeAdapter() {
        super(R.layout.item_vip_privilege);
    }

    @Override
    public void convert(BaseViewHolder holder, VipResponse.VipPrivilege vipPrivilege) {

        ImageView iconIv = holder.getView(R.id.icon_iv);
        ImageLoader2.loadImage(holder.itemView, iconIv, vipPrivilege.getIconUrl());
        holder.setText(R.id.name_tv, vipPrivilege.getName())
                .setText(R.id.remark_tv, vipPrivilege.getResume());

    }
}
