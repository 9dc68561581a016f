/*
 * Lists intimacy unlock entries, each with a lock or check icon from its unlock flag and a
 * description. When a highlight is present, that part of the description is coloured with
 * ColorTextUtils; otherwise the plain text is set.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.model.responseBean.IntimacyResponse;

public class UnlockAdapter extends BaseQuickAdapter<IntimacyResponse.IntimacyUnlock, BaseViewHolder> {
    public UnlockAdapter() {
        super(R.layout.item_intimacy_unlock);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IntimacyResponse.IntimacyUnlock item) {
        //是否解锁 0锁 1解锁
        if (item.getUnlock() == 1) {
            // Only an unlock value of 1 shows the check icon; every other value shows the lock.
            helper.setImageResource(R.id.unlock_iv, R.mipmap.zentetec_ic_agreement_check);
        } else {
            helper.setImageResource(R.id.unlock_iv, R.mipmap.zentetec_ic_intimacy_lock);
        }

        String describe = item.getDescribe();
        TextView descriptionTv = helper.getView(R.id.description_tv);
        if (TextUtils.isEmpty(item.getHighlight())) {
            descriptionTv.setText(describe);
        } else {
            // The highlight substring inside the description gets the intimacy_unlock colour, and
            // the listener argument is null.
            descriptionTv.setText(ColorTextUtils.setSignalSpanClick(describe, item.getHighlight(), R.color.intimacy_unlock, null));
        }
    }
}
