/*
 * Shows suggested users with a name, age, rounded avatar, selection state and a shortened city.
 * The avatar URL gets ImageUrlConfig.endFindDynamicUrl appended before loading.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.zy.gamapp.model.responseBean.UserFateResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class TodayFateAdapter extends BaseQuickAdapter<UserFateResponse.UserFate, BaseViewHolder> {

    public TodayFateAdapter() {
        super(R.layout.item_today_fate);
    }

    @Override
    public void convert(BaseViewHolder helper, UserFateResponse.UserFate item) {
        // The age is shown with the "岁" suffix, so 25 becomes "25岁".
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_age, item.getAge() + "岁");
        ImageView headView = helper.getView(R.id.iv_head);
        ImageLoader2.loadRoundedWithPlaceholder(helper.itemView, item.getHeadImgUrl() + ImageUrlConfig.endFindDynamicUrl, headView,5);
        ImageView selectView = helper.getView(R.id.iv_select);
        // Both branches set the state so a recycled row doesn't keep an old selection.
        if (item.isSelect()) {
            selectView.setSelected(true);
        } else {
            selectView.setSelected(false);
        }
        String city = item.getCity();
        // Cities longer than five characters are cut to their first four plus "...": a
        // six-character name becomes four characters and "...", while a five-character one stays
        // whole. An empty or null city passes through unchanged.
        if (!TextUtils.isEmpty(city) && city.length() > 5) {
            String substring = city.substring(0, 4);
            city = substring + "...";
        }
        helper.setText(R.id.tv_location, city);
    }
}
