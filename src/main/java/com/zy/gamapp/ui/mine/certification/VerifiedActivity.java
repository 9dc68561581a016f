/*
 * Drives the real-name verification screen: the user enters a name and ID number and ticks the
 * agreement, then passes format and gender-digit checks and a camera permission step before the
 * presenter fetches a certification address, which opens in WebActivity or an external app.
 * Results come back three ways: a callback URL delivered by event 193, an intent whose data
 * carries queryResult=true, or a main-thread poll started when the address opens. Each leads to a
 * presenter result check or an error dialog. The polling and pendingResult flags and pollCount are
 * shared by these paths, so a callback or a return to the screen replaces polling with one direct
 * check. Success posts events and closes the screen; failure shows an appeal dialog whose links
 * come from server-loaded service info.
 */
package com.zy.gamapp.ui.mine.certification;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.databinding.VerifiedDataBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.CustomServerResponse;
import com.zy.gamlib.dialogs.IllustrateDialog;
import com.zy.gamlib.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import certification.AliVerifyPresenter;
import certification.AliVerifyView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import ui.EventMessage;

/**
 * 实名认证界面。
 */
public class VerifiedActivity extends BaseActivity<VerifiedDataBinding, AliVerifyPresenter> implements AliVerifyView {

    /**
     * Builds a plain explicit intent with no data; handleIntent only acts on an intent whose data
     * URI carries queryResult=true.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, VerifiedActivity.class);
    }

    public EditText idCardNumberEt;
    public TextView submitBtn;

    public EditText realNameEt;
    public TextView toolbarTitle;
    /**
     * True only between startPolling and stopPolling; pollRunnable and onAliVerifyFailed read it
     * to decide whether a failed check is retried.
     */
    public boolean polling;
    /**
     * Set when the certification address is opened, so the next onResume (returning from that
     * page) runs one direct result check. Every path that checks directly clears it.
     */
    public boolean pendingResult = false;
    /**
     * Counts poll checks since the last startPolling and is incremented before each check; a
     * failed check at 24 ends polling.
     */
    public int pollCount;
    /**
     * Prefix for the feedback page, with the current user id appended when it is opened. It stays
     * null until showCustomServerInfo receives data.
     */
    public String feedbackUrl;
    /**
     * Filled by showCustomServerInfo, which falls back to WebUrls.getDefaultUrl() when the server
     * value is empty.
     */
    public String customerUrl;
    public String customSid;
    /**
     * Bound to the main looper, so poll checks and their callbacks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards a run that fires after polling was turned off or while the screen is closing,
            // so the presenter is not called then.
            if (!polling || isFinishing() || isDestroyed()) {
                return;
            }
            // Incremented before the check, so onAliVerifyFailed already sees this attempt in the
            // count.
            pollCount++;
            presenter.checkAliVerifyResult(VerifiedActivity.this);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_thrid_verified;
    }



    /**
     * Looks up the views that getRealName, getCardNo and the toolbar use; the rest of the screen
     * is reached through binding.
     */
    public final void bindViews() {
        realNameEt = findViewById(R.id.realName_et);
        idCardNumberEt = findViewById(R.id.idCardNumber_et);
        submitBtn = findViewById(R.id.submit_btn);
        toolbarTitle = findViewById(R.id.toolbar_title);
    }

