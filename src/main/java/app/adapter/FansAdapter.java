/*
 * Lists users in item_fans rows with avatar, nickname, like icon, online dot, official badge and a
 * mask. Taps on the like icon are reported as child clicks. The payload overload redraws only the
 * like icon, so a like change can be shown through a partial update without rebinding the whole
 * row.
 */
package app.adapter;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder> {

    public FansAdapter() {
        super(R.layout.item_fans);
        // Registers iv_like so the host's child-click listener receives taps on it.
        addChildClickViewIds(R.id.iv_like);
    }

    @Override
    public void convert(BaseViewHolder helper, GetTargetUsersResponse.UserListBean item, List<?> payloads) {

        // Only the like icon is refreshed below; every other view keeps what the last full bind
        // set.
        super.convert(helper, item, payloads);
        if (item.isMyLike()) {
            helper.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_who_liked);
        }
        else {
            helper.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_who_like);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, GetTargetUsersResponse.UserListBean item) {

        ImageView headView = helper.getView(R.id.user_head_img);
        ImageLoader2.loadImage(helper.itemView, headView, item.getHeadImgUrl());
        helper.setText(R.id.nickname_tv, item.getNickName());
        helper.setVisible(R.id.iv_like, true);
        if (item.isMyLike()) {
            helper.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_who_liked);
        } else {
            helper.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_who_like);
        }
        // An online value of 1 shows the dot; any other value hides it.
        if (item.getOnLine() == 1) {
            helper.setVisible(R.id.ivOnline, true);
        } else {
            helper.setVisible(R.id.ivOnline, false);
        }
        // The official badge is gone when getOfficialAccount() is 0 and shown for any other value.
        helper.setGone(R.id.iv_official, item.getOfficialAccount() == 0);
        // A vipOffline value of 1 shows the mask image and text; other values hide them.
        if (item.getVipOffline() == 1) {
            helper.setGone(R.id.mask_iv, false);
            helper.setGone(R.id.mask_tv, false);
        } else {
            helper.setGone(R.id.mask_iv, true);
            helper.setGone(R.id.mask_tv, true);
        }
    }
}
