/*
 * Shows a bottom sheet before a call, with the call's price, lock and free-chat markers, a VIP
 * upsell row and links to two community documents. setCallData and setTargetUserId must run before
 * the sheet is created, because onCreate reads the response once. Tapping the call row either
 * proceeds through the base click callback or, when the server supplied a dial tip, shows that tip
 * with a button that routes the user to a chat instead.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.CallMoneyDataBing;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.CallBeforeResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.mine.web.GameWebActivity;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

public class CallMoneyDialog extends BaseBottomPopWindow<CallMoneyDataBing, String> {
    public DeleteDialog deleteDialog;
    public CallBeforeResponse callBeforeResponse;
    public String targetUserId;
    /**
     * Kept for the tip popup and for the web pages opened from the protocol links.
     */
    public Context context;
    public CallMoneyDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dataBinding.rlCallType.setOnClickListener(v -> {
            // A non-empty dial tip blocks the call: the sheet stays open behind the tip, and the
            // click callback is not invoked.
            if (callBeforeResponse!=null && !TextUtils.isEmpty(callBeforeResponse.getDialTip())) {
                showTipDialog(callBeforeResponse.getDialTip());
            }else {
                getClickCallBack().define(null);
                dismiss();
            }
        });
        // The buy VIP dialog is opened with an empty target, and the pending call event is reset
        // only after the click is reported.
        dataBinding.llBuyVip.setOnClickListener(v -> {
            DialogHelper.getInstance().showBuyVipDialog(getContext(), "");
            dismiss();
            PointReporter.INSTANCE.reportSimpleEvent("chat_callpricewindow_vip_click");
            PointReporter.pendingCallEvent = "";
        });
        
        // 构造带有高亮文本的协议内容
        String text = "请阅读《社区公约》《防骗指南》";
        // The helper passes back the clicked segment's text, which openProtocolLink matches
        // against the same two bracketed titles.
        SpannableStringBuilder span = ColorTextUtils.setSpanClick(text, R.color.text_click2, click -> {
            openProtocolLink(click);
        }, new String[]{"《社区公约》", "《防骗指南》"});
     
        dataBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.tvProtocol.setText(span);
        // With no response the views keep their layout defaults; the VIP row and its divider hide
        // together when isVipChecked is true.
        if (callBeforeResponse != null) {
            dataBinding.ivLock.setVisibility(callBeforeResponse.isCloseNumEnough() ? View.GONE : View.VISIBLE);
            dataBinding.ivFree.setVisibility(callBeforeResponse.isEnableFreeChat() ? View.VISIBLE : View.GONE);
            dataBinding.llBuyVip.setVisibility(callBeforeResponse.isVipChecked() ? View.GONE : View.VISIBLE);
            dataBinding.view2.setVisibility(callBeforeResponse.isVipChecked() ? View.GONE : View.VISIBLE);
            if (!StringUtils.isEmpty(callBeforeResponse.getDiamond())) {
                dataBinding.tvMoney.setVisibility(View.VISIBLE);
                // A diamond value of "30" with unit "U" gives "30U/分钟"; an empty diamond value
                // hides the price instead.
                String money = callBeforeResponse.getDiamond() + callBeforeResponse.getConsumeUnit() + "/分钟";
                dataBinding.tvMoney.setText(money);
            }else {
                dataBinding.tvMoney.setVisibility(View.GONE);
            }
            // Call type 0 selects the voice label, and any other value selects the video label.
            String st = "发起"+(callBeforeResponse.getCallType() == 0 ? "语音" : "视频")+"通话";
            dataBinding.tvCallType.setText(st);
        }

    }

    public final void showTipDialog(String tipContent) {
        // Returns while an earlier tip popup is still showing, so repeated taps do not stack tips.
        if (deleteDialog != null && deleteDialog.isShow()){
            return;
        }
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent(tipContent);
        deleteDialog.setSureTxt("去聊天");
        deleteDialog.setCallBack(this::openChatOrInput);
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
    }

    private void openProtocolLink(String click) {
        if (click.equals("《社区公约》")){
            WebActivity.start(context, WebUrls.appendAppParams(WebUrls.COMMUNITY_BANNER_URL), "社区公约");
        }else if (click.equals("《防骗指南》")){
            WebActivity.start(context, WebUrls.appendAppParams(WebUrls.INTEGRITY_BANNER_URL), "防骗指南");
        }
    }

    private void openChatOrInput() {
        // Routes by the top activity: the game web page opens its chat sheet, an open chat only
        // raises the keyboard, and otherwise a chat with the target user starts. With no target ID
        // it returns before dismiss, leaving this sheet open.
        if (ActivityUtils.getTopActivity() instanceof GameWebActivity) {
            ((GameWebActivity) ActivityUtils.getTopActivity()).showChatSheet();
        } else {
            if (ActivityUtils.getTopActivity() instanceof ChatActivity) {
                KeyboardUtils.showSoftInput();
            }else {
                if (TextUtils.isEmpty(targetUserId)) return;
                ChatActivity.startChat(getContext(), 1, targetUserId, "");
            }
        }
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_call_money;
    }


    public void setCallData(CallBeforeResponse callBeforeResponse) {
        this.callBeforeResponse = callBeforeResponse;
    }

    public void setTargetUserId(String userId) {
        this.targetUserId = userId;
    }
}
