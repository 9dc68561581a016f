/*
 * Binds blocked-user rows for layouts that may lack some views. Each view is looked up with
 * getViewOrNull and set only when the layout has it, so one adapter serves several row layouts.
 * The no-argument constructor uses item_like_list. iv_like and tv_null are registered as child
 * clicks for the remove action.
 */
package blacklist;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.utils.GlideKtxUtils;

/**
 * Rows of blocked users: head, nickname and, where the row has them, the blocking date and the remove button
 * (a child click).
 */
public class BlackListAdapter extends BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder>
        implements LoadMoreModule {

    private String dateFormat;

    public BlackListAdapter() {
        this(R.layout.item_like_list);
    }

    public BlackListAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_like, R.id.tv_null);
    }

    /** The pattern of the date shown in a row, e.g. "yyyy.MM.dd". */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetTargetUsersResponse.UserListBean item) {
        TextView name = holder.getViewOrNull(R.id.nickname_tv);
        if (name != null) {
            name.setText(item.getNickName());
        }
        ImageView head = holder.getViewOrNull(R.id.user_head_img);
        if (head != null) {
            GlideKtxUtils.loadIcon(head, item.getHeadImgUrl(), head);
        }
        TextView desc = holder.getViewOrNull(R.id.tv_desc);
        if (desc != null) {
            // The date shows only when a pattern was set and the row has an updateDate; otherwise
            // the nickname is shown again. For example, with "yyyy.MM.dd", updateDate is parsed by
            // TimeUtils.string2Millis using its default pattern and then reformatted.
            desc.setText(dateFormat == null || TextUtils.isEmpty(item.getUpdateDate()) ? item.getNickName()
                    : TimeUtils.millis2String(TimeUtils.string2Millis(item.getUpdateDate()), dateFormat));
        }
    }
}
