/*
 * Row holder that fills head_iv with the signed-in user's circular avatar and nickname_tv with
 * their name. Both values are read from UserInfo on each bind rather than from the privilege item.
 */
package app.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.VipResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class VipNicknameAvatarHolder extends VipPrivilegeHolder {

    public VipNicknameAvatarHolder(View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.head_iv);
        nickname = itemView.findViewById(R.id.nickname_tv);
    }

    @Override
    public void bindPrivilege(VipResponse.VipPrivilege vipPrivilege, int position) {
        super.bindPrivilege(vipPrivilege, position);
        // view, the row's root kept by the base class, is passed to ImageLoader2 together with the
        // target ImageView.
        ImageLoader2.loadCircleAvatar(view, avatar, UserInfo.getInstance().getAvatar());
        nickname.setText(UserInfo.getInstance().getName());
    }

    public ImageView avatar;
    public TextView nickname;

}
