/*
 * Binds each income or withdrawal detail record into a list row, with paging through
 * LoadMoreModule. For every row, convert fills the description, time, amount and status text. It
 * then picks text colors from the sign of the amount and from words inside the status text. Each
 * visual property is set on both sides of every branch, because the framework reuses row views for
 * different records.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.model.responseBean.DetailRecordResponse;
import com.zy.gamapp.utils.DateUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class DetailRecordAdapter extends BaseQuickAdapter<DetailRecordResponse.DetailBean, BaseViewHolder>
        implements LoadMoreModule {

    public DetailRecordAdapter() {
        super(R.layout.item_detail_record);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DetailRecordResponse.DetailBean detailBean) {
        TextView tv = (TextView) baseViewHolder.getView(R.id.description_tv);
        long sourceUserId=detailBean.getSourceUserId();
        // The ID is highlighted only when its decimal text appears in the description. The zero
        // check stops an ID of 0 from matching any '0' digit, as in "Received 10". With ID 12345
        // and "Gift from 12345", the text "12345" is passed to setSignalSpanClick with #0100a3 and
        // no click handler.
        if(detailBean.getSourceDesc().contains(sourceUserId+"")&&sourceUserId!=0){
            tv.setText(ColorTextUtils.setSignalSpanClick(detailBean.getSourceDesc(),sourceUserId+"","#0100a3", null));
        }else {
            tv.setText(detailBean.getSourceDesc());
        }

        baseViewHolder.setText(R.id.time_tv, DateUtils.formatTime(detailBean.getCreateTime()))
                .setText(R.id.withdraw_status_tv,detailBean.getStatusDesc());
        baseViewHolder.setText(R.id.number_of_crystals_tv,detailBean.getAmountDesc());
        // A leading "+" picks the #F96082 color, so "+50" gets it while "-20" or "50" falls back
        // to black.
        if (detailBean.getAmountDesc().startsWith("+"))
            baseViewHolder.setTextColor(R.id.number_of_crystals_tv, Color.parseColor("#F96082"));
        else
            baseViewHolder.setTextColor(R.id.number_of_crystals_tv, Color.parseColor("#000000"));
        // TextUtils.isEmpty treats null like "", so a record without a status hides the view, and
        // a reused row is shown again only when the status is non-empty.
        if (TextUtils.isEmpty(detailBean.getStatusDesc()))
            baseViewHolder.setGone(R.id.withdraw_status_tv,true);
        else{
            baseViewHolder.setGone(R.id.withdraw_status_tv,false);
            // The checks run in order and the first matching substring wins: 审核中 (under review)
            // gets #FF9626, 成功 (success) gets #09BD6D, 失败 (failure) gets #F31D1D, and anything
            // else gets #99000000, which is black at 0x99 alpha.
            if (detailBean.getStatusDesc().contains("审核中"))
                baseViewHolder.setTextColor(R.id.withdraw_status_tv, Color.parseColor("#FF9626"));
            else if (detailBean.getStatusDesc().contains("成功"))
                baseViewHolder.setTextColor(R.id.withdraw_status_tv, Color.parseColor("#09BD6D"));
            else if (detailBean.getStatusDesc().contains("失败"))
                baseViewHolder.setTextColor(R.id.withdraw_status_tv, Color.parseColor("#F31D1D"));
            else
                baseViewHolder.setTextColor(R.id.withdraw_status_tv, Color.parseColor("#99000000"));
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Forwards to the LoadMoreModule default implementation unchanged.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
