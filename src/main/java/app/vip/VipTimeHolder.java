/*
 * Row holder showing the user's name and the current time as hours and minutes in 24-hour form.
 */
package app.vip;

import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.VipResponse;

import java.text.SimpleDateFormat;

public class VipTimeHolder extends VipPrivilegeHolder {

    public VipTimeHolder(View itemView) {
        super(itemView);
        nickname = itemView.findViewById(R.id.nickname_tv);
        time = itemView.findViewById(R.id.time_tv);
    }

    @Override
    public void bindPrivilege(VipResponse.VipPrivilege vipPrivilege, int position) {
        super.bindPrivilege(vipPrivilege, position);
        nickname.setText(UserInfo.getInstance().getName());
        // The time is read at bind time, so a rebound row shows a fresh value such as 09:05 or
        // 21:40. A new SimpleDateFormat is made on each bind, using the default locale and time
        // zone.
        time.setText(TimeUtils.getNowString(
                new SimpleDateFormat("HH:mm")));

    }

    public TextView time;
    public TextView nickname;
}
