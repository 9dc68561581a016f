/*
 * Binds voice greeting items to rows that show the message name and a play or stop icon, with taps
 * on the icon going to the adapter's child-click listener. A full bind sets the name. A partial
 * refresh through refreshCheck's "check" payload redraws only the colours and the icon. In both
 * paths, review status 0 or 2 greys the name and the icon, overriding both the check colour and
 * the play state.
 */
package chat.greet;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;

import java.util.List;

public class GreetAudioAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {

    public int selectedPosition = -1;
    /**
     * Parsed with Color.parseColor on every bind, so an invalid string throws when a row is drawn,
     * not when the colour is set.
     */
    public String highlightColor = "#F22F60";

    public GreetAudioAdapter() {
        super(R.layout.item_audio_choose);
        addChildClickViewIds(R.id.play_img);
    }

    /**
     * Partial refresh updates only the play icon and name colour; like full binding it applies
     * review status, so a grey icon stays grey.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, FastMessageBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
       if (item.isPlay()) {
           helper.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_stop_red);
       } else {
           helper.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_play_red);
       }
       if (item.isCheck()) {
           helper.setTextColor(R.id.audio_name_tv, getContext().getResources().getColor(R.color.main_txt));
       } else {
           helper.setTextColor(R.id.audio_name_tv, Color.parseColor(highlightColor));
       }
       // Runs after the play and check branches so that review status wins; status 1 keeps what
       // those branches set.
       int status = item.getStatus();
       if (status == 0 || status == 2) {
           helper.setTextColorRes(R.id.audio_name_tv, R.color.voice_nopass_name);
           helper.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_play_gray);
       }
    }

    public void refreshCheck(FastMessageBean bean) {
        // The "check" payload routes the change to the three-argument convert instead of a full
        // rebind; a bean missing from the data gives indexOf -1.
        notifyItemChanged(getData().indexOf(bean), "check");
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FastMessageBean item) {
        helper.setText(R.id.audio_name_tv, item.getMessageName());
        if (item.isCheck()) {
            helper.setTextColor(R.id.audio_name_tv, getContext().getResources().getColor(R.color.main_txt));
        } else {
            helper.setTextColor(R.id.audio_name_tv, Color.parseColor(highlightColor));
        }

        int status = item.getStatus();
        boolean play = item.isPlay();
        // Status 1 shows stop while playing and play otherwise; values outside 0 to 2 set no icon.
        switch (status) {
            case 2:
            case 0:
                helper.setTextColorRes(R.id.audio_name_tv, R.color.voice_nopass_name);
                helper.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_play_gray);
                break;
            case 1:
                if (play) {
                    helper.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_stop_red);
                } else {
                    helper.setImageResource(R.id.play_img, R.mipmap.zentetec_ic_play_red);
                }
                break;
        }
    }

    public void setHighlightColor(String color) {
        highlightColor = color;
    }
}
