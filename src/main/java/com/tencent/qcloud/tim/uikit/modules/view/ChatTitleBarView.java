/*
 * A title bar for a chat screen that inflates one layout into itself and exposes the child views
 * as public fields. Every constructor chains to the three-argument one, which calls init, so each
 * field is looked up once when the view is built. The setters turn raw values into view state: an
 * unread count becomes a capped label, an intimacy string becomes colored text, and avatar URLs
 * become circle images loaded through GlideEngine. Callers can also use the public fields
 * directly.
 */
package com.tencent.qcloud.tim.uikit.modules.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

public class ChatTitleBarView extends FrameLayout {
    public AppCompatTextView titleCenter;
    public AppCompatTextView titleSmallCenter;
    public LinearLayoutCompat centerContainer;
    public AppCompatImageView entryBtn;
    public View entryContainer;
    public View unreadDot;
    public ImageView mTitleBarBack;
    public ImageView mTitleBarIntimacyImg;
    public TextView mTvUnread;
    public TextView maskTv;
    public TextView ivOnline;
    public ImageView ivOfficial;
    public TextView mUserName;
    public ImageView ivVip;
    public ImageView ivLevel;
    public ImageView ivLeftHead;
    public ImageView ivLeftFrame;
    public ImageView ivRightHead;
    public ImageView ivRightFrame;
    public ImageView ivCenterLevel;
    public TextView tvCloseNum;
    public TextView mTvCity;
    public ImageView mIvInfo;
    public ImageView mTitleBarMenu;
    public RelativeLayout intimacyRl;
    public TextView mTitleBarIntimacyTv;
    public ImageView ivHeadBg;
    public String closeNum;
    public Group groupInfo;
    public Group groupLevel;

    public ChatTitleBarView(Context context) {
        this(context, null);
    }

    public ChatTitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because the layout is attached to this view, root is this FrameLayout itself, so
        // root.findViewById and the plain findViewById calls below search the same tree.
        View root = inflater.inflate(R.layout.layout_chat_titlebar, this, true);

        titleCenter = root.findViewById(R.id.titleCenter);
        titleSmallCenter = root.findViewById(R.id.titleSmallCenter);
        centerContainer = root.findViewById(R.id.centerContainer);
        entryBtn = root.findViewById(R.id.entry_btn);
        entryContainer = root.findViewById(R.id.entryContainer);
        unreadDot = root.findViewById(R.id.unreadDot);

