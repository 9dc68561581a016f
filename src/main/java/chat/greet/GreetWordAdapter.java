package chat.greet;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;

/**
 * Text greetings with an audit badge.
 */
public class GreetWordAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, FastMessageBean item) {
        helper.setText(R.id.content_tv, item.getMessageContent());
        int status = item.getStatus();
        // Status 2 shows the rejected badge and 0 the under-review badge; 1 or any other value
        // hides it.
        switch (status) {
            case 2:
                helper.setImageResource(R.id.audit_status_img, R.mipmap.zentetec_ic_no_pass);
                helper.setGone(R.id.audit_status_img, false);
                break;
            case 0:
                helper.setImageResource(R.id.audit_status_img, R.mipmap.zentetec_ic_under_review);
                helper.setGone(R.id.audit_status_img, false);
                break;
            case 1:
            default:
                helper.setGone(R.id.audit_status_img, true);
        }
    }

    public GreetWordAdapter() {
        super(R.layout.item_common_word);
    }
}
