/*
 * Lists topics with a title, a tag icon and a post count, themed by two public settings.
 * blackTheme picks the black or gray icon set and decides whether the count is shown. tagTextColor
 * sets the title color for topics that are not deleted, while deleted topics always use red. The
 * payload overload redraws only the color and icon, for partial updates.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.List;

public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * An #AARRGGBB string parsed by Color.parseColor; here the alpha is 0x73 over a dark gray.
     */
    public String tagTextColor = "#73141414";
    public boolean blackTheme;

    public TopicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TopicBean topicBean) {
        // The count is shown only in the black theme and is gone otherwise.
        baseViewHolder.setGone(R.id.hot_tv, !blackTheme);
        TextView tv = baseViewHolder.getView(R.id.title_tv);
        // Titles that are not deleted use tagTextColor; deleted ones use the fixed #FB517A with
        // the red icon of the current theme.
        if (!topicBean.isDeleted()) {
            baseViewHolder.setTextColor(R.id.title_tv, Color.parseColor(tagTextColor));
            if (blackTheme) {
                tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_publish_tag_black), null, null, null);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_find_head_tag_publish_gray), null, null, null);
            }
        } else {
            baseViewHolder.setTextColor(R.id.title_tv, Color.parseColor("#FB517A"));
            if (blackTheme) {
                tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_publish_tag_red), null, null, null);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_find_head_tag_publish_red), null, null, null);
            }
        }
        baseViewHolder.setText(R.id.title_tv, topicBean.getTitle());
        // The count is formatted with %s, so 12 becomes "12条动态".
        baseViewHolder.setText(R.id.hot_tv, String.format("%s条动态", topicBean.getMomentNum()));
    }

    @Override
    public void convert(BaseViewHolder helper, TopicBean item, List<?> payloads) {
        // The payload bind reapplies only the color and tag icon; the title, count and hot_tv
        // visibility keep the values from the last full bind.
        super.convert(helper, item, payloads);
        TextView tv = helper.getView(R.id.title_tv);
        if (!item.isDeleted()) {
            helper.setTextColor(R.id.title_tv, Color.parseColor(tagTextColor));
            if (blackTheme) {
                tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_publish_tag_black), null, null, null);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_find_head_tag_publish_gray), null, null, null);
            }
        } else {
            helper.setTextColor(R.id.title_tv, Color.parseColor("#FB517A"));
            if (blackTheme) {
                tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_publish_tag_red), null, null, null);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_find_head_tag_publish_red), null, null, null);
            }
        }
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Neither setter calls a notify method, so a change appears only on rows bound afterwards. Set
     * both before data is shown, or refresh the list yourself.
     */
    public void setTagTextColor(String textColor) {
        tagTextColor = textColor;
    }

    public void setBlackTheme(boolean blackTheme) {
        this.blackTheme = blackTheme;
    }
}
