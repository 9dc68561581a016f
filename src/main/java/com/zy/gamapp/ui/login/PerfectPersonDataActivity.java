/*
 * Collects a new user's gender, nickname, birthday, avatar and optional invite code, and submits
 * them through PerfectInfoPresenter. The presenter reads the form and reports back through the
 * PerfectInfoView methods implemented here: getNickName, getGender, getBirthday, showUserBaseInfo,
 * showInviteError, goToMain and dismissLoading. onCreate binds views, routes clicks into click(),
 * prefills nickname and avatar from intent extras or shared preferences, and asks the presenter
 * for base info, which is stored in tokenBean. Avatar state is spread over headUrl for a remote
 * image and avatarUri plus avatarFile for a cropped local one; a successful crop clears headUrl so
 * that validateAndSubmit uploads the file. Submission can start from the next button, the
 * back-press gift dialog, or skipInviteCode.
 */
package com.zy.gamapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;
import com.zy.gamapp.App;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.databinding.PerfectViewBing;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.BirthDayPickerDialog;
import com.zy.gamapp.dialogs.RegisterGiftBagDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamapp.ui.mine.bindphone.LoginBindPhoneActivity;
import com.zy.gamapp.ui.wiget.AppSessionKey;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.MediaCompressor;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.web.PhotoPicker;

import app.nickname.NicknameGenerator;
import app.nickname.PerfectDataDialogListener;
import app.nickname.PerfectInfoPresenter;
import app.nickname.PerfectInfoView;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import loading.LoadingDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.anim.ShareTraceHelper;

import kotlin.jvm.functions.Function1;

import channel.ChannelUtils;

/**
 * binding and presenter come from BaseActivity; onCreate calls presenter.checkBaseInfo right after
 * super.onCreate, so presenter must already be set by then.
 */
public class PerfectPersonDataActivity extends BaseActivity<PerfectViewBing, PerfectInfoPresenter> implements PerfectInfoView {

    /**
     * avatarFile is what submitPersonalInfo uploads and avatarUri is the cropped image shown in
     * avatarView; both stay null until a crop succeeds in onActivityResult.
     */
    public File avatarFile;
    public Uri avatarUri;
    public String tag = PerfectPersonDataActivity.class.getSimpleName();
    public ImageView avatarView;
    public EditText nicknameEdit;
    public TextView ageView, toolbarTitle;
    public TextView randomView;
    public ImageView manIcon;
    public TextView manText;
    public ImageView womenIcon;
    public TextView womenText;
    public TextView tipView;
    public LinearLayout womenLayout, manLayout;
    public ImageView backView;
    /**
     * Set only by showUserBaseInfo; while it and its response bean are non-null, the back key and
     * toolbar back show the gift dialog instead of leaving.
     */
    public CheckTokenBean tokenBean;
    /**
     * currentNickname is the value click() writes back into the nickname field on a gender tap, so
     * text typed by hand is replaced by it; headUrl is a remote avatar that takes priority over
     * avatarFile at submit.
     */
    public String currentNickname, headUrl;
    /**
     * Created in onCreate, shown by validateAndSubmit, and dismissed and nulled in goToMain and
     * onDestroy.
     */
    public LoadingDialog loadingDialog;
    public BirthDayPickerDialog birthDayDialog;

    /**
     * 1 means the invite code is read from the edit field at submit time; onInviteCodeReceived
     * sets 0 once the code has come from the install trace.
     */
    public int inviteFlag = 1;
    public String nickName, inviteCode;
    /**
     * Read from the "bindPhone" extra with default 0; goToMain sends the user to phone binding
     * only when it equals 2.
     */
    public int bindPhone;

    /**
     * Starts the screen without extras, so bindPhone is 0 and the nickname and avatar fall back to
     * the saved preference values or a random nickname.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, PerfectPersonDataActivity.class));
    }

    /**
     * The three extras are read back in onCreate under the same keys.
     */
    public static void start(Context context, String nickName, String headUrl, int bindPhone) {
        Intent intent = new Intent(context, PerfectPersonDataActivity.class);
        intent.putExtra("nickName", nickName);
        intent.putExtra("headUrl", headUrl);
        intent.putExtra("bindPhone", bindPhone);
        context.startActivity(intent);
    }

