/*
 * Lets the user apply to bind an invitee to their own account. The form takes the invitee's ID,
 * nickname, gender, a date from the picker, an optional remark of up to 100 characters, and up to
 * six proof photos. On create the presenter is initialised and reports back through
 * onRemainingCountLoaded, which sets remainingCount (the day's remaining binds) and the tutorial
 * URL; remainingCount gates the bind button in onClick. Submitting uploads the photos under a
 * fixed tag, and once the upload reports its URLs the form is validated and sent to the presenter,
 * which answers through onApplySuccess or onBindFailed. The photo grid keeps one trailing null
 * item as the add tile while fewer than six photos are chosen.
 */
package com.zy.gamapp.ui.mine.invite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.BindInviteCodeApplyBindingData;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.service.UploadManager;
import com.zy.gamapp.ui.home.editprofile.MyPhotoDetailPop;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.PhotoPicker;
import com.zy.gamlib.web.WebActivity;
import com.zy.gamlib.widgets.DatePickerDialog;

import app.adapter.PhotoSelectAdapter;
import com.huantansheng.easyphotos.callback.SelectCallback;
import channel.ChannelUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import mvp.BindInvitePresenter;
import mvp.BindInviteView;

/**
 * @Description 绑定邀请码申请Activity
 **/
public class BindInviteCodeApplyActivity extends BaseActivity<BindInviteCodeApplyBindingData, BindInvitePresenter> implements BindInviteView {

    /**
     * Grid data: the chosen photos, followed by a single null entry that shows as the add tile
     * unless six photos are already chosen.
     */
    public PhotoSelectAdapter photoAdapter;
    public AlertDialog genderDialog;
    public DatePickerDialog datePicker;
    /**
     * Tutorial page opened by the link text, set in onRemainingCountLoaded with app name and
     * channel appended as query parameters.
     */
    public String inviteUrl;
    /**
     * Remaining binds for today, kept as the raw "cnt" string from the server; an empty value or
     * "0" blocks submission in onClick.
     */
    public String remainingCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.include.toolbarTitle.setText("申请绑定");
        binding.include.toolbarTvMenu.setText("绑定记录");

        // Only the quoted part of the text is coloured and clickable, and it opens whatever
        // inviteUrl holds at the moment of the tap.
        SpannableStringBuilder spanStr = ColorTextUtils.setSignalSpanClick("点击查看“如何绑定”", "“如何绑定”", "#2372F4", new View.OnClickListener() {
            public void onClick(View widget) {
                WebActivity.start(BindInviteCodeApplyActivity.this, inviteUrl, "如何绑定");
            }
        });

