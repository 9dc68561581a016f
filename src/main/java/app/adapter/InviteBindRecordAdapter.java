/*
 * Lists invitation binding requests page by page, showing the requested user id, the request time
 * and a colored review result.
 */
package app.adapter;

import android.graphics.Color;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.InviteBindRecordResponse;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamlib.base.utils.NumberUtils;

public class InviteBindRecordAdapter extends BaseQuickAdapter<InviteBindRecordResponse.InviteBindRecord, BaseViewHolder> implements LoadMoreModule {
    @Override
    public void convert(BaseViewHolder holder, InviteBindRecordResponse.InviteBindRecord inviteBindRecord) {
        // createDate arrives as text; it is parsed to a long and formatted as year-month-day
        // hour:minute:second.
        holder
                .setText(R.id.bind_userid_tv, "申请绑定" + inviteBindRecord.getUserId())
                .setText(R.id.bind_date_tv, DateUtils.format(NumberUtils.toLong(inviteBindRecord.getCreateDate()), "yyyy-MM-dd HH:mm:ss"));

        // States 0, 1 and 2 mean under review, bound and failed, each with its own color; any
        // other state leaves the label and color that the recycled row last had.
        if (inviteBindRecord.getState().intValue() == 0) {
            holder.setText(R.id.bind_result_tv, "审核中");
            holder.setTextColor(R.id.bind_result_tv, Color.parseColor("#FF9626"));
        } else if (inviteBindRecord.getState().intValue() == 1) {
            holder.setText(R.id.bind_result_tv, "绑定成功");
            holder.setTextColor(R.id.bind_result_tv, Color.parseColor("#E6000000"));
        } else if (inviteBindRecord.getState().intValue() == 2) {
            holder.setText(R.id.bind_result_tv, "绑定失败");
            holder.setTextColor(R.id.bind_result_tv, Color.parseColor("#F62020"));
        }
    }

    public InviteBindRecordAdapter() {
        super(R.layout.item_bind_invite_record);
    }

    /**
     * Returns the library's default load-more module unchanged.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