        mTitleBarBack = root.findViewById(R.id.back_btn);
        mTitleBarIntimacyImg = findViewById(R.id.intimacy_img);
        mTvUnread = findViewById(R.id.unread_tv);
        maskTv = findViewById(R.id.mask_tv);
        ivOnline = findViewById(R.id.ivOnline);
        ivOfficial = findViewById(R.id.iv_official);
        mUserName = findViewById(R.id.tv_user_name);
        ivVip = findViewById(R.id.iv_vip);
        mTvCity = findViewById(R.id.tv_city);
        mTitleBarMenu = findViewById(R.id.menu_btn);
        intimacyRl = findViewById(R.id.intimacy_rl);
        mTitleBarIntimacyTv = findViewById(R.id.intimacy_tv);
        ivHeadBg = findViewById(R.id.ivHeadBg);
        tvCloseNum = findViewById(R.id.tvCloseNum);
        ivLeftFrame = findViewById(R.id.ivLeftFrame);
        ivRightFrame = findViewById(R.id.ivRightFrame);
        ivLeftHead = findViewById(R.id.ivLeftHead);
        ivRightHead = findViewById(R.id.ivRightHead);
        ivCenterLevel = findViewById(R.id.ivCenterLevel);
        groupInfo = findViewById(R.id.groupInfo);
        groupLevel = findViewById(R.id.groupLevel);
        ivLevel = findViewById(R.id.ivLevel);
    }

    /**
     * The text is set only when the city view already has text; otherwise ivOnline keeps whatever
     * text it had, so calling setCity first decides whether the prefix appears.
     */
    public void setIsShowOnline(boolean isShow) {
        if (isShow) {
            ivOnline.setVisibility(VISIBLE);
        } else {
            ivOnline.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(mTvCity.getText().toString())) {
            ivOnline.setText("在线 · ");
        }
    }

    public void setIvVipVisible(int visibility) {
        ivVip.setVisibility(visibility);
    }

    public void setVisibleUnread(int visibility) {
        mTvUnread.setVisibility(visibility);
    }

    public ImageView getTitleBarBack() {
        return mTitleBarBack;
    }

    public ImageView getRightMenu() {
        return mTitleBarMenu;
    }

    public void setMaskTvVisible(int visibility) {
        maskTv.setVisibility(visibility);
    }

    public void loadIntimacyImg(Object uri) {
    }

    public void setUserName(String userName) {
        mUserName.setText(userName);
    }

    public void setUserClickListener(View.OnClickListener listener) {
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public void setUserNameColor(String colorStr) {
        mUserName.setTextColor(Color.parseColor(colorStr));
    }



    /**
     * For example, 150 shows "99+", 5 shows "5" and 0 hides the label; a negative number is shown
     * as its digits and stays visible.
     */
    public void setVisibleUnreadNum(int number) {
        if (number > 99) {
            mTvUnread.setText("99+");
        } else {
            mTvUnread.setText(String.format("%s", number));
        }
        mTvUnread.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Null or empty hides the view but leaves its old text, and that text still affects
     * setIsShowOnline.
     */
    public void setCity(String city) {
        if (TextUtils.isEmpty(city)) {
            mTvCity.setVisibility(GONE);
        } else {
            mTvCity.setText(city);
            mTvCity.setVisibility(VISIBLE);
        }
    }

    public void setIntimacyClickListener(View.OnClickListener listener) {
        intimacyRl.setOnClickListener(listener);
    }

    /**
     * Takes a value such as "12.5℃", removes the unit and parses the rest as a double; a string
     * that is not numeric throws NumberFormatException, and null throws NullPointerException.
     */
    public void setCloseNum(String num) {
        String sCloseNum = num.replace("℃", "");
        // Any form of zero, such as "0.0", hides the intimacy label, but tvCloseNum is still given
        // text below.
        if (Double.parseDouble(sCloseNum) == 0) {
            mTitleBarIntimacyTv.setVisibility(GONE);
        } else if (Double.parseDouble(sCloseNum) > 0) {
            // Positive values use one fixed color on both labels, and negative values use white.
            mTitleBarIntimacyTv.setTextColor(Color.parseColor("#F02C5D"));
            tvCloseNum.setTextColor(Color.parseColor("#F02C5D"));
            mTitleBarIntimacyTv.setVisibility(VISIBLE);
        } else {
            mTitleBarIntimacyTv.setTextColor(Color.parseColor("#FFFFFF"));
            tvCloseNum.setTextColor(Color.parseColor("#FFFFFF"));
            mTitleBarIntimacyTv.setVisibility(VISIBLE);
        }
        // The unit is added back to the stripped string, so "-3℃" and "-3" both end up as "-3℃".
        mTitleBarIntimacyTv.setText(sCloseNum + "℃");
        tvCloseNum.setText(sCloseNum + "℃");
    }

    public void hideIntimacy() {
        intimacyRl.setVisibility(GONE);
    }

    /**
     * A null URL leaves the view as it is. A URL that contains a default male or female file name
     * first loads a bundled drawable, and then the URL itself is always loaded into the same view.
     */
    public void setLeftHead(String leftHead) {
        if (leftHead != null) {

            if (leftHead.contains("default_head_img_male.png")) {
                GlideEngine.loadCircleImage(ivLeftHead, R.drawable.zentetec_select_man);
            }
            if (leftHead.contains("default_head_img_female.png")) {
                GlideEngine.loadCircleImage(ivLeftHead, R.drawable.zentetec_select_women);
            }
            GlideEngine.loadCircleImage(ivLeftHead, leftHead);
        }
    }

    /**
     * Uses the same rules as setLeftHead, applied to the right avatar.
     */
    public void setRightHead(String rightHead) {
        if (rightHead != null) {

            if (rightHead.contains("default_head_img_male.png")) {
                GlideEngine.loadCircleImage(ivRightHead, R.drawable.zentetec_select_man);
            }
            if (rightHead.contains("default_head_img_female.png")) {
                GlideEngine.loadCircleImage(ivRightHead, R.drawable.zentetec_select_women);
            }

            GlideEngine.loadCircleImage(ivRightHead, rightHead);
        }
    }

    public void setIvInfoGone() {
    }

    public void showIvOfficial(boolean show) {
        ivOfficial.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
