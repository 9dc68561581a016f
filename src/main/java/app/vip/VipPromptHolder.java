/*
 * Row holder that shows the user's circular avatar and a celebration line naming them. The quoted
 * name and the membership term are each tinted a different color through spans on one
 * SpannableStringBuilder.
 */
package app.vip;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.VipResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class VipPromptHolder extends VipPrivilegeHolder {

    public VipPromptHolder(View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.head_iv);
        title = itemView.findViewById(R.id.content_tv);
    }

    @Override
    public void bindPrivilege(VipResponse.VipPrivilege vipPrivilege, int position) {
        super.bindPrivilege(vipPrivilege, position);
        ImageLoader2.loadCircleAvatar(view, avatar, UserInfo.getInstance().getAvatar());

        String value = "尊贵的\"" + UserInfo.getInstance().getName() + "\"开通了1个月会员掌声响起来...";
        // Worked example for the name Ann: the text starts 尊贵的"Ann"开通了, so start is 3, the index
        // of the opening quote.
        int start = value.indexOf("\"" + UserInfo.getInstance().getName());
        // The closing quote is the last quote in the text, here index 7. With an exclusive end,
        // the span covers the opening quote and the name but not the closing quote.
        int end = value.lastIndexOf("\"");
        // With the same name, the term starts at 11 and end2 is 11 + 5 = 16.
        int start2 = value.indexOf("1个月会员");
        int end2 = start2 + "1个月会员".length();

        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        // One color is used for the name span and another for the membership term.
        ForegroundColorSpan nameSpan = new ForegroundColorSpan(Color.parseColor("#eb315d"));
        ForegroundColorSpan membershipSpan = new ForegroundColorSpan(Color.parseColor("#ec6b10"));
        //  设置颜色，直接指定了索引位置
        // Spannable.SPAN_EXCLUSIVE_EXCLUSIVE 顾名思义，前后都不包括，不include任何边
        builder.setSpan(nameSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(membershipSpan, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(builder);
    }

    public ImageView avatar;
    public TextView title;

}
