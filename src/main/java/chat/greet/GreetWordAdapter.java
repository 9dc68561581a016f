/*
 * Binds common greeting words: each row shows the message text, tinted by check state when a
 * highlight colour is set, plus an audit badge chosen from review status.
 */
package chat.greet;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;

public class GreetWordAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {

    /** In the greeting pickers: the colour of unchecked words (checked ones use the main text colour); null keeps the layout's. */
    public String highlightColor;

    @Override
    public void convert(@NonNull BaseViewHolder helper, FastMessageBean item) {
        helper.setText(R.id.content_tv, item.getMessageContent());
        if (highlightColor != null) {
            if (item.isCheck()) {
                helper.setTextColor(R.id.content_tv, getContext().getResources().getColor(R.color.main_txt));
            } else {
                helper.setTextColor(R.id.content_tv, android.graphics.Color.parseColor(highlightColor));
            }
        }
        int status = item.getStatus();
        // Status 2 shows the no-pass badge and 0 the under-review badge, while 1 and any other
        // value hide it; setGone with false is what makes the badge visible again on a recycled
        // row.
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

    public void setHighlightColor(String color) {
        highlightColor = color;
    }

    /**
     * Alias for setHighlightColor; neither method notifies the adapter, so rows already bound keep
     * their colour until they are rebound.
     */
    public void setColor(String color) {
        setHighlightColor(color);
    }

    /**
     * Unlike in the audio and photo adapters, no payload is passed here, so the whole row is
     * rebound, including text, colour and badge.
     */
    public void refreshCheck(FastMessageBean bean) {
        notifyItemChanged(getData().indexOf(bean));
    }
}
