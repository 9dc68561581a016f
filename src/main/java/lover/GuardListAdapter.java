/*
 * Binds each guard entry's nickname, closeness level name and lovers-days description to text
 * views, then loads its avatar as a circle.
 */
package lover;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.GuardResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class GuardListAdapter extends BaseQuickAdapter<GuardResponse.GuardListBean, BaseViewHolder> {

    public GuardListAdapter() {
        super(R.layout.item_guard_list);
    }

    @Override
    public void convert(BaseViewHolder helper, GuardResponse.GuardListBean item) {
        // Each setText returns the holder, so the three bindings chain.
        helper
                .setText(R.id.user_name_tv, item.getNickName())
                .setText(R.id.level_tv, item.getCloseNumName())
                .setText(R.id.in_love_days_tv, item.getLoversDayDesc());

        ImageLoader2.loadCircleAvatar(helper.itemView, (ImageView) helper.getView(R.id.head_iv), item.getHeadImgUrl());

    }
}