        // Caps the remark at 100 characters; the watcher shows the count against the same limit,
        // e.g. 37 typed characters display "37/100".
        binding.remarkEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        binding.remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.numTv.setText(s.length() + "/" + 100);
            }
        });

        binding.bindTutorialTv.setText(spanStr);
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.bindTutorialTv.setMovementMethod(LinkMovementMethod.getInstance());

        initPhotoList();
        presenter.init(this);
        // onClick below switches on these same view IDs.
        setClickListeners(new int[]{R.id.toolbar_back_all, R.id.toolbar_menu, R.id.date_rl, R.id.bind_tv, R.id.gender_tv});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any proof-photo upload started by submitBind, which is identified by the same
        // tag string.
        UploadManager.getInstance().cancel("upload_bind_invite_photo");
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Releasing the back key also cancels the upload before the event is passed on to
                // the default handling.
                UploadManager.getInstance().cancel("upload_bind_invite_photo");
                break;
            default:
                break;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * 绑定失败
     *
     * @param code      失败码
     * @param errMsg    失败文案
     * @param extraInfo 额外信息(json 格式)
     */
    @Override
    public void onBindFailed(int code, String errMsg, String extraInfo) {
        // Shows a fixed explanation in a dialog that leaves the screen open, then refreshes
        // remainingCount from the "cnt" field of extraInfo. A missing field gives "", which is
        // handled like "0": the button gets the inactive background and onClick refuses further
        // submits. For example, "2" shows two binds remaining and the active style.
        String errorMsg = "该ID不支持绑定，可能是由于：<br>1、输入了错误ID，请检查输入的ID是否准确<br>2、三天前注册的用户不再支持绑定<br>3、该用户已绑定其他人<br>4、你已提交过对该用户的绑定申请，请耐心等待审核结果";
        showResultDialog("无法绑定", errorMsg, false);
        remainingCount = JsonUtils.getString(extraInfo, "cnt", "");
        if (!TextUtils.isEmpty(remainingCount) && !remainingCount.equals("0")) {
            binding.bindResultTv.setText(String.format("今日剩余绑定次数：%s次", remainingCount));
            binding.bindTv.setBackgroundResource(R.drawable.zentetec_bg_sure_btn);
        } else {
            binding.bindResultTv.setText("今天已绑定过多用户，请明天再来或咨询客服");
            binding.bindTv.setBackgroundResource(R.drawable.zentetec_bg_greet_btn);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_all:
                finish();
                break;
            case R.id.toolbar_menu:
                BindInviteDetailsActivity.start(this);
                break;
            case R.id.date_rl:
                showDatePicker();
                break;
            case R.id.gender_tv:
                showGenderDialog();
                break;
            case R.id.bind_tv:
                // A second tap on the bind button within 400 ms is ignored.
                if (DoubleClickUtils.isFastDoubleClick(R.id.bind_tv, 400)) return;
                // Same test as the one that picks the button style, so the toast appears exactly
                // when the inactive background is shown.
                if (TextUtils.isEmpty(remainingCount) || remainingCount.equals("0")) {
                    ToastUtil.toastShortMessage("绑定次数过多");
                    return;
                }
                submitBind();
                break;
        }
    }

    @Override
    public void onRemainingCountLoaded(String extraInfo) {
        // Reads "cnt" and "url" from the JSON; when "url" is missing the URL falls back to
        // WebUrls.INVITE_BANNER_URL.
        remainingCount = JsonUtils.getString(extraInfo, "cnt", "");
        inviteUrl = JsonUtils.getString(extraInfo, "url", WebUrls.INVITE_BANNER_URL);
        String inviteParam = String.format("appName=%s&channel=%s",
                AppUtils.getAppName(), ChannelUtils.getChannel(App.getContext()));
        // For example, a base URL becomes base?appName=<name>&channel=<channel>.
        inviteUrl += "?" + inviteParam;

        if (TextUtils.isEmpty(remainingCount) || remainingCount.equals("0")) {
            binding.bindResultTv.setText("今天已绑定过多用户，请明天再来或咨询客服");
            binding.bindTv.setBackgroundResource(R.drawable.zentetec_bg_greet_btn);
        } else {
            binding.bindResultTv.setText(String.format("今日剩余绑定次数：%s次", remainingCount));
            binding.bindTv.setBackgroundResource(R.drawable.zentetec_bg_sure_btn);
        }
    }

    @Override
    public void initPresenter() {
        // An existing presenter is reused, and this view is attached to it in either case.
        if (null == presenter) {
            presenter = new BindInvitePresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onApplySuccess(String result) {
        // true makes confirming the dialog close this screen, since the application is complete.
        showResultDialog("提交成功", "申请已提交，请等待审核预计1-3天完成。您可在绑定记录中查看绑定进度和结果。", true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_invite_code_apply;
    }

    /**
     * 返回结果确认弹框
     *
     * @param finishActivity 是否关闭当前Activity
     */
    public void showResultDialog(String title, String content, boolean finishActivity) {
        // Builds a dialog with a single confirm button and left-aligned text; confirming closes
        // the activity only when finishActivity is true.
        BaseXpopup pop = new BaseXpopup(this);
        pop.setTitle(title);
        pop.setContent(content);
        pop.setConfirmText("确定");
        pop.setContentGravity(Gravity.LEFT);
        pop.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {

            @Override
            public void onConfirm() {
                if (finishActivity) {
                    finish();
                }
            }
        });
        // Touching outside and pressing back are both disabled, so the confirm button is the only
        // way to close the dialog.
        new XPopup.Builder(BindInviteCodeApplyActivity.this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(Color.BLACK)
                .asCustom(pop)
                .show();

    }

    public void showGenderDialog() {
        // Returns early while the dialog is showing, so repeated taps don't stack dialogs;
        // otherwise a new dialog is built on each call.
        if (genderDialog != null && genderDialog.isShowing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Alert_Dialog);
        // The dialog is built in code: two 48dp rows for male and female, separated by a 1px grey
        // line.
        LinearLayout dialogRoot = new LinearLayout(this);
        dialogRoot.setOrientation(LinearLayout.VERTICAL);
        dialogRoot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        TextView boyTv = new TextView(this);
        boyTv.setText("男");
        boyTv.setTextColor(Color.BLACK);
        boyTv.setTextSize(13);
        boyTv.setGravity(Gravity.CENTER_VERTICAL);
        boyTv.setPadding(AutoSizeUtils.dp2px(this, 25), 0, 0, 0);
        boyTv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(this, 48)));

        TextView divider = new TextView(this);
        divider.setBackgroundColor(Color.parseColor("#F2F2F2"));
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        TextView girlTv = new TextView(this);
        girlTv.setText("女");
        girlTv.setTextColor(Color.BLACK);
        girlTv.setTextSize(13);
        girlTv.setGravity(Gravity.CENTER_VERTICAL);
        girlTv.setPadding(AutoSizeUtils.dp2px(this, 25), 0, 0, 0);
        girlTv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(this, 48)));
        dialogRoot.addView(boyTv);
        dialogRoot.addView(divider);
        dialogRoot.addView(girlTv);
        builder.setView(dialogRoot);
        genderDialog = builder.create();

        // Each row writes its label into genderTv and dismisses the dialog; submitInvite later
        // maps that text to 1 or 2.
        boyTv.setOnClickListener(v -> selectMale(v));
        girlTv.setOnClickListener(v -> selectFemale(v));

        genderDialog.show();
        genderDialog.show();
        WindowManager m = getWindowManager();
        WindowManager.LayoutParams p = genderDialog.getWindow().getAttributes();
        // Fixes the dialog window width at 300dp once it is shown.
        p.width = AutoSizeUtils.dp2px(this, 300);
        genderDialog.getWindow().setAttributes(p);
    }

    public final void pickPhotos() {
        // Passes the current selection, without the add tile, as preselected, with a maximum of
        // six. The result replaces the whole grid, and the add tile is appended only when fewer
        // than six photos came back: four photos give five items, six photos give six.
        ArrayList<Photo> photos = new ArrayList<>();
        photos.addAll(photoAdapter.getData());
        photos.remove(null);
        PhotoPicker.getInstance().openAlbumWithSelected(this, photos, 6, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean origin) {
                List<Photo> list = new ArrayList<>();
                list.addAll(photos);
                if (list.size() < 6) {
                    list.add(null);
                }
                photoAdapter.setList(list);
            }
        });
    }

    private void setDateText(String yearMonth) {
        binding.dateTv.setText(yearMonth);
    }

    public void initPhotoList() {
        photoAdapter = new PhotoSelectAdapter();
        // Four columns per row.
        binding.photoRcv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.photoRcv.setAdapter(photoAdapter);
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        // The grid starts with only the add tile.
        photoAdapter.addData((Photo) null);
    }

    /**
     * The add tile first asks for storage permission and then opens the picker; the delete icon
     * removes that photo; tapping a photo opens the viewer.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.add_photo_fl) {
            requestStoragePermission();
        } else if (viewId == R.id.delete_iv) {
            removePhoto(photoAdapter.getItem(position));
        } else if (viewId == R.id.iv_photo) {
            showPhotoDetail(view, position);
        }
    }

    public final void removePhoto(Photo photo) {
        // After removal, if the last item is a real photo (the grid was full at six with no add
        // tile), a new add tile is appended; otherwise the existing trailing null is kept.
        photoAdapter.remove(photo);
        if (photoAdapter.getItem(photoAdapter.getData().size() - 1) != null) {
            photoAdapter.addData((Photo) null);
        }
    }

    public void requestStoragePermission() {
        // Shows the permission explanation, then requests. Only success goes on to pickPhotos, and
        // permanent denial shows a dialog pointing to settings.
        PermissionHelper.getInstance().showPermissionDes(this, "存储权限说明", "需要手机存储权限，以保证您能正常的从手机选取和上传合适的照片。", PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onExplainResult(List<String> permissionsToExplain) {
            }

            @Override
            public void onForwardToSettings(List<String> deniedPermissions) {
                DialogHelper.getInstance().showPermissionDialog(BindInviteCodeApplyActivity.this, "存储");
            }

            @Override
            public void onRequestFail() {
            }

            @Override
            public void onRequestSuccess() {
                BindInviteCodeApplyActivity.this.pickPhotos();
            }
        }, PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
    }

    private void selectMale(View v) {
        binding.genderTv.setText("男");
        genderDialog.dismiss();
    }

    private void selectFemale(View v) {
        binding.genderTv.setText("女");
        genderDialog.dismiss();
    }

    public void showDatePicker() {
        if (datePicker != null) datePicker = null;

        // 获取当前年份
        GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance();
        // The current year is used as the picker's end year.
        int curYear = cal.get(Calendar.YEAR);
        datePicker = new DatePickerDialog(this, yearMonth -> setDateText(yearMonth));
        // No start year is given, the years run back from the current one; the selected value arrives as the text
        // passed to setDateText.
        datePicker.setStartYear(0);
        datePicker.setEndYear(curYear);
        datePicker.setDefaultIndex(0);
        datePicker.setMode(2);
        datePicker.show();
    }

    public final void submitBind() {
        // At least one real photo is required. The photos are uploaded first, and the text fields
        // are checked only in submitInvite once onFilesReady delivers the uploaded URLs.
        ArrayList<Photo> selectedPhotos = new ArrayList<>();
        selectedPhotos.addAll(photoAdapter.getData());
        selectedPhotos.remove(null);
        if (selectedPhotos.isEmpty()) {
            ToastUtil.toastShortMessage("请查看并依照“绑定教程”，提供证明图片");
            return;
        }
        UploadManager.getInstance().uploadPhotos(this, "upload_bind_invite_photo", selectedPhotos);
        UploadManager.getInstance().setCallback(new UploadManager.UploadCallback() {
            @Override
            public void onFilesReady(List<String> imgUrls) {
                // The URLs are passed on in the order the upload manager reports them.
                submitInvite(imgUrls);
                hideLoading();
            }

            @Override
            public void success(String url) {

            }

            @Override
            public void onError(String message) {
                ToastUtil.toastShortMessage(message);
                hideLoading();
            }
        });
    }

    public final void submitInvite(List<String> urls) {
        // Fields are checked in order: ID, nickname, gender, date. The first empty one shows a
        // toast and aborts; the remark is optional.
        String userId = binding.useridEt.getText().toString();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.toastShortMessage("请输入被邀请人ID");
            return;
        }
        String nickName = binding.nicknameEt.getText().toString();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.toastShortMessage("请输入被邀请人昵称");
            return;
        }
        String gender = binding.genderTv.getText().toString();
        if (TextUtils.isEmpty(gender)) {
            ToastUtil.toastShortMessage("请选择被邀请人性别");
            return;
        }
        String regDate = binding.dateTv.getText().toString();
        if (TextUtils.isEmpty(regDate)) {
            ToastUtil.toastShortMessage("请选择准确的被邀请人注册时间");
            return;
        }

        String remark = binding.remarkEt.getText().toString();

        ArrayMap<String, Object> map = new ArrayMap<>();
        // The logged-in user is sent as the parent of the requested bind.
        map.put("parentUserId", UserInfo.getInstance().getUserId());
        map.put("userId", userId);
        map.put("userNickName", nickName);
        // 用户性别(1:男、2:女)
        map.put("userGender", gender.equals("男") ? 1 : 2);
        map.put("userRegDate", regDate);
        // Joins the URLs with commas and then drops the trailing comma: [a, b] becomes "a,b", and
        // an empty list stays "".
        String imgUrls = "";
        for (int i = 0; i < urls.size(); i++) {
            imgUrls += urls.get(i) + ",";
        }
        imgUrls = imgUrls.endsWith(",") ? imgUrls.substring(0, imgUrls.length() - 1) : imgUrls;
        map.put("imgUrls", imgUrls);
        map.put("remark", remark);

        presenter.bindInvite(this, map);
    }

    private void deletePhotoAt(List<Photo> photos, int position) {
        // Ignores a viewer position past the end of the photo list. Photos come first in the
        // adapter and the add tile last, so the viewer index equals the adapter index.
        if (photos == null || photos.size() <= position) return;
        removePhoto(photoAdapter.getItem(position));
    }

    public final void showPhotoDetail(View view, int position) {
        // The tapped grid position equals the photo's index in this list, because the add tile is
        // always last.
        List<Photo> photos = new ArrayList<>(photoAdapter.getData());
        //去掉最后一项的添加按钮
        photos.remove(null);

        List<Object> list = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            // The photo's path is passed on as the image source for the viewer.
            list.add(photos.get(i).path);
        }

        ImageView imageView = view.findViewById(R.id.iv_photo);
        MyPhotoDetailPop pop = new MyPhotoDetailPop(this);
        pop.setImageUrls(list);
        pop.setSrcView(imageView, position);
        pop.setImageLoader(new ImageViewerListener());
        // The viewer has no save button and no placeholder, shows a page indicator, and does not
        // wrap around.
        pop.isShowSaveButton(false);
        pop.isShowPlaceholder(false);
        pop.isShowIndicator(true);
        pop.isInfinite(false);

        // Deleting inside the viewer removes the photo from the grid through the same path as the
        // delete icon.
        pop.setOnDeleteCallback(position1 -> deletePhotoAt(photos, position1));
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .navigationBarColor(Color.BLACK)
                .asCustom(pop)
                .show();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BindInviteCodeApplyActivity.class);
        context.startActivity(intent);
    }

}
