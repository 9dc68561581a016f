/*
 * Lists the gifts sent on a moment, one item_moment_gift row per MomentGift with the sender's
 * avatar, age, gender icon, nickname and gift count.
 */
package app.adapter;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.DynamicDetailResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class MomentGiftAdapter extends BaseQuickAdapter<DynamicDetailResponse.MomentGift , BaseViewHolder> {
    public MomentGiftAdapter(){
        super(R.layout.item_moment_gift);
    }


    @Override
    public void convert(BaseViewHolder helper, DynamicDetailResponse.MomentGift item) {
        ImageLoader2.loadImage(helper.itemView, ((ImageView) helper.getView(R.id.head_iv)), item.getFromUserHeadImg());
        helper.setText(R.id.age_tv, item.getFromUserAge());
        // Gender 1 picks the man icon; any other value picks the women icon.
        helper.setImageResource(R.id.sex_iv, item.getFromUserGender() == 1 ? R.drawable.zentetec_select_man_sex : R.drawable.zentetec_select_women_sex);
        helper.setText(R.id.age_tv, item.getFromUserAge());
        helper.setText(R.id.nickname_tv, item.getFromUserNickName());
        // %d is filled with getGiftNum(), e.g. 3 gives "送出3个礼物".
        helper.setText(R.id.gift_tv, String.format("送出%d个礼物", item.getGiftNum()));
        // The official badge is hidden only for 0; any other value shows it.
        helper.setGone(R.id.iv_official, item.getFromUserOfficialAccount() == 0);
    }
}
