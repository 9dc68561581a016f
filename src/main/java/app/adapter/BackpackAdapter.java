/*
 * Binds backpack entries into item_backpack rows: name, available count, value, expiry text and
 * icon. Some fields are shown or hidden per item, and disabled items are dimmed. Rows are
 * recycled, so each branch sets visibility and alpha in both directions and nothing carries over
 * from an earlier item.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.BackpackResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class BackpackAdapter extends BaseQuickAdapter<BackpackResponse.Backpack, BaseViewHolder> {

    public BackpackAdapter() {
        super(R.layout.item_backpack);
    }

    @Override
    public void convert(BaseViewHolder holder, BackpackResponse.Backpack item) {
        // The count gets an "x" prefix, so 3 becomes "x3"; the value is turned into text by string
        // concatenation.
        holder.setText(R.id.tvPropsName, item.getName())
                .setText(R.id.tvPropsNumber, "x" + item.getEnableNum())
                .setText(R.id.tvPropsValue, item.getValue() + "")
                .setText(R.id.tvExpired, item.getExpireTimeStr());
        // An empty or null expiry string hides the expiry view instead of leaving a blank line.
        if (TextUtils.isEmpty(item.getExpireTimeStr())) {
            holder.setVisible(R.id.tvExpired, false);
        } else {
            holder.setVisible(R.id.tvExpired, true);
        }
        // The value is visible only when the type is exactly "gift"; any other type hides it.
        if (item.getType().equals("gift")) {
            holder.setVisible(R.id.tvPropsValue, true);
        } else {
            holder.setVisible(R.id.tvPropsValue, false);
        }
        ImageView imgView = holder.getView(R.id.ivPropsIcon);
        ImageLoader2.loadImage(holder.itemView, imgView, item.getStaticImgUrl());

        // Disabled items get a fixed alpha per view (icon 0.3, name 0.45, the rest 0.2); enabled
        // items are reset to fully opaque.
        if (!item.isEnable()) {
            holder.getView(R.id.ivPropsIcon).setAlpha(0.3f);
            holder.getView(R.id.tvPropsName).setAlpha(0.45f);
            holder.getView(R.id.tvPropsNumber).setAlpha(0.2f);
            holder.getView(R.id.tvPropsValue).setAlpha(0.2f);
            holder.getView(R.id.tvExpired).setAlpha(0.2f);
        } else {
            holder.getView(R.id.ivPropsIcon).setAlpha(1f);
            holder.getView(R.id.tvPropsName).setAlpha(1f);
            holder.getView(R.id.tvPropsNumber).setAlpha(1f);
            holder.getView(R.id.tvPropsValue).setAlpha(1f);
            holder.getView(R.id.tvExpired).setAlpha(1f);
        }
    }
}
