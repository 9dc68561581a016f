/*
 * Bottom sheet that asks the user to upload a head image and shows four example pictures chosen by
 * the user's gender flag. onCreate finds the views, wires the two buttons and reports a show
 * event. Tapping upload reports a click and refuses with a toast while a live stream is being
 * watched. Otherwise it shows a storage-permission explanation and requests storage permissions
 * through the host activity. When the request succeeds it launches a square crop picker and
 * dismisses the sheet.
 */
package com.zy.gamapp.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.web.PhotoPicker;
import com.zy.gamlib.widgets.BottomDialog;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UploadHeadDialog extends BottomDialog {

    public Button uploadHeadBtn;
    public Button cancelBtn;
    public ImageView headExample1;
    public ImageView headExample2;
    public ImageView headExample3;
    public ImageView headExample4;
    /**
     * Kept as Activity but always set from an AppCompatActivity, so the later cast to
     * FragmentActivity holds.
     */
    public Activity activity;
    public UploadHeadDialog(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upload_head_image;
    }
    /**
     * Runs from onCreate after super.onCreate; bindClickListeners uses the buttons found here, so
     * it must come afterwards.
     */
    public final void initViews() {
        uploadHeadBtn = (Button) findViewById(R.id.upload_head_btn);
        cancelBtn = (Button) findViewById(R.id.cancel_btn);
        headExample1 = findViewById(R.id.ivHeadExample1);
        headExample2 = findViewById(R.id.ivHeadExample2);
        headExample3 = findViewById(R.id.ivHeadExample3);
        headExample4 = findViewById(R.id.ivHeadExample4);
        // Both branches put example4 in the first slot; only the other three images depend on the
        // gender flag.
        if(UserInfo.getInstance().isMan()){
            headExample1.setImageResource(R.mipmap.zentetec_ic_wrong_head_example4);
            headExample2.setImageResource(R.mipmap.zentetec_ic_wrong_head_example5);
            headExample3.setImageResource(R.mipmap.zentetec_ic_wrong_head_example6);
            headExample4.setImageResource(R.mipmap.zentetec_ic_wrong_head_example7);
        }else{
            headExample1.setImageResource(R.mipmap.zentetec_ic_wrong_head_example4);
            headExample2.setImageResource(R.mipmap.zentetec_ic_wrong_head_example1);
            headExample3.setImageResource(R.mipmap.zentetec_ic_wrong_head_example2);
            headExample4.setImageResource(R.mipmap.zentetec_ic_wrong_head_example3);
        }
    }

    public final void bindClickListeners() {
        uploadHeadBtn.setOnClickListener(this::onUploadHeadClick);
        cancelBtn.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onUploadHeadClick(View view) {
        PointReporter.INSTANCE.reportSimpleEvent("headimg_poup_click");
        // While a live stream is being watched, the permission request and picker are never
        // reached.
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，暂无法使用");
            return;
        }
        requestStoragePermission();

    }
    public void requestStoragePermission() {
        // The explanation is shown before the request and uses the same permission set, so the
        // user sees why the system prompt appears.
        PermissionHelper.getInstance().showPermissionDes(this.getContext(),"存储权限说明","需要手机存储权限，以保证您能正常的从手机选取和上传合适的照片。", PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
        // Only onForwardToSettings and onRequestSuccess act; an explained or failed request
        // produces no visible response from this sheet.
        PermissionUtils2.requestPermissions((FragmentActivity) activity, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onExplainResult(List<String> plist) {

            }

            @Override
            public void onForwardToSettings(List<String> plist) {
                DialogHelper.getInstance().showPermissionDialog(getContext(), "存储");
            }

            @Override
            public void onRequestFail() {

            }

            @Override
            public void onRequestSuccess() {
                startUploadPicker(UploadHeadDialog.this);
            }
        }, PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
    }

    public static void startUploadPicker(UploadHeadDialog uploadHeadDialog) {
        uploadHeadDialog.startImageCrop();

    }
    /**
     * Starts cropping with a 1:1 aspect ratio and a 200dp by 200dp output converted to pixels,
     * then dismisses the sheet so it does not remain behind the picker.
     */
    public final void startImageCrop() {
        // 启动图片剪切界面
        PhotoPicker.getInstance().cropAndStart(activity,1,1,
                AutoSizeUtils.dp2px(getContext(), 200),AutoSizeUtils.dp2px(getContext(), 200));
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindClickListeners();
        PointReporter.INSTANCE.reportSimpleEventWithParams("headimg_poup_show");
    }
}
