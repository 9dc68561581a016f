/*
 * Shows the name, count and image for FuTuBean items laid out by a FlexboxLayoutManager, and sizes
 * each cell by how many items the list holds.
 */
package app.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.bean.FuTuBean;
import com.zy.gamapp.App;
import com.zy.gamapp.utils.ImageLoader2;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FutuAdapter extends BaseQuickAdapter<FuTuBean, BaseViewHolder> {

    public FutuAdapter() {
        super(R.layout.layout_futu_item);
    }

    @Override
    public void convert(BaseViewHolder helper, FuTuBean item) {
        helper.setText(R.id.name_tv, item.getName()).setText(R.id.num_tv, item.getNum());
        ImageView imageView = helper.getView(R.id.icon_iv);
        ImageLoader2.loadImage(helper.itemView, imageView, item.getImgUrl());

        FrameLayout itemView = helper.getView(R.id.itemView);
        // The cast holds only when the list uses FlexboxLayoutManager, whose params type the item
        // view then carries.
        FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) itemView.getLayoutParams();

        // Sizes depend on the total item count: exactly 2 items give 98x100 dp cells and more than
        // 2 give 77x78 dp. With 0 or 1 items the layout params are left unchanged.
        if (getItemCount() == 2) {
            layoutParams.width = AutoSizeUtils.dp2px(App.getContext(),98);
            layoutParams.height = AutoSizeUtils.dp2px(App.getContext(),100);
            // requestLayout makes the new size take effect on the next layout pass.
            itemView.requestLayout();
        } else if (getItemCount() > 2) {
            layoutParams.width = AutoSizeUtils.dp2px(App.getContext(),77);
            layoutParams.height = AutoSizeUtils.dp2px(App.getContext(),78);
            itemView.requestLayout();
        }
    }
}
