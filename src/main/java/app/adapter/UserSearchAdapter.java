/*
 * Binds each user search result to a row with nickname, ID and avatar. A badge and a frame around
 * the avatar are added when the user is in a party or live.
 */
package app.adapter;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.utils.GlideKtxUtils;

public class UserSearchAdapter extends BaseQuickAdapter<UserBasesBean, BaseViewHolder> {

    public UserSearchAdapter() {
        super(R.layout.item_search_user);
        // Taps on btn_message are reported to the child-click listener of this adapter rather than
        // as a row click.
        addChildClickViewIds(R.id.btn_message);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserBasesBean item) {
        // Appending "" turns the user ID into text for the ID field.
        baseViewHolder.setText(R.id.tv_nick_name,item.getNickName()).setText(R.id.tv_id, item.getUserId()+"");
        GlideKtxUtils.loadIcon(baseViewHolder.itemView,item.getHeadImgUrl(), (ImageView) baseViewHolder.getView(R.id.iv_head));
        // Party is checked first, so a user flagged both as partying and as living shows 派对中 (in
        // party) with the party background and frame. 直播中 (live) appears only for living users who
        // are not in a party. If neither flag is set, both views are hidden.
        if(item.isParting()){
            baseViewHolder.setGone(R.id.tvLiving, false);
            baseViewHolder.setGone(R.id.ivHeadBoard, false);
            baseViewHolder.setText(R.id.tvLiving, "派对中");
            baseViewHolder.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_party_liker);
            baseViewHolder.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_party_img_board);
        }else if(item.isLiving()){
            baseViewHolder.setGone(R.id.tvLiving, false);
            baseViewHolder.setGone(R.id.ivHeadBoard, false);
            baseViewHolder.setText(R.id.tvLiving, "直播中");
            baseViewHolder.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_live_liker);
            baseViewHolder.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_living_img_board);
        }
        else{
            baseViewHolder.setGone(R.id.tvLiving, true);
            baseViewHolder.setGone(R.id.ivHeadBoard, true);
        }
    }
}
