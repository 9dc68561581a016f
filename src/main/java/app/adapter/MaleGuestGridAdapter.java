/*
 * Shows candidate users in a grid with a nickname, a rounded avatar with placeholder (radius 10)
 * and a check mark whose selected state mirrors the item's isSelect flag.
 */
package app.adapter;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.UserFateResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class MaleGuestGridAdapter extends BaseQuickAdapter<UserFateResponse.UserFate, BaseViewHolder> {

    public MaleGuestGridAdapter() {
        super(R.layout.item_male_guest_grid);
    }

    @Override
    public void convert(BaseViewHolder helper, UserFateResponse.UserFate item) {
        helper.setText(R.id.nickname_tv, item.getNickName());
        ImageView imageHead = helper.getView(R.id.head_img);
        ImageLoader2.loadRoundedWithPlaceholder(helper.itemView, item.getHeadImgUrl(),imageHead,10);
        ImageView checkImg = helper.getView(R.id.check_img);
        // Both branches set the state so recycled cells don't keep a previous item's check.
        if (item.isSelect()) {
            checkImg.setSelected(true);
        } else {
            checkImg.setSelected(false);
        }
    }
}
