/*
 * Base row holder for the VIP privilege list. It keeps the item view in view for subclasses, and
 * its bindPrivilege does nothing, so the subclasses here call super first and then fill their own
 * views from UserInfo, not from the privilege or position.
 */
package app.vip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.gamapp.model.responseBean.VipResponse;

public class VipPrivilegeHolder extends RecyclerView.ViewHolder {

    public VipPrivilegeHolder(View itemView) {
        super(itemView);
        view = itemView;
    }

    public void bindPrivilege(VipResponse.VipPrivilege vipPrivilege, final int position) {
    }

    public View view;
}