    /**
     * Method Description: 处理邀请码获取后的操作 <br/>
     */
    private void onInviteCodeReceived(String url, String cookieValue) {
        // Only a non-empty value containing "inviteCode" is handled; the code is the second
        // segment after splitting on "=", so "inviteCode=AB12" yields "AB12".
        if (!TextUtils.isEmpty(cookieValue) && cookieValue.contains("inviteCode")) {
            try {
                // The invite field is hidden before the split, so the field stays hidden even when
                // the split throws and the catch leaves inviteFlag at 1.
                binding.inviteCodeView.setVisibility(View.GONE);
                String code = cookieValue.split("=")[1];
                inviteCode = code;
                inviteFlag = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Method Description: 清空邀请码并跳过 <br/>
     */
    private void clearInviteCodeAndSubmit() {
        // Clearing the field first means that, with inviteFlag 1, validateAndSubmit reads an empty
        // invite code.
        binding.edInviteCode.setText("");
        validateAndSubmit();
    }

    /**
     * Method Description: 供邀请码弹窗回调调用，清空邀请码并提交 <br/>
     */
    public static void skipInviteCode(PerfectPersonDataActivity activity) {
        // Static entry that lets code outside this class run the private clear-and-submit path on
        // a given activity instance.
        activity.clearInviteCodeAndSubmit();
    }

    /**
     * Method Description: 检查存储权限的方法 <br/>
     */
    public final void checkStoragePermission() {
        // The explanation dialog is shown before the request; only onRequestSuccess continues,
        // while onExplainResult and onRequestFail do nothing.
        PermissionHelper.getInstance()
                .showPermissionDes(PerfectPersonDataActivity.this, "存储限说明", "需要手机存储权限，以保证您能正常" + "的从手机选取和上传合适的照片。", PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
        PermissionUtils2.requestPermissions(PerfectPersonDataActivity.this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onExplainResult(List<String> permissionsToExplain) {
            }

            @Override
            public void onForwardToSettings(List<String> deniedPermission) {
                // For permissions that must be granted in system settings, a dialog naming the
                // storage permission is shown instead.
                DialogHelper.getInstance().showPermissionDialog(PerfectPersonDataActivity.this, "存储");
            }

            @Override
            public void onRequestSuccess() {
                //启动图片选择跳转截图功能
                PhotoPicker.getInstance()
                        .cropAndStart(PerfectPersonDataActivity.this, 1, 1, AutoSizeUtils.dp2px(PerfectPersonDataActivity.this, 200f), AutoSizeUtils.dp2px(PerfectPersonDataActivity.this, 200f));
            }

            @Override
            public void onRequestFail() {
            }
        }, PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
    }

    /**
     * Method Description: 弹出邀请码错误弹窗 <br/>
     * Input Parameters: tips 错误提示文案
     */
    public final void showInviteErrorDialog(String tips) {
        if (TextUtils.isEmpty(tips)) {
            // An empty or null message falls back to a default text that offers entering the lobby
            // without a code.
            tips = "请找邀请人确认，并复制粘贴输入正确的邀请码。您也可以暂时不填写邀请码，直接进入App大厅";
        }
        BaseXpopup pop = new BaseXpopup(this);
        pop.setTitle("邀请码异常");
        pop.setContent(tips);
        pop.setConfirmText("进入大厅");
        pop.setCancelText("取消");
        // The listener gets this activity so the confirm button can act on it.
        pop.setOnBtnClickListener(new PerfectDataDialogListener(this));
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(pop).show();
    }

    /**
     * Method Description: 显示生日选择器 <br/>
     */
    public void showBirthDayPicker() {
        // Returns early so that a second tap cannot stack another picker over one that is already
        // showing.
        if (birthDayDialog != null && birthDayDialog.isShow()) {
            return;
        }
        String origin = binding.tvAge.getText().toString();
        birthDayDialog = new BirthDayPickerDialog(this);
        // The chosen birthday string is written straight into tv_age, which getBirthday and
        // validateAndSubmit later read.
        birthDayDialog.setListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String birthday) {
                binding.tvAge.setText(birthday);
                return null;
            }
        });
        // The picker is preset only when the current text looks like a date and gives an age from
        // 18 to 80; "2000-05-03" splits into year 2000, month 5 and day 3, assuming year-month-day
        // order.
        if (!TextUtils.isEmpty(origin) && origin.contains("-")) {
            int age = DateTimeUtil.getIntAgeByBirthDay(origin);
            if (age <= 80 && age >= 18) {
                String[] arr = origin.split("-");
                birthDayDialog.setInitYear(Integer.parseInt(arr[0]));
                birthDayDialog.setInitMonth(Integer.parseInt(arr[1]));
                birthDayDialog.setInitDay(Integer.parseInt(arr[2]));
            }
        }
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(birthDayDialog).show();
    }

    @Override
    public void initPresenter() {
        // Creates and attaches the presenter only once, so repeated calls keep the same instance
        // and attachment.
        if (presenter == null) {
            presenter = new PerfectInfoPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public String getNickName() {
        return nicknameEdit.getText().toString().trim();
    }

    @Override
    public int getGender() {
        // Codes are 1 for man, 2 for woman and 0 for none; they come from the icon views' selected
        // state, not from the layouts that click() toggles.
        if (manIcon.isSelected()) return 1;
        if (womenIcon.isSelected()) return 2;
        return 0;
    }

    @Override
    public String getBirthday() {
        // Empty until the birthday picker writes a value, which makes validateAndSubmit open the
        // picker.
        return ageView.getText().toString();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Method Description: 点击事件 <br/>
     * Input Parameters: v 当前view
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_random: { //随机昵称
                // Generates a nickname for the current gender code and moves the cursor to the end
                // of the new text.
                currentNickname = NicknameGenerator.randomNickname(getGender());
                binding.edNickname.setText(currentNickname);
                binding.edNickname.setSelection(binding.edNickname.getText().toString().length());
            }
            break;
            case R.id.ll_man: { //男
                // The gender event is reported only when the tapped option was not already
                // selected.
                if (!binding.llMan.isSelected()) {
                    PointReporter.INSTANCE.reportSimpleEvent("reg_profile_gender_click");
                }
                // Avatar priority is the cropped local image, then headUrl, then the default male
                // picture.
                if (avatarUri != null) {
                    GlideKtxUtils.loadImage(PerfectPersonDataActivity.this, avatarUri, avatarView);
                } else {
                    if (!StringUtils.isEmpty(headUrl)) {
                        GlideKtxUtils.loadImage(PerfectPersonDataActivity.this, headUrl, avatarView);
                    } else {
                        avatarView.setImageResource(R.mipmap.zentetec_ic_perfect_man);
                    }
                }
                // A new male nickname is generated only when none exists or when switching from
                // woman; otherwise the stored currentNickname is put back into the field.
                if (StringUtils.isEmpty(currentNickname) || binding.llWomen.isSelected()) {
                    currentNickname = NicknameGenerator.randomNickname(1);
                }
                manLayout.setSelected(true);
                womenLayout.setSelected(false);
                nicknameEdit.setText(currentNickname);
                nicknameEdit.setSelection(nicknameEdit.getText().toString().length());

                randomView.setVisibility(View.VISIBLE);
                // Shown whenever the woman option is visible, which onCreate hides only for
                // male-only channels.
                if (womenLayout.getVisibility() == View.VISIBLE) {
                    ToastUtil.toastShortMessage("性别选定后不可修改");
                }
                ChannelUtils.getInstance().reportEvent(this, YouMengtEventProvider.REGISTRATION_HALL, UserInfo.getInstance().getUserId(), "gender");
            }
            break;
            case R.id.ll_women: {
                if (!binding.llWomen.isSelected()) {
                    PointReporter.INSTANCE.reportSimpleEvent("reg_profile_gender_click");
                }
                // Unlike the man branch, headUrl is not consulted here: without a cropped image
                // the default female picture is shown.
                if (avatarUri != null) {
                    GlideKtxUtils.loadImage(PerfectPersonDataActivity.this, avatarUri, avatarView);
                } else {
                    avatarView.setImageResource(R.mipmap.zentetec_ic_perfect_women);
                }
                // Mirrors the man branch: switching from man or having no nickname generates a
                // female one with code 2.
                if (StringUtils.isEmpty(currentNickname) || binding.llMan.isSelected()) {
                    currentNickname = NicknameGenerator.randomNickname(2);
                }
                manLayout.setSelected(false);
                womenLayout.setSelected(true);
                nicknameEdit.setText(currentNickname);
                nicknameEdit.setSelection(nicknameEdit.getText().toString().length());

                randomView.setVisibility(View.VISIBLE);
                if (womenLayout.getVisibility() == View.VISIBLE) {
                    ToastUtil.toastShortMessage("性别选定后不可修改");
                }
                ChannelUtils.getInstance().reportEvent(this, YouMengtEventProvider.REGISTRATION_HALL, UserInfo.getInstance().getUserId(), "gender");
            }
            break;
            case R.id.iv_head: { // 头像
                // The permission flow itself opens the picker on success, so no further call is
                // needed here.
                checkStoragePermission();
                PointReporter.INSTANCE.reportSimpleEvent("reg_profile_avatar_click");
            }
            break;
            case R.id.btn_next: { //下一步
                // A second guard on top of DebouncedClickListener that drops rapid repeat taps on
                // the submit button.
                if (DoubleClickUtils.isFastDoubleClick(R.id.btn_next)) return;
                validateAndSubmit();
                ChannelUtils.getInstance().reportEvent(this, YouMengtEventProvider.REGISTRATION_HALL, UserInfo.getInstance().getUserId(), "next_btn");
                break;
            }
            case R.id.tv_age: { //年龄
                showBirthDayPicker();
                break;
            }
            case R.id.toolbar_back_all: {
                handleBackPressed();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Method Description: 分发触摸事件 <br/>
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard hides once per touch; super still
        // dispatches the event so the touched view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Method Description: 登录成功跳转到主页 <br/>
     */
    @Override
    public void goToMain() {
        // Nulling after dismiss keeps onDestroy from dismissing the same dialog again.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // The preferences are scoped by user id, so the new-user flag is cleared only for this
        // account.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
        // A bindPhone of 2 leads to phone binding; any other value clears the session key and
        // opens the home screen, and both paths finish this screen.
        if (bindPhone == 2) {
            LoginBindPhoneActivity.Companion.start(PerfectPersonDataActivity.this);
        } else {
            AppSessionKey.INSTANCE.clearKey();
            startActivity(HomeActivity.getStartIntent(PerfectPersonDataActivity.this));
        }
        finish();
    }

    /**
     * Method Description: 判断是否应该隐藏键盘 <br/>
     * Input Parameters: view 当前View，event 触摸事件
     */
    public final boolean isShouldHideKeyboard(View view, MotionEvent event) {
        // Bounds come from on-screen coordinates to match getRawX and getRawY; the strict
        // comparisons treat edges as outside, so with left 100 and width 300 a touch at x 400
        // hides the keyboard.
        if ((view instanceof EditText)) {
            int[] leftTop = {0, 0};//获取输入框当前的location位置
            view.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom);
        }
        // A focus that is not an EditText, including null, never hides the keyboard.
        return false;
    }

    /**
     * Method Description: 绑定点击事件监听器 <br/>
     */
    public final void bindClickListeners() {
        // Every listener funnels into click(), which switches on the view id.
        findViewById(R.id.ll_man).setOnClickListener(new DebouncedClickListener(v -> click(v)));
        findViewById(R.id.ll_women).setOnClickListener(new DebouncedClickListener(v -> click(v)));
        findViewById(R.id.iv_head).setOnClickListener(new DebouncedClickListener(v -> click(v)));
        findViewById(R.id.btn_next).setOnClickListener(new DebouncedClickListener(v -> click(v)));
        findViewById(R.id.tv_random).setOnClickListener(new DebouncedClickListener(v -> click(v)));
        findViewById(R.id.tv_age).setOnClickListener(new DebouncedClickListener(v -> click(v)));
        findViewById(R.id.toolbar_back_all).setOnClickListener(new DebouncedClickListener(v -> click(v)));
    }

    /**
     * Method Description: 绑定视图控件 <br/>
     */
    public final void bindViews() {
        avatarView = findViewById(R.id.iv_head);
        nicknameEdit = findViewById(R.id.ed_nickname);
        ageView = findViewById(R.id.tv_age);
        toolbarTitle = findViewById(R.id.toolbar_title);
        randomView = findViewById(R.id.tv_random);
        manIcon = findViewById(R.id.iv_man);
        manText = findViewById(R.id.tv_man);
        womenIcon = findViewById(R.id.iv_women);
        womenText = findViewById(R.id.tv_women);
        tipView = findViewById(R.id.tv_tip);
        womenLayout = findViewById(R.id.ll_women);
        manLayout = findViewById(R.id.ll_man);
        backView = findViewById(R.id.toolbar_back_all);
    }

    /**
     * Method Description: 处理返回结果 <br/>
     * Input Parameters: requestCode 请求码，resultCode 结果码，data 返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop is handled; the sync compressor's file is used when available,
        // and clearing headUrl makes validateAndSubmit upload avatarFile rather than the remote
        // URL.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            avatarUri = UCrop.getOutput(data);
            File file = UriUtils.uri2File(avatarUri);
            avatarFile = MediaCompressor.compressToFile(this, file);
            headUrl = null;
            // When synchronous compression yields nothing, async compression fills avatarFile
            // later. Until it finishes, or if it fails, the uncompressed cropped file is used.
            if (avatarFile == null) {
                avatarFile = file;
                MediaCompressor.compressAsync(this, UriUtils.uri2File(avatarUri), new MediaCompressor.CompressCallback() {
                    @Override
                    public void OnDone(List<File> files) {

                    }

                    @Override
                    public void OnDone(File file) {
                        avatarFile = file;
                    }

                    @Override
                    public void OnFail() {

                    }
                });
            }
            GlideKtxUtils.loadImage(PerfectPersonDataActivity.this, avatarUri, avatarView);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_person_data;
    }

    /**
     * Method Description: 创建Activity时的初始化操作 <br/>
     * Input Parameters: savedInstanceState 保存的状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PointReporter.INSTANCE.reportSimpleEventWithParams("reg_profile_page");
        bindViews();
        bindClickListeners();

        // Closes every other activity, so leaving this screen goes through SplashActivity.start
        // rather than back through the stack.
        ActivityUtils.finishOtherActivities(PerfectPersonDataActivity.class, false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The status bar is transparent and not fitted to system windows, so the following call
        // reserves status-bar space above the toolbar.
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true) //状态栏字体颜色为黑色
                .fitsSystemWindows(false)
                .transparentStatusBar().init();

        ImmersionBar.setStatusBarView(this, binding.toolbar);
        ChannelUtils.getInstance().reportEvent(this, YouMengtEventProvider.REGISTRATION_HALL, UserInfo.getInstance().getUserId(), "show");

        // The invite-code group is shown only for invite channels or packages and otherwise keeps
        // its layout visibility.
        if (ChannelUtils.isInviteChannel() || ChannelUtils.isInvitePackage()) {
            binding.groupInvite.setVisibility(View.VISIBLE);
        }
        // Read here because goToMain needs it after the presenter reports success.
        bindPhone = getIntent().getIntExtra("bindPhone", 0);
        // 该过滤器未被使用，昵称只限制长度
        InputFilter nickFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // The only filter applied limits the nickname to 9 characters.
        binding.edNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        // Its result comes back through showUserBaseInfo and fills tokenBean, which controls
        // back-key behaviour.
        presenter.checkBaseInfo(this, App.ipLocation, 0);
        SoftKeyBoardUtil.getInstance().calculateHeight(PerfectPersonDataActivity.this);
        // When the install trace yields a cookie, onInviteCodeReceived may fill inviteCode and
        // hide the invite field.
        ShareTraceHelper.getInstance().fetchInstallTrace(this::onInviteCodeReceived);
        // Nickname priority is the intent extra, then the saved "sp_wx_name" value, then a random
        // name; this runs before manLayout is selected near the end of onCreate.
        nickName = getIntent().getStringExtra("nickName");
        if (StringUtils.isEmpty(nickName)) {
            nickName = SPUtils.getInstance().getString("sp_wx_name");
            if (StringUtils.isEmpty(nickName)) {
                currentNickname = NicknameGenerator.randomNickname(getGender());
                nicknameEdit.setText(currentNickname);
                nicknameEdit.setSelection(nicknameEdit.getText().toString().length());
            } else {
                currentNickname = nickName;
                nicknameEdit.setText(currentNickname);
            }
        } else {
            currentNickname = nickName;
            nicknameEdit.setText(currentNickname);
        }
        // Avatar priority is the intent extra, then the saved "sp_wx_head" value; when both are
        // empty nothing loads and headUrl stays empty, so submit falls back to avatarFile.
        headUrl = getIntent().getStringExtra("headUrl");
        if (!StringUtils.isEmpty(headUrl)) {
            GlideKtxUtils.loadImage(PerfectPersonDataActivity.this, headUrl, avatarView);
        } else {
            headUrl = SPUtils.getInstance().getString("sp_wx_head");
            if (!StringUtils.isEmpty(headUrl)) {
                GlideKtxUtils.loadImage(PerfectPersonDataActivity.this, headUrl, avatarView);
            }
        }
        loadingDialog = new LoadingDialog(PerfectPersonDataActivity.this);
        loadingDialog.setMessage("登录中");
        // Male-only channels hide the woman option, and man is preselected for every channel on
        // the next line.
        if (ChannelUtils.isMaleOnlyChannel()) {
            womenLayout.setVisibility(View.GONE);
        }
        manLayout.setSelected(true);
        SoftKeyBoardUtil.getInstance().calculateHeight(PerfectPersonDataActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog if goToMain has not already done so, then drops the
        // reference.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case (KeyEvent.KEYCODE_BACK):
                // The back key is intercepted only once base info has arrived; before that the
                // default handling applies.
                if (tokenBean != null && tokenBean.getResponseBean() != null) {
                    handleBackPressed();
                    return true;
                } else {
                    return super.onKeyUp(keyCode, event);
                }
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Method Description: 处理返回按钮点击事件 <br/>
     */
    public final void handleBackPressed() {
        // With base info, a gift dialog shows the free text and call counts; cancel restarts the
        // splash screen and finishes, while confirm runs the normal submit.
        if (tokenBean != null && tokenBean.getResponseBean() != null) {
            RegisterGiftBagDialog dialog = new RegisterGiftBagDialog(PerfectPersonDataActivity.this);
            dialog.setChatCardCount(tokenBean.getResponseBean().getFreeTextNum());
            dialog.setVideoCardCount(tokenBean.getResponseBean().getFreeCallNum());
            dialog.setClickCallBack(new PopCallback<Object>() {
                @Override
                public void cancel() {
                    SplashActivity.start(PerfectPersonDataActivity.this, true);
                    finish();
                }

                @Override
                public void define(Object o) {
                    validateAndSubmit();
                }

                @Override
                public void dialogDismiss() {
                    PopCallback.super.dialogDismiss();
                }
            });
            new XPopup.Builder(PerfectPersonDataActivity.this).navigationBarColor(Color.BLACK).asCustom(dialog).show();
        } else {
            SplashActivity.start(this, true);
            finish();
        }
    }

    /**
     * Method Description: 校验并提交个人信息 <br/>
     */
    public final void validateAndSubmit() {
        KeyboardUtils.hideSoftInput(PerfectPersonDataActivity.this);
        // Checks run in order gender, nickname, birthday, avatar, and the first failure shows a
        // toast and stops before the loading dialog appears.
        if (getGender() == 0) {
            ToastUtil.toastShortMessage("请选择性别");
            return;
        }
        if (StringUtils.isEmpty(getNickName())) {
            ToastUtil.toastShortMessage("请输入昵称");
            return;
        }
        if (StringUtils.isEmpty(getBirthday())) {
            showBirthDayPicker();
            ToastUtil.toastShortMessage("请先选择出生日期~");
            return;
        }
        // An avatar is required only for women and only when the channel does not make it
        // optional; a headUrl alone does not satisfy this check because only avatarFile is tested.
        if (!ChannelUtils.isAvatarOptional() && avatarFile == null && getGender() == 2) {
            ToastUtil.toastShortMessage("请上传头像");
            return;
        }
        // With flag 0 the code from the install trace is kept instead of the hidden field's text.
        if (inviteFlag == 1) {
            inviteCode = binding.edInviteCode.getText().toString();
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // A non-empty headUrl is submitted as a URL; otherwise avatarFile is uploaded, which can
        // still be null for a man with no chosen image.
        if (StringUtils.isEmpty(headUrl)) {
            presenter.submitPersonalInfo(PerfectPersonDataActivity.this, avatarFile, inviteFlag, inviteCode);
        } else {
            presenter.submitPersonalInfoWithUrl(PerfectPersonDataActivity.this, headUrl, inviteFlag, inviteCode);
        }

    }

    @Override
    public void showInviteError(boolean isNew, String msg) {
        // An empty msg makes the dialog show its default text.
        showInviteErrorDialog(msg);
    }

    @Override
    public void showUserBaseInfo(CheckTokenBean tokenBean) {
        // Stored for onKeyUp and handleBackPressed, which read its response bean.
        this.tokenBean = tokenBean;
    }
}