    public final void bindClickListeners() {
        findViewById(R.id.toolbar_back_all).setOnClickListener(new DebouncedClickListener(this::onBackClick));
        findViewById(R.id.submit_btn).setOnClickListener(new DebouncedClickListener(this::onSubmitClick));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        bindClickListeners();
        // 状态栏白底黑字
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // Keeps the keyboard hidden on entry, and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        toolbarTitle.setText("实名认证");
        // A launch intent carrying queryResult=true is handled the same way as one arriving
        // through onNewIntent.
        handleIntent(getIntent());
        SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick("2.若无法完成实名认证，请联系线上客服", "线上客服", "#2C54EA", new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // customerUrl is null until showCustomServerInfo runs.
                WebActivity.start(VerifiedActivity.this, customerUrl, "客服");
            }
        });
        binding.kefuTv.setText(builder);
        binding.kefuTv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder builder1 = ColorTextUtils.setSignalSpanClick("3.如需解除之前绑定的身份信息，请联系反馈通道，申请绑定。", "反馈通道", "#2C54EA", new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The user id is concatenated directly onto feedbackUrl.
                WebActivity.start(VerifiedActivity.this, feedbackUrl + UserInfo.getInstance().getUserId(), "客服");
            }
        });
        binding.feedbackTv.setText(builder1);
        binding.feedbackTv.setMovementMethod(LinkMovementMethod.getInstance());
        // This plain text is set first because the span call below reads it back with getText to
        // find the protocol title.
        binding.agreementText.setText("我已阅读并同意以下内容：《实名认证协议》\n平台将按照国家相关法律法规要求，我们将收集您的真实姓名、身份证号、并通过第三方支付宝采集面部人脸信息用于实名认证；实名认证信息用于您申请直播开播、奖励提现及报税等有关服务。承诺提供的信息合法、有效、真实、准确并完整，不会采取任何违法违规、不正当或欺骗手段使用实名认证服务；平台将承诺严格保护您的身份资料和人脸信息。");
        // Loads the service and feedback addresses that showCustomServerInfo stores for these
        // links and for the appeal dialog.
        presenter.loadCustomServerInfo(this);
        PointReporter.INSTANCE.reportSimpleEvent("auth_card_page_show");
        // Tapping the agreement text toggles the checkbox that validateAndSubmit requires.
        binding.agreementText.setOnClickListener(v -> binding.agreementCb.setChecked(!binding.agreementCb.isChecked()));
        binding.agreementText.setText(ColorTextUtils.setSignalSpanClick(binding.agreementText.getText().toString(),
                "《实名认证协议》", "#1486FF", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebActivity.start(VerifiedActivity.this, WebUrls.appendAppParams(WebUrls.REAL_NAME_AUTH_PROTOCOL_URL), "实名认证协议");
                    }
                }));
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());



    }

    @Override
    public void onDestroy() {
        // Removes any queued poll, so the handler does not run pollRunnable after this screen is
        // gone.
        stopPolling();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        // Only code 193 is handled, and its data is cast straight to the callback URL string.
        if (message.getCode() == 193) {
            handleResultUrl((String) message.getData());
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground, including when the
        // certification page opens.
        hideKeyboard();
    }
    /**
     * 从认证页面返回时查询一次认证结果。
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag first, so later resumes (after a dialog or the permission screen, for
        // example) do not repeat the check.
        if (pendingResult) {
            pendingResult = false;
            // The direct check replaces polling. If it fails, onAliVerifyFailed sees polling as
            // false and shows the final failure at once.
            stopPolling();
            presenter.checkAliVerifyResult(VerifiedActivity.this);
        }
    }
    /**
     * Called after a failed poll check. With a 5000 ms first delay and 2500 ms between retries, 24
     * checks span about 5 + 23 × 2.5 = 62.5 seconds.
     */
    public final void pollOrStop() {
        if (polling && pollCount < 24) {
            handler.postDelayed(pollRunnable, 2500);
        } else {
            stopPolling();
        }
    }

    public final void startPolling() {
        // Clears any earlier chain so only one poll chain runs, then resets the count.
        stopPolling();
        polling = true;
        pollCount = 0;
        handler.postDelayed(pollRunnable, 5000);
    }

    public final void stopPolling() {
        polling = false;
        // Removing the queued runnable stops polling now; clearing the flag alone would only end
        // the chain at its next run.
        handler.removeCallbacks(pollRunnable);
    }


    /**
     * 解析认证回调地址中的 response 参数，成功或无法解析时查询认证结果。
     *
     * @param externalUrl 外部传入的地址。
     */
    public final void handleResultUrl(String externalUrl) {
        // The callback is itself the result signal, so the resume check and polling are cancelled
        // before parsing.
        pendingResult = false;
        stopPolling();
        if (TextUtils.isEmpty(externalUrl)) {
            // An empty URL still leads to a server check rather than being ignored.
            presenter.checkAliVerifyResult(VerifiedActivity.this);
            return;
        }
        Uri uri = Uri.parse(externalUrl);
        String responseValue = uri.getQueryParameter("response");
        if (TextUtils.isEmpty(responseValue)) {
            String fragment = uri.getFragment();
            if (!TextUtils.isEmpty(fragment)) {
                int fragmentQueryIndex = fragment.indexOf('?');
                if (fragmentQueryIndex >= 0) {
                    // Prefixing a dummy host turns ?response=… into a URI that getQueryParameter
                    // can decode.
                    responseValue = Uri.parse("http://x" + fragment.substring(fragmentQueryIndex)).getQueryParameter("response");
                }
            }
        }
        if (TextUtils.isEmpty(responseValue)) {
            presenter.checkAliVerifyResult(VerifiedActivity.this);
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(responseValue);
            String status = responseJson.optString("status");
            int code = responseJson.optInt("code");
            String reason = responseJson.optString("reason");
            // Only status SUCCESS with code 1000 counts as passed, and even then the server check
            // decides. Any other parsed result shows the error directly.
            if ("SUCCESS".equals(status) && code == 1000) {
                presenter.checkAliVerifyResult(VerifiedActivity.this);
                return;
            }
            showResultError(reason, code);
        } catch (JSONException e) {
            LogUtils.e("实名认证回调解析失败 externalUrl=" + externalUrl, e);
            // JSON that cannot be parsed falls back to the server check instead of showing an
            // error.
            presenter.checkAliVerifyResult(VerifiedActivity.this);
        }
    }
    public final void showResultError(String reason, int code) {
        // Posts event 192, as the success, female-pass and final-failure paths also do.
        EventBus.getDefault().post(new EventMessage(192));
        // optInt gives 0 when code is missing, so an empty reason and no code display as (0)认证失败.
        String displayReason = TextUtils.isEmpty(reason) ? "认证失败" : reason;
        showMessage("(" + code + ")" + displayReason);
        showAppealErrorDialog("("+code+")"+displayReason);
    }

    @Override
    public void initPresenter() {
        // Reuses an existing presenter and attaches this view to it.
        if (presenter == null) {
            presenter = new AliVerifyPresenter();
        }
        presenter.onAttach(this);
    }
    @Override
    public void onAliVerifyParamsLoaded(String certifyUrl, String certifyId) {
        if (TextUtils.isEmpty(certifyUrl)) {
            showMessage("认证地址获取失败，请稍后重试");
            return;
        }
        // Set before opening, so returning to this screen triggers the direct check in onResume;
        // polling covers the time spent away.
        pendingResult = true;
        startPolling();
        // Appends WebActivity.AUTH_CALLBACK_URL as the callbackUrl query parameter before opening.
        openUrl(certifyUrl+"?callbackUrl="+WebActivity.AUTH_CALLBACK_URL);
    }

    @Override
    public void onAliVerifySuccess() {
        stopPolling();
        EventBus.getDefault().post(new EventMessage(192));
        EventBus.getDefault().post(new EventMessage(19));

        finish();
    }

    @Override
    public void onAliVerifyFailed(String message) {
        // While polling and under 24 checks, this always schedules another poll, since pollOrStop
        // tests the same condition. Otherwise, including any one-off check from onResume, a
        // callback or an intent, the failure is final.
        if (polling&&pollCount<24) {
            pollOrStop();
        }else{
            stopPolling();
            EventBus.getDefault().post(new EventMessage(192));
            showAppealErrorDialog("");
        }
    }

    @Override
    public void onCertifyIdError(int code, String message) {
        // Stops polling and shows the server message in a one-button popup instead of the appeal
        // dialog.
        stopPolling();
        BaseXpopup baseXpopup = new BaseXpopup(this);
        baseXpopup.setContent(message);
        baseXpopup.setConfirmText("好的");
        baseXpopup.setTitle("温馨提示");
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(baseXpopup).show();

    }

    @Override
    public void showCustomServerInfo(CustomServerResponse data) {
        if (data==null){
            return;
        }
        feedbackUrl=data.getCustomerFeedbackUrl();
        // Falls back to the default address, so the customer-service link and the appeal button
        // have a target once data arrives.
        customerUrl=TextUtils.isEmpty(data.getCustomerUrl())? WebUrls.getDefaultUrl():data.getCustomerUrl();
        customSid=data.getCustomSid();
        // Stores the sid in a preference file named by the current user id, which keeps values
        // separate per account.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_custom_server_sid",customSid);
        // Men never see the feedback link, and showAppealErrorDialog shows them nothing at all.
        if (UserInfo.getInstance().isMan()||TextUtils.isEmpty(feedbackUrl)){
            binding.feedbackTv.setVisibility(View.GONE);
        }else{
            binding.feedbackTv.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClick(View view) {
        close();
    }

    private void onSubmitClick(View view) {
        validateAndSubmit();
    }

    public void close() {
        finish();
    }

    public void showAppealErrorDialog(String msg){
        // For men, a final failure ends with only event 192 and no dialog.
        if (UserInfo.getInstance().isMan()){
           return;
        }
        IllustrateDialog illustrateDialog = new IllustrateDialog(this);
       // msg is appended directly; callers pass either an empty string or (code)reason.
       String centents="认证异常，可能是由于：\n1、输入了错误的姓名或身份证，请检查您输入的信息\n2、身份证号已被其他账号认证过，可在反馈通道提交信息解除对其他账号的绑定\n3、触发平台安全规则，可在反馈通道说明并进行人工审核。"+msg;
        TextView contentTv =new TextView(this);
        contentTv.setText(centents);
        contentTv.setTextColor(Color.parseColor("#CC181818"));
        contentTv.setLineSpacing(12,1);
        contentTv.setTextSize(15);
        LinearLayout.LayoutParams llp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llp.topMargin= AutoSizeUtils.dp2px(App.getContext(),16);
        llp.bottomMargin= AutoSizeUtils.dp2px(App.getContext(),24);
        contentTv.setLayoutParams(llp);
        TextView confirmBtn =new TextView(this);
        confirmBtn.setText("我知道了");
        confirmBtn.setTextColor(Color.parseColor("#B3000000"));
        confirmBtn.setTextSize(15);
        confirmBtn.setGravity(Gravity.CENTER);
        confirmBtn.setBackgroundResource(R.drawable.zentetec_bg_i_know_btn);
        confirmBtn.setLayoutParams(new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(),110),AutoSizeUtils.dp2px(App.getContext(),40)));

        TextView feedbackBtn =new TextView(this);
        // Uses the same test as openCustomerService, so the label matches the page the button
        // opens.
        if (TextUtils.isEmpty(feedbackUrl)){
            feedbackBtn.setText("咨询客服");
        }else{
            feedbackBtn.setText("反馈通道");
        }

        feedbackBtn.setTextColor(Color.parseColor("#FFFFFF"));
        feedbackBtn.setTextSize(15);
        feedbackBtn.setGravity(Gravity.CENTER);
        feedbackBtn.setBackgroundResource(R.drawable.zentetec_bg_sure_btn);
        LinearLayout.LayoutParams llp2=new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(),110),AutoSizeUtils.dp2px(App.getContext(),40));
        llp2.leftMargin= AutoSizeUtils.dp2px(App.getContext(),17);
        feedbackBtn.setLayoutParams(llp2);
        confirmBtn.setOnClickListener(v -> dismissDialog(illustrateDialog, v));
        feedbackBtn.setOnClickListener(v ->openCustomerService(illustrateDialog, v));
        // Adds the confirm button first and the feedback button second, laid out side by side with
        // rounded corners.
        illustrateDialog.setCornerRadius(24).setHorizontalButtons(true).setTitleText("认证失败").addContentView(contentTv).addButtonView(confirmBtn).addButtonView(feedbackBtn);
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(illustrateDialog).show();
    }

    private void openCustomerService(IllustrateDialog illustrateDialog, View v) {
        if (TextUtils.isEmpty(feedbackUrl)){
            WebActivity.start(this, customerUrl,"客服");
        }else{
            WebActivity.start(this, feedbackUrl + UserInfo.getInstance().getUserId(),"客服");
        }

        // Dismisses the dialog after starting the page, in both branches.
        illustrateDialog.dismiss();
    }

    /**
     * Static and ignores the view; it only closes the given dialog.
     */
    public static void dismissDialog(IllustrateDialog illustrateDialog, View view) {
        illustrateDialog.dismiss();
    }
    @Override
    public boolean useEventBus() {
        // Returns true so this screen takes part in EventBus delivery to onMessageEvent.
        return true;
    }

    @Override
    public String getRealName() {
        // Returns the raw text with any spaces; the trimming in validateAndSubmit is used only for
        // the checks.
        return realNameEt.getText().toString();
    }

    @Override
    public String getCardNo() {
        return idCardNumberEt.getText().toString();
    }



    @Override
    public void onFemaleAuthPassed() {
        // Same steps as onAliVerifySuccess: stop polling, post events 192 and 19, close.
        stopPolling();
        EventBus.getDefault().post(new EventMessage(192));
        EventBus.getDefault().post(new EventMessage(19));

        finish();
    }

    public void validateAndSubmit() {
        // Checks run in this order: agreement, both fields empty, name, ID, ID format, gender
        // digit. The first failure shows its message and stops.
        if (!binding.agreementCb.isChecked()){
            ToastUtil.toastShortMessage("请仔细阅读底部说明并勾选");
            return;
        }
        // Tests the raw text, so fields holding only spaces pass here and are caught by the
        // trimmed checks below.
        if (TextUtils.isEmpty(realNameEt.getText()) && TextUtils.isEmpty(idCardNumberEt.getText())) {
            showMessage("请输入您的身份信息");
            return;
        }
        if (TextUtils.isEmpty(realNameEt.getText().toString().trim())) {
            showMessage("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(idCardNumberEt.getText().toString().trim())) {
            showMessage("请输入您的身份证号");
            return;
        }
        // An ID passes if it matches either RegexUtils' 18-character or 15-character form.
        if (!RegexUtils.isIDCard18(idCardNumberEt.getText().toString().trim()) && !RegexUtils.isIDCard15(idCardNumberEt.getText().toString().trim())) {
            showMessage("请输入正确的身份证号");
            return;
        }
        String last = null;
        // 身份证性别位需与账号性别一致：男为奇数，女为偶数
        if (UserInfo.getInstance().isMan()) {
            String idCard = idCardNumberEt.getText().toString().trim();
            if (idCard.length()==15){
                // For a 15-character ID, the gender digit is the last one, at index 14.
                last= idCard.substring(14);
            }else  if (idCard.length()==18){
                // For 18 characters, the gender digit is the 17th, at index 16, so the final check
                // character (which may be X) is never parsed.
                last  = idCard.substring(16, 17);
            }else{
                showMessage("请检测身份证号是否正确");
                return;
            }
            LogUtils.e("截取数-===" + last);
            // Example: a gender digit of 7 is odd and passes for a man, while 4 is even and gives
            // 性别不匹配.
            if (Integer.parseInt(last)%2==0){
                showMessage("性别不匹配");
                return;
            }

        } else if (!UserInfo.getInstance().isMan()) {
            String idCard = idCardNumberEt.getText().toString().trim();
            if (idCard.length()==15){
                last= idCard.substring(14);
            }else  if (idCard.length()==18){
                last  = idCard.substring(16, 17);
            }else{
                showMessage("请检测身份证号是否正确");
                return;
            }
            LogUtils.e("截取数-===" + last);
            // The mirror rule for women: an even digit such as 4 passes, and an odd one such as 7
            // fails.
            if (Integer.parseInt(last)%2!=0){
                showMessage("性别不匹配");
                return;
            }
        }
        // Reached only after every check has passed.
        requestCameraPermission();
    }

    /**
     * 申请相机权限，已授权时直接进入人脸识别。
     */
    public final void requestCameraPermission() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // If the permission is already granted, the explanation and the request are both skipped.
        if (PermissionUtils2.hasAllPermissions(this, permissions)) {
            showFaceCapture();
            return;
        }
        // Shows why the camera is needed, alongside the system request.
        PermissionHelper.getInstance().showPermissionDes(this,
                "相机权限说明",
                "需要开启相机权限，以保证您能正常完成实名认证人脸识别。",
                permissions);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onExplainResult(List<String> explainReasons) {
            }

            @Override
            public void onForwardToSettings(List<String> deniedForeverPermissions) {
                // A permanently denied camera leads to a dialog pointing to settings; a plain
                // denial does nothing.
                PermissionHelper.getInstance().showPermissionDialog(VerifiedActivity.this, "相机");
            }

            @Override
            public void onRequestSuccess() {
                showFaceCapture();
            }

            @Override
            public void onRequestFail() {
            }
        }, permissions);
    }
    /**
     * 展示实名识别步骤
     */
    public final void showFaceCapture() {
        PointReporter.INSTANCE.reportSimpleEvent("auth_face_page_click");
        // Swaps the profile image for the face image, then fetches parameters;
        // onAliVerifyParamsLoaded continues the flow.
        binding.profileIv.setVisibility(View.GONE);
        binding.faceIv.setVisibility(View.VISIBLE);
        presenter.fetchAliVerifyParams(VerifiedActivity.this);
    }

    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        // Only the exact string true triggers a check; a missing parameter or any other value
        // leaves the screen unchanged.
        String queryResult = uri.getQueryParameter("queryResult");
        LogUtils.e("=========="+queryResult);
        //如果queryResult为true,则再次查询认证结果
        if ("true".equals(queryResult)) {
            pendingResult =false;
            stopPolling();
            presenter.checkAliVerifyResult(VerifiedActivity.this);
        }
    }




    /**
     * 打开认证地址。
     *
     * @param url 原始地址。
     */
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        // A URL without a scheme falls through to WebActivity, just like http and https.
        String scheme = uri.getScheme();
        // 非 http(s) 的地址交给外部应用打开
        if (!TextUtils.isEmpty(scheme)
                && !"http".equalsIgnoreCase(scheme)
                && !"https".equalsIgnoreCase(scheme)) {
            try {
                // Any other scheme, such as an app deep link, is handed to whichever app handles
                // it.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                // If no app can handle it, the resume check and polling are cancelled, because the
                // user never left this screen.
                pendingResult = false;
                stopPolling();
                ToastUtil.toastShortMessage("请安装或升级支付宝后重试");
            }
            return;
        }
        // Web addresses open in WebActivity with the title 实名认证 and the tag certification.
        WebActivity.start(this, url, "实名认证","certification",null);
    }
}
