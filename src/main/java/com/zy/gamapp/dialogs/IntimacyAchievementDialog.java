/*
 * Full-width popup marking a reached intimacy stage between two users. It shows a bundled animated
 * image, both users' avatars and a congratulation line built around the stage name. The setters
 * fill fields that onCreate reads once, so they must be called before the popup is created.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.zy.gamapp.utils.ImageModelKt;

public class IntimacyAchievementDialog extends BasePopupView {

    public CircleImageView leftHeadView;
    public ImageView gifView;
    public CircleImageView rightHeadView;
    public TextView contentText;

    public String myHeadUrl;
    public String userHeadUrl;
    public String content;

    public IntimacyAchievementDialog(Context context) {
        super(context);
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_intimacy_achievement;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_intimacy_achievement;
    }

    @Override
    public int getMaxWidth() {
        // The width cap is the full screen width, so the popup is not narrowed by the default
        // limit.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        // The animation comes from an app mipmap resource; only the two avatars load from URLs.
        ImageModelKt.loadImage(getContext(), gifView, R.mipmap.zentetec_ic_intimacy_achievement);
        ImageModelKt.loadAvatar(getContext(), leftHeadView, myHeadUrl);
        ImageModelKt.loadAvatar(getContext(), rightHeadView, userHeadUrl);
        // With empty content the text view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(content)) {
            String str = "恭喜两人亲密度旅程达到" + content + "阶段！";
            contentText.setText(str);
        }
    }

    public final void bindViews() {
        leftHeadView = findViewById(R.id.left_head);
        gifView = findViewById(R.id.gif_iv);
        rightHeadView = findViewById(R.id.right_head);
        contentText = findViewById(R.id.content_tv);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMyHeadUrl(String myHeadUrl) {
        this.myHeadUrl = myHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

}
