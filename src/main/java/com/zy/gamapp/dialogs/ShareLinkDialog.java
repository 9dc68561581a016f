/*
 * Bottom sheet that shares a link through WxPayManager to a friend or to moments, or copies it to
 * the clipboard. Callers fill the fields through the setters before the sheet is shown. content
 * and description are applied to the text views once in onCreate, while the share titles,
 * descriptions, link and bitmap are read when a button is clicked. onCreate replaces empty share
 * titles and descriptions with fixed default texts.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import wxpay.WxPayManager;

/**
 * 分享链接弹框
 */
public class ShareLinkDialog extends BottomPopupView {

    /**
     * 链接
     */
    public String link;
    /**
     * 内容
     */
    public String content;
    /**
     * 描述
     */
    public String description;

    /**
     * Title and description sent with the friend share; the Space pair is used for the moments
     * share. Empty values get defaults in onCreate.
     */
    public String shareFriendTitle;
    public String shareFriendDescription;
    public String shareSpaceTitle;
    public String shareSpaceDescription;

    public TextView contentText;
    public TextView descriptionText;
    public LinearLayout friendButton;
    public LinearLayout linkButton;
    public LinearLayout spaceButton;
    /**
     * Optional thumbnail. When it is non-null, the share calls use the overload that takes a
     * bitmap.
     */
    public Bitmap bitmap;

    /**
     * @param context 上下文
     * @param link    链接
     */
    public ShareLinkDialog(@NonNull Context context, String link) {
        super(context);
        this.link = link;
    }

    public ShareLinkDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_link;
    }

    /**
     * 创建初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        friendButton = findViewById(R.id.friend_btn);
        linkButton = findViewById(R.id.link_btn);
        spaceButton = findViewById(R.id.space_btn);
        contentText = findViewById(R.id.tvContent);
        descriptionText = findViewById(R.id.tvDescription);
        //检查是否合法
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }
        // The description view is hidden when there is no description, so the layout collapses
        // instead of showing an empty line.
        if (!TextUtils.isEmpty(description)) {
            descriptionText.setText(description);
            descriptionText.setVisibility(View.VISIBLE);
        } else {
            descriptionText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(description)) {
            descriptionText.setText(description);
            descriptionText.setVisibility(View.VISIBLE);
        } else {
            descriptionText.setVisibility(View.GONE);
        }
        // A default is filled in only when the caller left the value empty; e.g. a title set
        // through setShareFriendTitle is kept as given.
        if(TextUtils.isEmpty(shareFriendTitle)){
            shareFriendTitle = "上嗨见面，一起见一面吧";
        }
        if(TextUtils.isEmpty(shareFriendDescription)){
            shareFriendDescription = "真实靠谱的单身男女交友平台";
        }
        if(TextUtils.isEmpty(shareSpaceTitle)){
            shareSpaceTitle = "上嗨见面，一起见一面吧";
        }
        if(TextUtils.isEmpty(shareSpaceDescription)){
            shareSpaceDescription = "真实靠谱的单身男女交友平台";
        }
        //关闭按钮
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        friendButton.setOnClickListener(view -> {
            // When the share client is not installed, the sheet shows a toast and stays open. It
            // closes only after a share call is made.
            if (!WxPayManager.getInstance().isWxInstalled()) {
                ToastUtils.showShort("请安装微信");
            } else {
                if (bitmap != null) {
                    WxPayManager.getInstance().shareWebToFriend(shareFriendTitle, shareFriendDescription, link, bitmap);
                } else {
                    WxPayManager.getInstance().shareWebToFriend(shareFriendTitle, shareFriendDescription, link);
                }
                dismiss();
            }
        });
        linkButton.setOnClickListener(view -> {
            // Copying does not check for the share client, and this handler always closes the
            // sheet.
            ClipboardUtils.copyText(link);
            ToastUtil.toastShortMessage("复制成功");
            dismiss();
        });
        // Same flow as the friend button, but with the moments title and description.
        spaceButton.setOnClickListener(view -> {
            if (!WxPayManager.getInstance().isWxInstalled()) {
                ToastUtils.showShort("请安装微信");
            } else {
                if (bitmap != null) {
                    WxPayManager.getInstance().shareWebToMoments(shareSpaceTitle, shareSpaceDescription, link, bitmap);
                } else {
                    WxPayManager.getInstance().shareWebToMoments(shareSpaceTitle, shareSpaceDescription, link);
                }
                dismiss();
            }
        });
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * content and description are read only in onCreate, so these two setters must run before the
     * sheet is shown. The share setters also work later, because their fields are read at click
     * time.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShareFriendDescription(String shareFriendDescription) {
        this.shareFriendDescription = shareFriendDescription;
    }

    public void setShareFriendTitle(String shareFriendTitle) {
        this.shareFriendTitle = shareFriendTitle;
    }

    public void setShareSpaceDescription(String shareSpaceDescription) {
        this.shareSpaceDescription = shareSpaceDescription;
    }

    public void setShareSpaceTitle(String shareSpaceTitle) {
        this.shareSpaceTitle = shareSpaceTitle;
    }
}
