/*
 * Row holder with no views of its own; binding only runs the base class's empty bindPrivilege, so
 * the row shows its layout unchanged.
 */
package app.vip;

import android.view.View;

import com.zy.gamapp.model.responseBean.VipResponse;

public class VipBlankHolder extends VipPrivilegeHolder {

    public VipBlankHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindPrivilege(VipResponse.VipPrivilege vipPrivilege, int position) {
        super.bindPrivilege(vipPrivilege, position);
    }

}
