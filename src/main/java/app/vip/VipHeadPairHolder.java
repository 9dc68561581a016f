/*
 * Row holder showing two heads: the signed-in user's avatar loaded as a circle, and beside it a
 * default picture chosen by the user's sex from UserInfo. Both views are looked up once in the
 * constructor.
 */
package app.vip;

import android.view.View;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.VipResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class VipHeadPairHolder extends VipPrivilegeHolder {

    public VipHeadPairHolder(View itemView) {
        super(itemView);
        mineHead = itemView.findViewById(R.id.mine_head_iv);
        friendHead = itemView.findViewById(R.id.friend_head_iv);
    }

    @Override
    public void bindPrivilege(VipResponse.VipPrivilege vipPrivilege, int position) {
        super.bindPrivilege(vipPrivilege, position);
        ImageLoader2.loadCircleAvatar(view, mineHead, UserInfo.getInstance().getAvatar());
        // When UserInfo reports a man, the other head gets the women default image; otherwise,
        // including any user not reported as a man, it gets the man default.
        if (UserInfo.getInstance().isMan()) {
            friendHead.setImageResource(R.mipmap.zentetec_ic_women_default_head);
        } else {
            friendHead.setImageResource(R.mipmap.zentetec_ic_man_default_head);
        }
    }

    public ImageView mineHead;
    public ImageView friendHead;
}
