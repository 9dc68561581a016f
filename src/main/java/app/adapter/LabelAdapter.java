/*
 * Shows labels as selectable chips whose background and text colour selectors depend on the label
 * type given at construction. Each chip's selected state follows the item's isSelect flag.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.LabelBean;

public class LabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    public int labelType;//1属性标签 2兴趣标签

    public LabelAdapter(int labelType) {
        super(R.layout.item_label);
        this.labelType = labelType;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, LabelBean item) {
        helper.setText(R.id.tv_label, item.getLabelName());
        TextView textView = helper.getView(R.id.tv_label);
        // Only type 1 uses the attribute-label selectors; every other value uses the
        // interest-label ones.
        if (labelType == 1) {
            helper.setBackgroundResource(R.id.tv_label, R.drawable.zentetec_selector_item_label_bg);
            textView.setTextColor(getContext().getResources().getColorStateList(R.color.item_select_label_text));
        } else {
            helper.setBackgroundResource(R.id.tv_label, R.drawable.zentetec_selector_item_label_like_bg);
            textView.setTextColor(getContext().getResources().getColorStateList(R.color.item_select_label_like_text));
        }
        // Setting selected on the item view is passed down to its children, so the label's
        // background and text colour state lists switch along with it.
        if (item.isSelect()) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }
}
