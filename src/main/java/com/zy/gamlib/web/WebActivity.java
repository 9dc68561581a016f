/*
 * Hosts a pooled MyWebView page with a toolbar, progress bar and error view, and ties it to native
 * features: payment results, customer-service links, file uploads, camera and microphone grants,
 * image saving and back navigation. onCreate builds the view model, reads the arguments, obtains
 * and attaches the WebView with its JS bridge, wires the listeners and then loads the URL. That
 * load happens either directly or after the presenter returns a customer-service link through
 * showCustomerUrl. Page events drive a 15-second timeout, the progress bar and the switch between
 * content and error, and each finished page updates url, which in turn sets the status bar, menu
 * and long-press rules. File-chooser and permission requests wait in fields until they are
 * answered once, and releaseResources hands the WebView back to the pool.
 */
package com.zy.gamlib.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import anim.AnimPlayerManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.zy.gamapp.network.AppConfig2;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.R;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.FileUtils2;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.databinding.ActivityWebBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.huantansheng.easyphotos.callback.SelectCallback;

import ui.EventMessage;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebPresenter> implements CustomerServiceView {
    public static final String TAG = "WebActivity";
    /**
     * Built once at class load from the configured base URL. handleExternalScheme matches any URL
     * that contains it, and bindWebViewListeners adds the same value to the WebView's intercept
     * list.
     */
    public static final String AUTH_CALLBACK_URL = AppConfig2.INSTANCE.getBaseUrl() + "/social-front/index.html#/auth/callback";
    /**
     * Request code that tells onActivityResult the result belongs to the system document chooser
     * started by openFileChooser, not to another screen.
     */
    private static final int WEB_CHOOSER_REQUEST_CODE = 13057;
    /**
     * Lowest value the progress bar shows while loading, so a page reporting 0 to 9 percent still
     * shows a visible sliver; see updateProgress.
     */
    private static final int DEFAULT_PROGRESS = 10;
    /**
     * 15 * 1000 ms = 15 seconds between onPageStarted and the check in timeoutRunnable.
     */
    private static final long LOAD_TIMEOUT_MS = 15 * 1000L;

    /**
     * Starts as the launch URL and is replaced by each finished page's URL in setUrl. The menu,
     * status bar, title rules, retry and saved state all follow the latest loaded page.
     */
    private String url;
    private String title;
    /**
     * Compared with "certification" to switch on certification mode: the external-browser menu,
     * finishing on event 192 and finishing after external schemes. markTitleFetched only checks
     * that it is non-empty.
     */
    private String source;
    private String bgColor;
    private MyWebView webView;
    private WebCallbacks jsBridge;
    private BaseXpopup savePopup;
    /**
     * Set at the initial load and at each page start; onPageFinished logs the difference as the
     * load time.
     */
    private long startTime;
    /**
     * Makes releaseResources run its cleanup only once.
     */
    private boolean destroyed;
    /**
     * Set by showLoadError and cleared at the next page start. While it is set, onPageFinished
     * keeps the error view instead of showing content.
     */
    private boolean loadFailed;
    /**
     * Set when an external scheme opens in certification mode; onResume consumes it and finishes
     * the activity.
     */
    private boolean pendingFinish;
    /**
     * When true, loadInitialUrl skips the presenter lookup and loads the URL straight away.
     */
    private boolean skipCustomServerInfo;
    private RechargeViewModel viewModel;
    /**
     * Pending WebView file-chooser callback, plus the params and upload category derived from
     * them. completeFileChooser or resetFileChooser answers it and clears all three, so the page
     * gets one answer.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * WebView camera or microphone request waiting on a runtime permission result. It is granted
     * or denied once and then cleared.
     */
    private PermissionRequest pendingPermissionRequest;
    private WebUploadFileType uploadFileType = WebUploadFileType.GENERIC;
    /**
     * Flipped to true by markTitleFetched the first time a page finishes while a source is set.
     */
    private boolean titleFetched;

    /**
     * Bound to the main looper, so the timeout runnable touches views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Progress of 100 means the page finished in time. Anything lower after 15 seconds
            // stops the load and shows the timeout error, which also sets loadFailed.
            if (webView != null && webView.getProgress() < 100) {
                webView.stopLoading();
                showLoadError("网络信号差，加载超时");
            }
        }
    };

    public static void start(Context context, String url, String title) {
        start(context, url, title, null, null);
    }

    public static void start(Context context, String url, String title, String source, String bgColor) {
        start(context, url, title, source, bgColor, false);
    }

    public static void start(Context context, String url, String title, boolean skipCustomServerInfo) {
        start(context, url, title, null, null, skipCustomServerInfo);
    }

    /**
     * Every overload ends here, and a missing source or bgColor travels as a null extra. The extra
     * keys are the same ones readArguments and onSaveInstanceState use.
     */
    public static void start(Context context, String url, String title, String source, String bgColor, boolean skipCustomServerInfo) {
        Intent intent = new Intent(context, WebActivity.class);
        // NEW_TASK lets callers pass an application or service Context, not only an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("loadUrl", url);
        intent.putExtra("title", title);
        intent.putExtra("source", source);
        intent.putExtra("bgColor", bgColor);
        intent.putExtra("skipCustomServerInfo", skipCustomServerInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initPresenter() {
        // Keeps a presenter that already exists and only attaches this view to it.
        if (presenter == null) {
            presenter = new WebPresenter();
        }
        presenter.onAttach(this);
    }

    /**
     * Order matters here. The view model must exist before initWebView hands it to the JS bridge,
     * and the arguments must be read before the background and toolbar use bgColor, title and url.
     * Listeners are bound before loadInitialUrl starts the first request. The status bar starts in
     * visible mode because url is unknown until readArguments; initToolbar then applies the URL's
     * rule.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        initStatusBar();
        readArguments(savedInstanceState);
        initWebView();
        initToolbar();
        bindWebChangeListener();
        bindWebViewListeners();
        bindTitleListeners();
        loadInitialUrl();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chooser result is handled here, including a cancel, which onFileChooserResult
        // answers with null.
        if (requestCode == WEB_CHOOSER_REQUEST_CODE) {
            onFileChooserResult(resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // A cancel under any other request code also ends a pending file chooser with null, so a
        // page waiting on an upload still gets an answer.
        if (resultCode == Activity.RESULT_CANCELED) {
            resetFileChooser();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // super runs first. releaseResources is guarded by destroyed, so a second call does
        // nothing.
        super.onDestroy();
        releaseResources();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handleBack(true) returns false only for step 2, and then the key falls through to super
        // for default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && handleBack(true)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // After releaseResources the WebView is null, so late events are dropped.
        if (webView == null) {
            return;
        }

        // Code 1 runs the recharge success flow and 123 plays an animation from the message text.
        // Codes 71 and 72 call the page's bindCodeSuccess and bindWxSuccess functions. Code 192
        // closes this screen only in certification mode, and other codes are ignored.
        switch (message.getCode()) {
            case 1:
                onRechargeSuccess();
                break;
            case 123:
                playAnimation(message.getStringData());
                break;
            case 71:
                evaluateJs("javascript:bindCodeSuccess()");
                break;
            case 72:
                evaluateJs("javascript:bindWxSuccess()");
                break;
            case 192:
                if (isCertificationMode()) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (webView != null) {
            // The lifecycle order is onRestart, onStart, then onResume, so a page returning to
            // view sees onRestart before the onResume script below.
            webView.evaluateJavascript("javascript:onRestart()", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // The WebView is resumed before its page's onResume script runs.
            webView.onResume();
        }
        if (webView != null) {
            webView.evaluateJavascript("javascript:onResume()", null);
        }

        // Checked after resuming, so the activity closes on the first resume after an external
        // scheme in certification mode.
        if (pendingFinish) {
            pendingFinish = false;
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // url here is the last finished page, not necessarily the launch URL, so a recreated
        // activity reopens that page.
        outState.putString("loadUrl", url);
        outState.putString("title", title);
        outState.putString("source", source);
        outState.putString("bgColor", bgColor);
        outState.putBoolean("skipCustomServerInfo", skipCustomServerInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showCustomerUrl(String customerCallbackUrl) {
        // Called back by the presenter's fetchCustomerServer. Without a WebView or a base URL
        // there is nothing to load.
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }

        // An empty link falls back to the original URL, and a toast tells the user that the
        // customer-service link failed.
        if (TextUtils.isEmpty(customerCallbackUrl)) {
            webView.loadUrl(url);
            ToastUtils.showLong("客服链接异常，请去“我的-帮助中心-意见反馈”进行反馈");
        } else if (customerCallbackUrl.contains(WebUrls.CUSTOMER_SERVICE_URL)) {
            String roomToken = BaseApplication.instance.getUid();
            String sid = SPUtils.getInstance(BaseApplication.instance.getUid()).getString("sp_custom_server_sid");
            webView.loadUrl(customerCallbackUrl + roomToken + "&sid=" + sid);
        } else {
            webView.loadUrl(customerCallbackUrl);
        }
    }

    private void readArguments(Bundle savedInstanceState) {
        // A saved state wins over the launch intent, so a recreated activity uses the values from
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("loadUrl");
            title = savedInstanceState.getString("title");
            source = savedInstanceState.getString("source");
            bgColor = savedInstanceState.getString("bgColor");
            skipCustomServerInfo = savedInstanceState.getBoolean("skipCustomServerInfo", false);
        } else if (getIntent() != null) {
            url = getIntent().getStringExtra("loadUrl");
            title = getIntent().getStringExtra("title");
            source = getIntent().getStringExtra("source");
            bgColor = getIntent().getStringExtra("bgColor");
            skipCustomServerInfo = getIntent().getBooleanExtra("skipCustomServerInfo", false);
        }
    }

    private void initStatusBar() {
        setStatusBarMode(false);
    }

    private void initToolbar() {
        // The menu text is cleared and hidden here. applyPageStyle then decides from the launch
        // URL whether to show a menu, the toolbar and long press.
        binding.includeTitle.toolbarTitle.setText(title);
        binding.includeTitle.toolbarTvMenu.setText("");
        binding.includeTitle.toolbarTvMenu.setVisibility(View.GONE);
        applyPageStyle(url);
    }

    private void initWebView() {
        // The WebView comes from WebViewPool and goes back there in releaseResources. Its
        // background and bridge are set before it is added to the layout.
        webView = WebViewPool.obtain(this);
        applyBackground();
        initJsBridge();
        attachWebView();
    }

    private void attachWebView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Fills frameLayout, which showContent and showError toggle as the page area.
        webView.setLayoutParams(layoutParams);
        binding.frameLayout.addView(webView);
    }

    @SuppressLint("JavascriptInterface")
    private void initJsBridge() {
        // The bridge receives the activity, the WebView and the recharge view model; page scripts
        // reach it under the name js2AndroidUtils.
        jsBridge = BaseApplication.instance.getAppBridge().createJsBridge(this, webView, viewModel);
        webView.addJavascriptInterface(jsBridge, "js2AndroidUtils");
    }

    private void bindWebChangeListener() {
        // Routes MyWebView events into this activity. Start, finish, title, progress and error
        // drive the loading UI, and onPageReset does nothing.
        webView.setOnWebChangeListener(new MyWebView.OnWebChangeListener() {
            @Override
            public void onPageStarted(String loadUrl) {
                WebActivity.this.onPageStarted(loadUrl);
            }

            @Override
            public void onPageFinished(String loadUrl) {
                WebActivity.this.onPageFinished(loadUrl);
            }

            @Override
            public void onTitleReceived(String title) {
                onTitleChanged(title);
            }

            @Override
            public void onProgressChanged(int newProgress) {
                updateProgress(newProgress);
            }

            @Override
            public void onReceivedError() {
                // A WebView error shows the error view with no toast.
                showLoadErrorDefault();
            }

            @Override
            public void onPageReset() {
            }
        });
    }

    private void bindWebViewListeners() {
        // Downloads, file inputs, media permission requests, external schemes and long presses
        // each go to a handler below.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> onDownload(url, userAgent, contentDisposition, mimeType, contentLength));
        webView.setOnWebChooseFileListener((filePathCallback, fileChooserParams) -> onFileChooserCallback(filePathCallback, fileChooserParams));
        webView.setOnWebPermissionRequestListener(request -> onPermissionCallback(request));
        // The auth callback URL joins the view's intercept list; handleExternalScheme checks for
        // the same value.
        webView.addInterceptUrl(AUTH_CALLBACK_URL);
        webView.setOnWebExternalSchemeListener(url -> onExternalSchemeCallback(url));
        webView.setOnLongClickListener(view -> onLongClickCallback(view));
    }

    private void bindTitleListeners() {
        binding.includeTitle.toolbarBackAll.setOnClickListener(view -> onBackClick(view));
        binding.includeTitle.toolbarIvMenu.setOnClickListener(view -> onMenuIconClick(view));
        binding.includeTitle.toolbarTvMenu.setOnClickListener(view -> onMenuTextClick(view));
        binding.reloadBtn.setOnClickListener(view -> onReloadClick(view));
    }

    private void onReloadClick(View view) {
        retryLoad();
    }

    private void initViewModel() {
        // Scoped to this activity, and the same instance is passed to the JS bridge in
        // initJsBridge. Its pay-result LiveData drives the loading indicator and the payment
        // launch here.
        viewModel = new ViewModelProvider(this).get(RechargeViewModel.class);
        viewModel.getPayResult().observe(this, new Observer<RechargeViewModel.RechargeState>() {
            @Override
            public void onChanged(RechargeViewModel.RechargeState state) {
                // Loading and idle toggle showLoading and hideLoading. Success hands the response
                // and pay type to onPayResult, and an error shows its message.
                if (state instanceof RechargeViewModel.RechargeState.RechargeLoading) {
                    showLoading();
                } else if (state instanceof RechargeViewModel.RechargeState.RechargeIdle) {
                    hideLoading();
                } else if (state instanceof RechargeViewModel.RechargeState.RechargeSuccess) {
                    RechargeViewModel.RechargeState.RechargeSuccess success = (RechargeViewModel.RechargeState.RechargeSuccess) state;
                    onPayResult(success.getResponse(), success.getType());
                } else if (state instanceof RechargeViewModel.RechargeState.RechargeError) {
                    ToastUtils.showShort(((RechargeViewModel.RechargeState.RechargeError) state).getMsg());
                }
            }
        });
    }

    private void loadInitialUrl() {
        startTime = System.currentTimeMillis();
        // There are three paths. skipCustomServerInfo loads at once. Feedback or invite URLs ask
        // the presenter for a link with flag false and still load here. Chat or customer-service
        // URLs with a logged-in uid ask with flag true and are not loaded here; showCustomerUrl
        // does the loading. Example: a chat URL with no uid loads directly.
        if (skipCustomServerInfo) {
            loadUrlIfValid(url);
        } else {
            if (isSpecialUrl(url)) {
                presenter.fetchCustomerServer(this, false);
            }
            if (shouldShowPay(url)) {
                presenter.fetchCustomerServer(this, true);
            } else {
                loadUrlIfValid(url);
            }
        }
    }

    private void loadUrlIfValid(String url) {
        // A null or empty URL, or a released WebView, is ignored without notice.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private void updateProgress(int newProgress) {
        // At 100 the bar is filled and then hidden 200 ms later, so the full bar is briefly
        // visible.
        if (newProgress == 100) {
            binding.loadProgress.setProgress(100);
            ThreadUtils.runOnUiThreadDelayed(() -> hideProgressBar(), 200);
            return;
        }

        if (binding.loadProgress.getVisibility() == View.GONE) {
            binding.loadProgress.setVisibility(View.VISIBLE);
        }

        // Example: 4 shows as 10, while 37 stays 37.
        int progress = newProgress < DEFAULT_PROGRESS ? DEFAULT_PROGRESS : newProgress;
        binding.loadProgress.setProgress(progress);
    }

    private void hideProgressBar() {
        binding.loadProgress.setVisibility(View.GONE);
    }

    private void onTitleChanged(String title) {
        if (StringUtils.isEmpty(title)) {
            return;
        }

        LogUtils.e("titleChange===" + title);
        // On the phone web chat page the title is replaced by a fixed caption, unless the title
        // contains "...", in which case the page's own title shows.
        if (url.contains(WebUrls.PHONE_WEB_CHAT_URL) && !title.contains("...")) {
            binding.includeTitle.toolbarTitle.setText("在线客服");
        } else {
            binding.includeTitle.toolbarTitle.setText(title);
        }
    }

    private void onPageStarted(String loadUrl) {
        // Each navigation resets the timer, clears the failure flag and restarts the 15-second
        // timeout. startTimeout removes any earlier pending timeout first.
        startTime = System.currentTimeMillis();
        loadFailed = false;
        showLoadingState();
        startTimeout();
    }

    private void onPageFinished(String loadUrl) {
        LogUtils.e("网页加载耗时==" + (System.currentTimeMillis() - startTime));
        // The timeout is cancelled even for failed loads. When loadFailed is set, the error view
        // from showLoadError stays and url is not updated.
        cancelTimeout();
        if (loadFailed) {
            return;
        }

        showContent();
        // Only successful pages change url, which then reapplies the menu, status bar and
        // long-press rules.
        setUrl(loadUrl);
        markTitleFetched();
    }

    private void markTitleFetched() {
        if (!titleFetched && !TextUtils.isEmpty(source)) {
            String currentTitle = binding.includeTitle.toolbarTitle.getText().toString();
            titleFetched = true;
        }
    }

    private void onDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        handleDownload(url);
    }

    private void handleDownload(String url) {
        // .apk URLs go to the bridge's onPageStarted. URLs that FileUtils2.isDownloadFile accepts
        // show a toast and go to the bridge's onPageFinished.
        if (url.endsWith(".apk")) {
            jsBridge.onPageStarted(url);
        }
        if (FileUtils2.isDownloadFile(url)) {
            String showMessage = "开始下载";
            ToastUtils.showShort(showMessage);
            jsBridge.onPageFinished(url);
        }
    }

    /**
     * Package-private entry for saving an image URL; it makes the same toast and bridge call as a
     * download.
     */
    void downloadImage(String url) {
        ToastUtils.showShort("开始下载");
        jsBridge.onPageFinished(url);
    }

    private void retryLoad() {
        // Hides the error view and reloads url, which is the last finished page or the launch URL.
        binding.netError.setVisibility(View.GONE);
        loadUrlIfValid(url);
    }

    private void onMenuTextClick(View view) {
        onMenuClick();
    }

    private void onMenuIconClick(View view) {
        onMenuClick();
    }

    private void onMenuClick() {
        // Certification mode takes precedence over service mode, matching the menu that updateMenu
        // shows.
        if (isCertificationMode()) {
            openInExternalBrowser();
        } else if (isServiceMode(url)) {
            UploadIMLogActivity.start(this);
        }
    }

    private void onPermissionCallback(PermissionRequest request) {
        onPermissionRequest(request);
    }

    private void onPermissionRequest(PermissionRequest request) {
        if (request == null) {
            return;
        }

        // Only video and audio capture map to CAMERA and RECORD_AUDIO, so a request for anything
        // else alone is denied at once.
        String[] permissions = getCameraPermissions(request);
        if (permissions.length == 0) {
            request.deny();
            return;
        }

        // When all needed permissions are already held, the page is answered immediately without a
        // dialog.
        if (PermissionUtils2.hasAllPermissions(this, permissions)) {
            grantPermission(request);
            return;
        }

        // Any older pending request is denied first, so only one request waits at a time. The new
        // one is answered by the callbacks in requestPermissions.
        denyPermissionRequest();
        pendingPermissionRequest = request;
        requestPermissions(permissions);
    }

    private void onFileChooserCallback(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        onShowFileChooser(callback, params);
    }

    private void onShowFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        // An earlier unanswered chooser gets null first, so each callback is answered before a new
        // one is stored.
        resetFileChooser();
        filePathCallback = callback;
        fileChooserParams = params;
        uploadFileType = getUploadType(params);

        // IMAGE, VIDEO and MEDIA go through the storage and camera permission flow and then the
        // PhotoPicker. AUDIO, DOCUMENT and GENERIC open the system document chooser directly.
        if (isMultiFile(uploadFileType)) {
            requestStorageCameraPermission();
        } else {
            openFileChooser();
        }
    }

    private void onExternalSchemeCallback(String url) {
        handleExternalScheme(url);
    }

    private void handleExternalScheme(String url) {
        // The auth callback is posted as event 193 with the full URL, and then this screen closes.
        // Other schemes only set pendingFinish, and only in certification mode.
        if (containsText(url, AUTH_CALLBACK_URL)) {
            EventBus.getDefault().post(new EventMessage(193, url));
            finish();
            return;
        }

        if (isCertificationMode()) {
            pendingFinish = true;
        }
    }

    private boolean onLongClickCallback(View view) {
        return onImageLongClick();
    }

    private boolean onImageLongClick() {
        // Returning true consumes the long press, so nothing happens outside chat or
        // customer-service pages or on a non-image target.
        if (webView == null || !isSupportUrl(url)) {
            return true;
        }

        WebView.HitTestResult result = webView.getHitTestResult();
        if (result == null) {
            return true;
        }

        // For an image, the save dialog opens with the image URL from getExtra. Returning false
        // leaves the event unconsumed for the WebView's own handling.
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            showSaveImageDialog(result.getExtra());
            return false;
        }
        return true;
    }

    private void openInExternalBrowser() {
        // In certification mode url is the address to open, and an empty one means it never
        // arrived.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("认证地址获取失败，请稍后重试");
            return;
        }

        try {
            // CATEGORY_BROWSABLE with a chooser lets the user pick a browser.
            // ActivityNotFoundException and other failures get separate toasts, and other failures
            // are also logged with the URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(Intent.createChooser(intent, "选择浏览器"));
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.showShort("未找到可打开网页的浏览器");
        } catch (Exception e) {
            LogUtils.e(TAG, "open certification url in external browser failed url=" + url, e);
            ToastUtils.showShort("打开浏览器失败，请稍后重试");
        }
    }

    private void playAnimation(String content) {
        try {
            if (TextUtils.isEmpty(content)) {
                return;
            }

            // The payload "a#b" plays with "b" as the second argument and "a" as the third. A
            // payload without '#' throws on arr[1]; the catch swallows it and nothing plays.
            String[] arr = content.split("#");
            AnimPlayerManager.getInstance().play(binding.animView, arr[1], arr[0]);
        } catch (Exception e) {
        }
    }

    private void onFileChooserResult(int resultCode, Intent data) {
        // Without a pending callback there is nothing to answer, for example after
        // releaseResources or a reset.
        if (filePathCallback == null) {
            return;
        }

        if (resultCode != Activity.RESULT_OK) {
            resetFileChooser();
            return;
        }

        // An empty selection is answered with null rather than an empty array. This includes a
        // ClipData whose items all lack a URI.
        Uri[] results = parseResultUris(data);
        if (results == null || results.length == 0) {
            resetFileChooser();
            return;
        }

        completeFileChooser(results);
    }

    private void onRechargeSuccess() {
        ToastUtils.showShort("充值成功");
        evaluateJs("javascript:rechargeStatusH5()");
        // RECHARGE_ORDER_ID is the static value onPayResult stored when the payment started. It is
        // reported here, and the per-uid flag sp_is_pay is set.
        presenter.reportRechargeVoucher(this, ConfigProvider.RECHARGE_ORDER_ID);
        SPUtils.getInstance(BaseApplication.instance.getUid()).put("sp_is_pay", true);
    }

    private void onBackClick(View view) {
        goBackOrFinish();
    }

    private void setUrl(String url) {
        // Called only from onPageFinished; loadPageStyle then reapplies the status bar, menu and
        // long-press rules for the new page.
        this.url = url;
        loadPageStyle(url);
    }

    private void applyPageStyle(String url) {
        // Used only for the launch URL, before any page has finished, so it checks the URL text
        // alone and not the bridge cache.
        setStatusBarMode(isHiddenBar(url));
        updateMenu(url);
        updateLongClickable(url);
    }

    private void loadPageStyle(String url) {
        // Posted to the UI thread; unlike applyPageStyle, shouldHideTitleBar also consults the JS
        // bridge.
        ThreadUtils.runOnUiThread(() -> updateStatusBar(url));

        updateMenu(url);
        updateLongClickable(url);
    }

    private void updateStatusBar(String url) {
        setStatusBarMode(shouldHideTitleBar(url));
    }

    private boolean shouldHideTitleBar(String url) {
        // The bridge's per-URL cache decides first, and a URL missing from it falls back to the
        // bridge's visited flag. The bar hides if either the URL text or that value says so.
        // Example: a URL containing "bar=hide" hides regardless of the cache.
        Boolean cachedHiddenBar = jsBridge != null ? jsBridge.urlCache.get(url) : null;
        if (cachedHiddenBar == null && jsBridge != null) {
            cachedHiddenBar = jsBridge.visited;
        }
        return isHiddenBar(url) || Boolean.TRUE.equals(cachedHiddenBar);
    }

    private boolean isHiddenBar(String url) {
        // Matches the heartbeat URL or the text "bar=hide" anywhere in the URL.
        return containsText(url, WebUrls.HEARTBEAT_URL) || containsText(url, "bar=hide");
    }

    private void setStatusBarMode(boolean hideStatusBar) {
        // Hidden mode turns off the dark status-bar font and hides both the toolbar and the
        // spacer. Visible mode uses the dark font and lets ImmersionBar.setStatusBarView size
        // titlebarView to the status bar. The status bar stays transparent in both modes.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(true)
                .statusBarDarkFont(!hideStatusBar)
                .fitsSystemWindows(false)
                .init();
        binding.includeTitle.baseToolBar.setVisibility(hideStatusBar ? View.GONE : View.VISIBLE);
        binding.titlebarView.setVisibility(hideStatusBar ? View.GONE : View.VISIBLE);
        if (!hideStatusBar) {
            ImmersionBar.setStatusBarView(this, binding.titlebarView);
        }
    }

    private void applyBackground() {
        // With no color given, the WebView keeps its default background.
        if (webView == null || TextUtils.isEmpty(bgColor)) {
            return;
        }

        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException otherwise; a bad value is only logged.
            webView.setBackgroundColor(Color.parseColor(bgColor));
        } catch (IllegalArgumentException e) {
            LogUtils.e(TAG, "invalid bgColor=" + bgColor, e);
        }
    }

    private void updateMenu(String url) {
        // There are three mutually exclusive menus. Certification shows a text button, service
        // pages show a log icon with a 15 dp right margin, and all other pages hide both.
        if (isCertificationMode()) {
            binding.includeTitle.toolbarIvMenu.setBackground(null);
            binding.includeTitle.toolbarIvMenu.setVisibility(View.GONE);
            binding.includeTitle.toolbarTvMenu.setText("浏览器打开");
            binding.includeTitle.toolbarTvMenu.setVisibility(View.VISIBLE);
        } else if (isServiceMode(url)) {
            binding.includeTitle.toolbarTvMenu.setText("");
            binding.includeTitle.toolbarTvMenu.setVisibility(View.GONE);
            // The cast below requires toolbarIvMenu's parent to be a LinearLayout; the margin is
            // converted from dp with AutoSizeUtils.
            binding.includeTitle.toolbarIvMenu.setBackgroundResource(R.drawable.zentetec_ic_log);
            ((LinearLayout.LayoutParams) binding.includeTitle.toolbarIvMenu.getLayoutParams())
                    .rightMargin = AutoSizeUtils.dp2px(this, 15);
            binding.includeTitle.toolbarIvMenu.setVisibility(View.VISIBLE);
        } else {
            binding.includeTitle.toolbarTvMenu.setText("");
            binding.includeTitle.toolbarTvMenu.setVisibility(View.GONE);
            binding.includeTitle.toolbarIvMenu.setBackground(null);
            binding.includeTitle.toolbarIvMenu.setVisibility(View.GONE);
        }
    }

    private void updateLongClickable(String url) {
        if (webView != null) {
            // Long press is enabled only on chat or customer-service pages, the same pages where
            // onImageLongClick offers saving.
            webView.setLongClickable(isSupportLinkUrl(url));
        }
    }

    private boolean shouldShowPay(String url) {
        // Requires a chat or customer-service URL and a logged-in uid; loadInitialUrl then waits
        // for the presenter before loading.
        return isSupportLinkUrl(url) && !TextUtils.isEmpty(BaseApplication.instance.getUid());
    }

    private boolean isSpecialUrl(String url) {
        return containsText(url, WebUrls.FEEDBACK_URL) || containsText(url, WebUrls.INVITE_URL);
    }

    private boolean isServiceMode(String url) {
        return containsText(url, WebUrls.FEEDBACK_URL) || isSupportUrl(url);
    }

    private boolean isSupportUrl(String url) {
        return containsText(url, WebUrls.PHONE_WEB_CHAT_URL) || containsText(url, WebUrls.CUSTOMER_SERVICE_URL);
    }

    private boolean isSupportLinkUrl(String url) {
        return containsText(url, WebUrls.PHONE_WEB_CHAT_URL) || containsText(url, WebUrls.CUSTOMER_SERVICE_URL);
    }

    private boolean containsText(String value, String target) {
        // A null or empty value never matches, so these URL checks tolerate a null url.
        return !TextUtils.isEmpty(value) && value.contains(target);
    }

    public String getUrl() {
        return url;
    }

    private boolean isMultiFile(WebUploadFileType type) {
        // These are the types routed through the PhotoPicker after the storage and camera
        // permission request.
        return type == WebUploadFileType.IMAGE || type == WebUploadFileType.VIDEO || type == WebUploadFileType.MEDIA;
    }

    private boolean isCertificationMode() {
        return "certification".equals(source);
    }

    private void goBackOrFinish() {
        // The toolbar passes false, so step 2 never occurs here: it either goes back in history or
        // finishes.
        handleBack(false);
    }

    private boolean handleBack(boolean keyDown) {
        // Step 1 goes back, step 0 finishes, and step 2 returns false so onKeyDown passes the key
        // on.
        int backStep = getBackStep(keyDown);
        if (backStep == 1) {
            webView.goBack();
            return true;
        }

        if (backStep == 0) {
            finish();
            return true;
        }

        return false;
    }

    // 1: go back in the WebView, 0: finish the activity, 2: leave the key to the system
    private int getBackStep(boolean allowGoBack) {
        // With no WebView, no history, no first entry or nothing to go back to, the back key
        // defers to the system while the toolbar finishes.
        if (webView == null) {
            return allowGoBack ? 2 : 0;
        }

        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        if (webBackForwardList == null || webBackForwardList.getSize() == 0) {
            return allowGoBack ? 2 : 0;
        }

        WebHistoryItem item = webBackForwardList.getItemAtIndex(0);
        if (item == null) {
            return allowGoBack ? 2 : 0;
        }

        if (!webView.canGoBack()) {
            return allowGoBack ? 2 : 0;
        }

        // The check looks at the first history entry, at index 0. If that entry is not a
        // data:text/html page, going back is always allowed.
        String url = item.getOriginalUrl();
        int currentIndex = webBackForwardList.getCurrentIndex();
        if (TextUtils.isEmpty(url) || !url.startsWith("data:text/html")) {
            return 1;
        }

        // When history starts with a data:text/html page, going back is allowed only from index 2
        // or later, so that page is never returned to. Example: history [data page, A, B] at index
        // 2 goes back to A. At index 1 the toolbar finishes and the key defers to the system.
        if (currentIndex > 1) {
            return 1;
        } else if (allowGoBack) {
            return 2;
        } else {
            return 0;
        }
    }

    private void showLoadingState() {
        // Used on page start: the page area is visible, the error is hidden, and the progress bar
        // is shown if hidden.
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.netError.setVisibility(View.GONE);

        if (binding.loadProgress.getVisibility() == View.GONE) {
            binding.loadProgress.setVisibility(View.VISIBLE);
        }
    }

    private void showContent() {
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.netError.setVisibility(View.GONE);
        binding.loadProgress.setVisibility(View.GONE);
    }

    private void showError() {
        // Hides the progress bar and the page area and shows netError, whose reload button calls
        // retryLoad.
        cancelTimeout();
        binding.loadProgress.setVisibility(View.GONE);
        binding.frameLayout.setVisibility(View.GONE);
        binding.netError.setVisibility(View.VISIBLE);
    }

    private void showLoadError(String content) {
        // loadFailed makes the next onPageFinished keep this error view. The title is set to a
        // failure caption, and the toast appears only when a message is given.
        loadFailed = true;
        cancelTimeout();
        binding.includeTitle.toolbarTitle.setText("加载失败");
        showError();

        if (!TextUtils.isEmpty(content)) {
            ToastUtils.showShort(content);
        }
    }

    private void showLoadErrorDefault() {
        showLoadError(null);
    }

    private void startTimeout() {
        // Removing first keeps at most one pending timeout when pages start in quick succession.
        cancelTimeout();
        handler.postDelayed(timeoutRunnable, LOAD_TIMEOUT_MS);
    }

    private void cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable);
    }

    private void releaseResources() {
        if (destroyed) {
            return;
        }

        cancelTimeout();
        // Drops every pending message on this handler, not only the timeout.
        handler.removeCallbacksAndMessages(null);
        // A pending file chooser gets null and a pending media request is denied, so no WebView
        // callback is left open before the view goes back to the pool.
        resetFileChooser();
        denyPermissionRequest();
        if (jsBridge != null) {
            // Bridge state is reset in this order: onShow, visited cleared, clearVisited, then
            // onHide.
            jsBridge.onShow();
            jsBridge.visited = false;
            jsBridge.clearVisited();
            jsBridge.onHide();
        }
        if (webView != null) {
            // State and callbacks are cleared before the view returns to WebViewPool. webView then
            // becomes null, and the null checks throughout the activity rely on that.
            webView.resetState();
            webView.clearCallbacks();
            WebViewPool.recycle(webView);
            webView = null;
        }
        destroyed = true;
    }

    private void showSaveImageDialog(String url) {
        // A dialog already on screen blocks a second one from repeated long presses.
        if (savePopup != null && savePopup.isShow()) {
            return;
        }

        savePopup = new BaseXpopup(this);
        savePopup.setContent("是否保存图片");
        savePopup.setCancelText("取消");
        savePopup.setConfirmText("保存");
        savePopup.setContentSize(16);
        savePopup.setMaxWith(0.6933333f);
        // WebActivityConfirm receives this activity and the image URL to act on for the buttons.
        savePopup.setOnBtnClickListener(new WebActivityConfirm(this, url));
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(savePopup)
                .show();
    }

    public void onPayResult(BaseResponse<?> response, int payType) {
        // payType 1 expects an AliPayResponse and 2 a WxPayResponse; a mismatched type or any
        // other value does nothing. Both branches store the order number in the static
        // ConfigProvider.RECHARGE_ORDER_ID, which onRechargeSuccess reports later.
        if (payType == 1) {
            if (!(response instanceof AliPayResponse)) {
                return;
            }

            AliPayResponse bean = (AliPayResponse) response;
            FileLogger.logVerbose(TAG, bean.getOrderInfo());
            // The order info is percent-encoded, so %22 stands for a quote, %3A for the colon and
            // %2C for the comma around the out_trade_no value. Example:
            // ...out_trade_no%22%3A%22A1%22%2C%22subject... gives A1, and a missing marker gives
            // an empty id.
            ConfigProvider.RECHARGE_ORDER_ID = extractBetween(bean.getOrderInfo(), "out_trade_no%22%3A%22", "%22%2C%22subject");
            BaseApplication.instance.getAppBridge().startAlipayPay(this, bean.getOrderInfo());
        } else if (payType == 2) {
            if (!(response instanceof WxPayResponse)) {
                return;
            }

            WxPayResponse bean = (WxPayResponse) response;
            ConfigProvider.RECHARGE_ORDER_ID = bean.getOrderInfoBean().getOutTradeNo();
            BaseApplication.instance.getAppBridge().startWxPay(bean.getOrderInfoBean());
        }
    }

    public static String extractBetween(String str, String start, String end) {
        // Null arguments or a missing marker give "", never null, and the end marker is searched
        // for only after the start marker. Example: str "k=[x]", start "[", end "]" gives
        // startIndex 3, endIndex 4 and the result "x".
        if (str == null || start == null || end == null) {
            return "";
        }

        int startIndex = str.indexOf(start);
        if (startIndex == -1) {
            return "";
        }

        startIndex += start.length();
        int endIndex = str.indexOf(end, startIndex);
        if (endIndex == -1) {
            return "";
        }

        return str.substring(startIndex, endIndex);
    }

    private boolean isAudioType(String type) {
        // These type checks expect lowercase input, as produced by parseAcceptTypes, and accept
        // either a MIME prefix or a dotted extension.
        return type.startsWith("audio/") ||
                type.equals(".mp3") ||
                type.equals(".aac") ||
                type.equals(".wav") ||
                type.equals(".m4a") ||
                type.equals(".amr") ||
                type.equals(".ogg") ||
                type.equals(".flac");
    }

    private boolean isImageType(String type) {
        return type.startsWith("image/") ||
                type.equals(".jpg") ||
                type.equals(".jpeg") ||
                type.equals(".png") ||
                type.equals(".gif") ||
                type.equals(".webp") ||
                type.equals(".bmp") ||
                type.equals(".heic") ||
                type.equals(".heif");
    }

    private boolean isVideoType(String type) {
        return type.startsWith("video/") ||
                type.equals(".mp4") ||
                type.equals(".mov") ||
                type.equals(".avi") ||
                type.equals(".mkv") ||
                type.equals(".webm") ||
                type.equals(".3gp") ||
                type.equals(".m4v");
    }

    private boolean isDocumentType(String type) {
        return type.startsWith("text/") ||
                type.equals("application/pdf") ||
                type.equals("application/msword") ||
                type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||
                type.equals("application/vnd.ms-excel") ||
                type.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") ||
                type.equals("application/vnd.ms-powerpoint") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") ||
                type.equals("application/zip") ||
                type.equals(".pdf") ||
                type.equals(".doc") ||
                type.equals(".docx") ||
                type.equals(".xls") ||
                type.equals(".xlsx") ||
                type.equals(".ppt") ||
                type.equals(".pptx") ||
                type.equals(".txt") ||
                type.equals(".zip");
    }

    private String getMimeType(String mimeTypeOrExtension) {
        // Empty input gives null, which buildAcceptTypes skips.
        if (TextUtils.isEmpty(mimeTypeOrExtension)) {
            return null;
        }

        if (mimeTypeOrExtension.contains("/")) {
            return mimeTypeOrExtension;
        }

        // Dotted extensions map to MIME types, for example ".m4a" to "audio/mp4". Unknown
        // extensions give null and are dropped.
        switch (mimeTypeOrExtension) {
            case ".jpg":
            case ".jpeg":
                return "image/jpeg";
            case ".png":
                return "image/png";
            case ".gif":
                return "image/gif";
            case ".webp":
                return "image/webp";
            case ".bmp":
                return "image/bmp";
            case ".heic":
                return "image/heic";
            case ".heif":
                return "image/heif";
            case ".mp3":
                return "audio/mpeg";
            case ".aac":
                return "audio/aac";
            case ".wav":
                return "audio/wav";
            case ".m4a":
                return "audio/mp4";
            case ".amr":
                return "audio/amr";
            case ".ogg":
                return "audio/ogg";
            case ".flac":
                return "audio/flac";
            case ".mp4":
                return "video/mp4";
            case ".mov":
                return "video/quicktime";
            case ".avi":
                return "video/x-msvideo";
            case ".mkv":
                return "video/x-matroska";
            case ".webm":
                return "video/webm";
            case ".3gp":
                return "video/3gpp";
            case ".m4v":
                return "video/x-m4v";
            case ".pdf":
                return "application/pdf";
            case ".doc":
                return "application/msword";
            case ".docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case ".xls":
                return "application/vnd.ms-excel";
            case ".xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case ".ppt":
                return "application/vnd.ms-powerpoint";
            case ".pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case ".txt":
                return "text/plain";
            case ".zip":
                return "application/zip";
            default:
                return null;
        }
    }

    private WebUploadFileType getUploadType(WebChromeClient.FileChooserParams params) {
        ArrayList<String> acceptTypes = parseAcceptTypes(params);
        if (acceptTypes.isEmpty()) {
            return WebUploadFileType.GENERIC;
        }

        boolean hasImage = false;
        boolean hasVideo = false;
        boolean hasAudio = false;
        boolean hasDocument = false;
        for (String type : acceptTypes) {
            if ("*/*".equals(type)) {
                return WebUploadFileType.GENERIC;
            }

            // Each entry counts toward the first category it matches, checked in the order image,
            // video, audio, document. Any unrecognised entry makes the whole list GENERIC.
            if (isImageType(type)) {
                hasImage = true;
            } else if (isVideoType(type)) {
                hasVideo = true;
            } else if (isAudioType(type)) {
                hasAudio = true;
            } else if (isDocumentType(type)) {
                hasDocument = true;
            } else {
                return WebUploadFileType.GENERIC;
            }
        }

        // Image plus video with nothing else is the only mixed case with its own type; every other
        // mix falls through to GENERIC.
        if (hasImage && hasVideo && !hasAudio && !hasDocument) {
            return WebUploadFileType.MEDIA;
        }
        int typeCount = (hasImage ? 1 : 0) + (hasVideo ? 1 : 0) + (hasAudio ? 1 : 0) + (hasDocument ? 1 : 0);
        if (typeCount != 1) {
            return WebUploadFileType.GENERIC;
        }
        if (hasImage) {
            return WebUploadFileType.IMAGE;
        }
        if (hasVideo) {
            return WebUploadFileType.VIDEO;
        }
        if (hasAudio) {
            return WebUploadFileType.AUDIO;
        }
        return WebUploadFileType.DOCUMENT;
    }

    private boolean isMultipleMode(WebChromeClient.FileChooserParams params) {
        return params != null && params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
    }

    private ArrayList<String> parseAcceptTypes(WebChromeClient.FileChooserParams params) {
        // Always returns a list, never null.
        ArrayList<String> acceptTypes = new ArrayList<>();
        if (params == null || params.getAcceptTypes() == null) {
            return acceptTypes;
        }

        for (String type : params.getAcceptTypes()) {
            if (TextUtils.isEmpty(type)) {
                continue;
            }

            // An entry can hold a comma-separated list. Each piece is trimmed, lowercased with
            // Locale.US and kept once. Example: [" Image/PNG, .JPG", "image/png"] gives
            // ["image/png", ".jpg"].
            for (String item : type.split(",")) {
                String normalizedType = item == null ? "" : item.trim().toLowerCase(Locale.US);
                if (!TextUtils.isEmpty(normalizedType) && !acceptTypes.contains(normalizedType)) {
                    acceptTypes.add(normalizedType);
                }
            }
        }
        return acceptTypes;
    }

    private String getAcceptMime(WebUploadFileType fileType) {
        switch (fileType) {
            case IMAGE:
                return "image/*";
            case VIDEO:
                return "video/*";
            case AUDIO:
                return "audio/*";
            case DOCUMENT:
                return "application/pdf";
            default:
                return "*/*";
        }
    }

    private ArrayList<String> buildAcceptTypes(WebChromeClient.FileChooserParams params) {
        ArrayList<String> mimeTypes = new ArrayList<>();
        ArrayList<String> acceptTypes = parseAcceptTypes(params);
        if (acceptTypes.isEmpty()) {
            addIfAbsent(mimeTypes, getAcceptMime(uploadFileType));
            return mimeTypes;
        }

        // Example: [".jpg", ".jpeg", "image/png", ".xyz"] gives ["image/jpeg", "image/png"]. The
        // two JPEG extensions collapse into one entry and the unknown one is dropped.
        for (String type : acceptTypes) {
            String mimeType = getMimeType(type);
            if (!TextUtils.isEmpty(mimeType)) {
                addIfAbsent(mimeTypes, mimeType);
            }
        }
        return mimeTypes;
    }

    private void addIfAbsent(ArrayList<String> values, String value) {
        if (!TextUtils.isEmpty(value) && !values.contains(value)) {
            values.add(value);
        }
    }

    private void openFileChooser() {
        // Nothing opens once the callback has been answered or reset.
        if (filePathCallback == null) {
            return;
        }

        Intent intent = createFileIntent();
        try {
            // If no app can handle the chooser, the page is answered with null.
            startActivityForResult(Intent.createChooser(intent, "Select file"), WEB_CHOOSER_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("openSystemFileChooser failed", e);
            resetFileChooser();
        }
    }

    private Intent createFileIntent() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns content URIs that can be opened as
        // streams.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        ArrayList<String> mimeTypes = buildAcceptTypes(fileChooserParams);
        if (mimeTypes.size() == 1) {
            intent.setType(mimeTypes.get(0));
        } else {
            intent.setType("*/*");
            if (!mimeTypes.isEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
            }
        }

        // Multi-select is allowed only when the page asked for MODE_OPEN_MULTIPLE.
        if (isMultipleMode(fileChooserParams)) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        return intent;
    }

    private void openMediaPicker() {
        // VIDEO uses openSingleCrop and MEDIA uses openSingleSelect, each passing on only the
        // first result. IMAGE opens a multi-select album limited by the bridge's max count.
        if (uploadFileType == WebUploadFileType.VIDEO) {
            PhotoPicker.getInstance().openSingleCrop(this, new SelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                    if (filePathCallback == null) {
                        return;
                    }

                    if (photos == null || photos.isEmpty()) {
                        resetFileChooser();
                        return;
                    }

                    completeFileChooser(new Uri[]{photos.get(0).uri});
                }
            });
        } else if (uploadFileType == WebUploadFileType.IMAGE) {
            // When the max count is above 1, the bridge's saved photos are passed in as the
            // current selection; otherwise an empty list is passed.
            PhotoPicker.getInstance().openAlbumMulti(this, jsBridge.getMaxSelectCount() > 1 ? jsBridge.getPhotos() : new ArrayList<>(), jsBridge.getMaxSelectCount(), new SelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                    if (filePathCallback == null || photos == null || photos.isEmpty()) {
                        resetFileChooser();
                        return;
                    }

                    // The bridge's list is replaced by this selection, so a later multi-select
                    // picker opens with it.
                    if (jsBridge.getPhotos() != null) {
                        jsBridge.getPhotos().clear();
                        jsBridge.getPhotos().addAll(photos);
                    }

                    Uri[] imageUris = new Uri[photos.size()];
                    for (int i = 0; i < photos.size(); i++) {
                        imageUris[i] = photos.get(i).uri;
                    }
                    completeFileChooser(imageUris);
                }
            });
        } else {
            PhotoPicker.getInstance().openSingleSelect(this, new SelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                    if (filePathCallback == null) {
                        return;
                    }

                    if (photos == null || photos.isEmpty()) {
                        resetFileChooser();
                        return;
                    }

                    completeFileChooser(new Uri[]{photos.get(0).uri});
                }
            });
        }
    }

    private void completeFileChooser(Uri[] results) {
        // Nulling the callback after delivery makes a later reset or result a no-op, so the page
        // gets at most one value.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
        fileChooserParams = null;
        uploadFileType = WebUploadFileType.GENERIC;
    }

    private Uri[] parseResultUris(Intent data) {
        // Returns null when the intent or its URI is missing; onFileChooserResult then answers
        // with null.
        if (data == null) {
            return null;
        }

        // Multi-select results arrive as ClipData, and items without a URI are skipped. A single
        // pick falls back to getData.
        ClipData clipData = data.getClipData();
        if (clipData != null && clipData.getItemCount() > 0) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri item = clipData.getItemAt(i).getUri();
                if (item != null) {
                    uris.add(item);
                }
            }
            return uris.toArray(new Uri[0]);
        }

        Uri uri = data.getData();
        return uri == null ? null : new Uri[]{uri};
    }

    private void resetFileChooser() {
        if (filePathCallback != null) {
            // The WebView receives null, which ends its pending file request without a file.
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        fileChooserParams = null;
        uploadFileType = WebUploadFileType.GENERIC;
    }

    public void requestStorageCameraPermission() {
        // The explanation shows before the system request. Success continues to the picker or
        // chooser for the current uploadFileType, and failure answers the page with null.
        String explainMsg = "需要开启存储和相机权限，以保证您能正常选择照片、视频和拍照。";
        PermissionHelper.getInstance().showPermissionDes(this, "存储，相机权限说明", explainMsg, PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onRequestSuccess() {
                openChooserOrUpload();
            }

            @Override
            public void onRequestFail() {
                resetFileChooser();
            }

            @Override
            public void onExplainResult(List<String> deniedList) {
            }

            @Override
            public void onForwardToSettings(List<String> deniedList) {
                // Builds a label from the denied permissions. Each match adds a word and a space,
                // the ends are trimmed, and inner spaces become "、". Example: CAMERA and
                // WRITE_EXTERNAL_STORAGE give "相机、存储"; other denied permissions add nothing.
                String message = " ";
                for (String item : deniedList) {
                    if (item.equals(Manifest.permission.CAMERA)) {
                        message += "相机 ";
                    }

                    if (item.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        message += "存储 ";
                    }
                }
                message = message.trim();
                if (message.contains(" ")) {
                    message = message.replaceAll(" ", "、");
                }
                PermissionHelper.getInstance().showPermissionDialog(WebActivity.this, message);
            }
        }, PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);
    }

    private void openChooserOrUpload() {
        // Runs after the grant. uploadFileType still holds the category from onShowFileChooser
        // unless the chooser was reset, and a reset also makes openFileChooser return early.
        if (isMultiFile(uploadFileType)) {
            openMediaPicker();
        } else {
            openFileChooser();
        }
    }

    private String[] getMediaResources(PermissionRequest request) {
        // Keeps only the request's video and audio capture resources; grantPermission grants
        // exactly these.
        ArrayList<String> resources = new ArrayList<>();
        if (request == null || request.getResources() == null) {
            return new String[0];
        }

        for (String item : request.getResources()) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(item) || PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(item)) {
                resources.add(item);
            }
        }
        return resources.toArray(new String[0]);
    }

    private String[] getCameraPermissions(PermissionRequest request) {
        ArrayList<String> permissions = new ArrayList<>();
        if (request == null || request.getResources() == null) {
            return new String[0];
        }

        for (String resource : request.getResources()) {
            // Duplicates are skipped, so the result holds CAMERA and RECORD_AUDIO at most once
            // each, in the order their resources appear.
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)
                    && !permissions.contains(Manifest.permission.CAMERA)) {
                permissions.add(Manifest.permission.CAMERA);
            } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)
                    && !permissions.contains(Manifest.permission.RECORD_AUDIO)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
        }
        return permissions.toArray(new String[0]);
    }

    private void requestPermissions(String[] permissions) {
        // The title and text mention the microphone only when RECORD_AUDIO is among the
        // permissions.
        PermissionHelper.getInstance().showPermissionDes(this, getCameraPermissionRationale(permissions), getCameraRationale(permissions), permissions);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onRequestSuccess() {
                // Success and failure act on pendingPermissionRequest, the field set just before
                // this call, not on a captured request.
                grantPermission(pendingPermissionRequest);
            }

            @Override
            public void onRequestFail() {
                denyPermissionRequest();
            }

            @Override
            public void onExplainResult(List<String> list) {
            }

            @Override
            public void onForwardToSettings(List<String> deniedList) {
                PermissionHelper.getInstance().showPermissionDialog(WebActivity.this, buildPermissionLabel(deniedList));
            }
        }, permissions);
    }

    private String buildPermissionLabel(List<String> deniedList) {
        // Uses the same label building as the storage dialog, with camera and microphone words.
        // Example: CAMERA and RECORD_AUDIO give "相机、麦克风", and an empty list gives "".
        String message = " ";
        for (String item : deniedList) {
            if (Manifest.permission.CAMERA.equals(item)) {
                message += "相机 ";
            }
            if (Manifest.permission.RECORD_AUDIO.equals(item)) {
                message += "麦克风 ";
            }
        }

        message = message.trim();
        if (message.contains(" ")) {
            message = message.replaceAll(" ", "、");
        }
        return message;
    }

    private String getCameraPermissionRationale(String[] permissions) {
        return containsString(permissions, Manifest.permission.RECORD_AUDIO) ? "相机，麦克风权限说明" : "相机权限说明";
    }

    private String getCameraRationale(String[] permissions) {
        return containsString(permissions, Manifest.permission.RECORD_AUDIO)
                ? "需要开启相机和麦克风权限，以保证您能正常使用网页拍摄和录音功能。"
                : "需要开启相机权限，以保证您能正常使用网页拍摄功能。";
    }

    private boolean containsString(String[] values, String target) {
        // A null array matches nothing; target must not be null.
        if (values == null) {
            return false;
        }

        for (String value : values) {
            if (target.equals(value)) {
                return true;
            }
        }
        return false;
    }

    private void grantPermission(PermissionRequest request) {
        if (request == null) {
            return;
        }

        // Only video and audio capture are granted, and a request with neither is denied instead.
        String[] resources = getMediaResources(request);
        if (resources.length > 0) {
            request.grant(resources);
        } else {
            request.deny();
        }

        // Clears the pending field only when it holds this same request, so an immediate grant
        // from onPermissionRequest leaves a different pending request untouched.
        if (pendingPermissionRequest == request) {
            pendingPermissionRequest = null;
        }
    }

    private void denyPermissionRequest() {
        // Each pending request is denied once and then forgotten.
        if (pendingPermissionRequest != null) {
            pendingPermissionRequest.deny();
            pendingPermissionRequest = null;
        }
    }

    private void evaluateJs(String script) {
        // Scripts sent after releaseResources are dropped.
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    public enum WebUploadFileType {
        IMAGE,
        VIDEO,
        MEDIA,
        AUDIO,
        DOCUMENT,
        GENERIC
    }
}
