/*
 * Row holder that shows the signed-in user's avatar, cropped to a circle by ImageLoader2, in the
 * head_iv view looked up once in the constructor. The avatar comes from UserInfo on each bind, not
 * from the privilege item.
 */
package app.vip;

import android.view.View;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.VipResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class VipAvatarHolder extends VipPrivilegeHolder {

    public VipAvatarHolder(View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.head_iv);
    }

    @Override
    public void bindPrivilege(VipResponse.VipPrivilege vipPrivilege, int position) {
        super.bindPrivilege(vipPrivilege, position);
        ImageLoader2.loadCircleAvatar(view, avatar, UserInfo.getInstance().getAvatar());
    }

    public ImageView avatar;
}
