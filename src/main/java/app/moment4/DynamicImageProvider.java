/*
 * Binds one image moment (MomentData) into a row of a multi-type list. The static isDeleteMode
 * flag decides whether the delete marker and the status label are shown. The row gets its counts,
 * a two-part date, the description with emoji, a nine-grid of photos and a row of topic labels.
 * Photo taps go through dispatchPhotoClick to the ImagePreviewListener given to the constructor,
 * and label taps open the topic details screen. The payload overload rewrites only the counts and
 * the like icon, so every other view keeps what the last full bind set.
 */
package app.moment4;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.ui.dynamic.DynamicMultiAdapter;
import com.zy.gamapp.ui.dynamic.topic.TopicDetailsActivity;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.widgets.LabelsView;
import com.zy.gamapp.widgets.assninegridview.AssNineGridViewClickAdapter;
import com.zy.gamapp.widgets.assninegridview.DynamicImageView;

import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DynamicImageProvider extends BaseItemProvider<MomentData> {
    /**
     * 是否是管理模式
     */
    public static boolean isDeleteMode;

    /**
     * May be null; dispatchPhotoClick then ignores photo taps.
     */
    public  DynamicMultiAdapter.ImagePreviewListener listener;

    public DynamicImageProvider( DynamicMultiAdapter.ImagePreviewListener listener){
        this.listener=listener;
    }


    @Override
    public int getItemViewType() {
        // The multi-item adapter routes items with this type here, so the value must differ from
        // the other providers on the same adapter.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_dynamic_image;
    }

    /**
     * position indexes both the grid's child views and the images list, which assumes one child
     * per image in the same order.
     */
    private void dispatchPhotoClick(MomentData moment, Context ctx, ViewGroup parent, int position, List images) {

        if (this.listener != null) {
            this.listener.onPreview(parent.getChildAt(position),
                    position,
                    ((ImageBean) images.get(position)).getUrl(),
                    images, moment);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, MomentData momentData) {
        // setGone(id, true) hides the view, so the delete marker is visible only in delete mode.
        if (isDeleteMode){
            holder.setGone(R.id.tvDynamicDelete,true);
        }else {
            holder.setGone(R.id.tvDynamicDelete,false);
        }
        // Gift, like and comment blocks are shown on every bind.
        holder.setGone(R.id.llGift, false);
        holder.setGone(R.id.llLike, false);
        holder.setGone(R.id.llComment, false);
        // The status label shows only when the status is non-empty, differs from the string
        // compared here, and delete mode is off; every other case hides it.
        if (!TextUtils.isEmpty(momentData.getMomentStatus()) && !momentData.getMomentStatus().equals("已发布")
                && !isDeleteMode) {
            holder.setGone(R.id.tvDynamicState, false);
        } else {
            holder.setGone(R.id.tvDynamicState, true);
        }
        holder.setText(R.id.tv_gift, momentData.getGiftCntStr());
        holder.setText(R.id.tv_like, momentData.getLikeCntStr());
        holder.setText(R.id.tv_comment, momentData.getCommentCntStr());
        // new Date(long) reads getCreateDate as milliseconds since the epoch.
        Date date = new Date(momentData.getCreateDate());
        String day = String.format("%02d",DateUtils.getDay(date));
        String month = String.format("%02d",DateUtils.getMonth(date));
        // Day 5 of month 3 gives "05 03月", and the month part "03月" is passed separately to the
        // span helper with the colour and size.
        String dateText = day+" "+month+"月";
        TextView textView = holder.getView(R.id.tvTime);
        textView.setText(ColorTextUtils.setSignalSpanClick(dateText, month+"月", "#E6000000", 14,null));

        // The title is hidden when the description is null or empty.
        holder.setGone(R.id.tvTitle, StringUtils.isEmpty(momentData.getDescription()));

        FaceManager.handlerEmojiText((TextView) holder.getView(R.id.tvTitle), momentData.getDescription(), 20);
        // This sets the tv_like text again with the same formatted
        // getLikeCntStr().
        holder.setText(R.id.tv_like, momentData.getLikeCntStr());

        /**
         * 图片显示部分
         */
        DynamicImageView gridView = holder.getView(R.id.dynamic_view);
        // The grid shows only with at least one photo; a new adapter is built on each bind and its
        // click lambda captures this bind's momentData, so a recycled row reports its current
        // item.
        if (momentData.getNewPhotos() != null && momentData.getNewPhotos().size() > 0) {
            gridView.setVisibility(View.VISIBLE);

            AssNineGridViewClickAdapter Adapter = new AssNineGridViewClickAdapter(getContext(), momentData.getNewPhotos());
            Adapter.setOnPhotoItemClickListener((ctx, parent1, position, imageBeans) -> {
                dispatchPhotoClick(momentData, ctx, parent1, position, imageBeans);
            });
            gridView.setAdapter(Adapter);
        } else {
            gridView.setVisibility(View.GONE);
        }

        /**
         *  动态标签部分
         */
        LabelsView labelsView = holder.getView(R.id.talkLabelsView);
        List<TopicBean> labels = momentData.getTopics();

        // Labels are hidden when the topic list is null or empty.
        if (labels == null || labels.size() <= 0) {
            labelsView.setVisibility(View.GONE);
        } else {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setLabels(momentData.getTopics(), new LabelsView.LabelProvider<TopicBean>() {
                @Override
                public int getIconRes(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_ic_find_head_tag_gray;
                }

                @Override
                public int getIconGravity(TextView label, int position, TopicBean data) {
                    return 3;
                }

                @Override
                public int getIconPadding(TextView label, int position, TopicBean data) {
                    return AutoSizeUtils.dp2px(getContext(), 2);
                }

                @Override
                public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                    // A null topic is drawn as an empty label.
                    if (data == null) return "";
                    return data.getTitle();
                }

                @Override
                public int getBackgroundRes(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_select_man_perfect;
                }

                @Override
                public int getTextColor(TextView label, int position, TopicBean data) {
                    return Color.parseColor("#474747");
                }
            });
        }

        // Registered even when the labels are hidden; the data passed back comes from the list
        // given to setLabels.
        labelsView.setOnLabelClickListener((label, data, position) -> {
            openTopic(label, data, position);
        });

        // Only a likeFlag of exactly 1 shows the selected icon; any other value shows the plain
        // one.
        holder.setImageResource(R.id.iv_like, momentData.getLikeFlag() == 1 ? R.drawable.zentetec_ic_find_dynamic_like_sel : R.drawable.zentetec_ic_find_dynamic_like);

    }

    /**
     * 刷新界面数据
     */
    @Override
    public void convert(BaseViewHolder helper, MomentData item, List<?> payloads) {
        // Only the four views below are refreshed on a partial update.
        super.convert(helper, item, payloads);
        /**
         * 只更新：礼物，点赞，评论，点赞状态
         */
        helper.setText(R.id.tv_gift, item.getGiftCntStr());
        helper.setText(R.id.tv_like, item.getLikeCntStr());
        helper.setText(R.id.tv_comment, item.getCommentCntStr());
        helper.setImageResource(R.id.iv_like, item.getLikeFlag() == 1 ? R.drawable.zentetec_ic_find_dynamic_like_sel : R.drawable.zentetec_ic_find_dynamic_like);

    }

    /**
     * The cast holds because the labels were built from getTopics().
     */
    private void openTopic(TextView view, Object b, int position) {
        TopicDetailsActivity.start(getContext(), (TopicBean) b);
    }
}
