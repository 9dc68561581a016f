/*
 * Binds one visitor row: avatar, nickname, real-name badge, a one-line summary of job, height and
 * city, the time of the visit with its count, and an age tag styled for the opposite sex of the
 * viewer. Only the message button is registered for child clicks.
 */
package com.zy.gamapp.ui.mine.wholookme;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.UserListBean;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.ktx.ImageUrlKt;

/**
 * 谁看过我 -- 适配器
 */
public class VisitorsAdapter extends BaseQuickAdapter<UserListBean, BaseViewHolder> {

public VisitorsAdapter() {
    super(R.layout.item_visitor);
    addChildClickViewIds(R.id.btn_message);
}

@Override
public void convert(BaseViewHolder helper, UserListBean item) {
    ImageLoader2.loadImage(helper.itemView, (ImageView) helper.getView(R.id.user_head_img), ImageUrlKt.toImageUrl(item.getHeadImgUrl()));

    if (!StringUtils.isEmpty(item.getNickName())) {//名字
        helper.setText(R.id.nickname_tv, item.getNickName());
    }
    if (item.getRealityAuth() == 1) {//label
        helper.setVisible(R.id.real_iv, true);
    } else {
        helper.setVisible(R.id.real_iv, false);
    }

    //展示工作 身高 最近登录城市
    String job = item.getJob();
    String highly = item.getHighly();
    String lastCity = item.getLastCity();
    // Only the text after the first hyphen is kept, so "A-B" becomes "B".
    if (!TextUtils.isEmpty(job) && job.contains("-")){
        job = job.substring(job.indexOf("-") + 1 , job.length());
    }

    StringBuffer stringBuffer = new StringBuffer();
    if (!TextUtils.isEmpty(job)) {
        stringBuffer.append(job);
    } else {
        stringBuffer.append("");
    }
    if (!TextUtils.isEmpty(highly)) {
        stringBuffer.append(" | " + highly);
    } else {
        stringBuffer.append("");
    }
    // The city is added only when the viewer is not a man, and each part after the job is prefixed
    // with " | ".
    if (!TextUtils.isEmpty(lastCity) && !UserInfo.getInstance().isMan()) {
        stringBuffer.append(" | " + lastCity);
    } else {
        stringBuffer.append("");
    }

    String baseInfoStr = stringBuffer.toString();
    // When the job is empty the text starts with the separator, which is cut off: an empty job
    // with height "170" gives " | 170", which is shown as "170".
    if ((baseInfoStr.startsWith(" | ")) && (baseInfoStr.startsWith(" | "))) {
        baseInfoStr = baseInfoStr.substring(3, baseInfoStr.length());
    }

    if (TextUtils.isEmpty(baseInfoStr)) {
        helper.setVisible(R.id.base_info_tv, false);
    } else {
        helper.setVisible(R.id.base_info_tv, true);
    }
    helper.setText(R.id.base_info_tv, baseInfoStr);

    //时间
    helper.setText(R.id.time_tv, TimeAgoFormatter.INSTANCE.formatTimeAgo(item.getUpdateDate()));
    // The visit count is appended to the already formatted time text, so 3 visits reads as the
    // time followed by 访问了你3次.
    if (item.getViewNum() > 0){
        ((TextView)helper.getView(R.id.time_tv)).append("访问了你" + item.getViewNum() + "次");
    }

    // The age tag is hidden for a null or empty birthday. Otherwise it shows the age that
    // DateUtils computes from the birthday.
    TextView tvAge = helper.getView(R.id.age_tv);
    if (StringUtils.isEmpty(item.getBirthday()))
        tvAge.setVisibility(View.GONE);
    else tvAge.setVisibility(View.VISIBLE);
    // A male viewer sees the women's icon and background on the age tag, and any other viewer sees
    // the men's.
    if (UserInfo.getInstance().isMan()) {
        tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null);
        tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_women_radius12);
    } else {
        tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null);
        tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_man_radius12);
    }

    //生日
    if (TextUtils.isEmpty(item.getBirthday()))
        helper.setGone(R.id.age_tv, true);
    else helper.setGone(R.id.age_tv, false);
    tvAge.setText(item.getBirthday() == null ? "未知" : String.valueOf(DateUtils.getAge(item.getBirthday())));
}
}
