/*
 * Shows a center popup that describes one prop: its image, name and remark, plus a button chosen
 * by useMode. The caller sets the fields through the setters before showing the popup, and
 * onCreate reads them once. The call button posts an EventBus message carrying the prop id. The
 * use button passes the id and mode to an OnPropUseListener. Either button, and the close icon,
 * dismisses the popup.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamapp.utils.ImageLoader2;

import ui.EventMessage;

public class PropsDesDialog extends CenterPopupView {
    public ImageView closeIv;
    public ImageView propIv;
    public TextView propNameTv;
    public TextView propRemarkTv;
    public TextView callTv;
    public TextView useBtn;

    public String propName;
    public long propId;
    public String iconUrl;//道具图片
    public String remark;//备注
    public OnPropUseListener callback;
    /**
     * Decides the layout: 1, 3, 4 and 20 make no button visible, 2 shows the call button, 17 shows
     * the use button, and every other value, including the default 0, shows the upgrade prompt.
     */
    public int useMode;


    @Override
    public void onCreate() {
        super.onCreate();
        initViews();

        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader2.loadImage(getContext(), propIv, iconUrl);
        }
        if (!TextUtils.isEmpty(propName)) {
            propNameTv.setText(propName);
        }
        if (!TextUtils.isEmpty(remark)) {
            propRemarkTv.setText(remark);
        }

        if (useMode == 1 || useMode == 3 || useMode == 4 || useMode == 20) {
            //都不显示 按钮

        } else if (useMode == 2) {
            // callTv is made visible only in this branch, so its click handler below can be
            // reached only when useMode is 2.
            callTv.setVisibility(View.VISIBLE);
        } else if (useMode == 17) {
            //只显示使用
            useBtn.setVisibility(View.VISIBLE);
        } else {
            //显示请升级
            propIv.setVisibility(View.GONE);
            // The upgrade branch hides the image and remark and replaces the name text, so any
            // propName set earlier is overwritten here.
            propRemarkTv.setVisibility(View.GONE);
            propNameTv.setText("请升级到最新版本查看");
        }
        // Sends the prop id as a decimal string, for example 1024 becomes "1024", in an
        // EventMessage with code 59, then dismisses.
        callTv.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventMessage(59, propId + ""));
            dismiss();
        });
        // Dismisses even when no callback is set; with a callback, it receives the same propId and
        // useMode this popup was built with.
        useBtn.setOnClickListener(v -> {
            if (callback != null)
                callback.onUse(propId, useMode);
            dismiss();
        });

        closeIv.setOnClickListener(view -> dismiss());

    }

    public final void initViews() {
        closeIv = findViewById(R.id.close_iv);
        propIv = findViewById(R.id.prop_iv);
        propNameTv = findViewById(R.id.prop_name_tv);
        propRemarkTv = findViewById(R.id.prop_remark_tv);
        callTv = findViewById(R.id.call_tv);
        useBtn = findViewById(R.id.btnUse);
    }


    public PropsDesDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_prop_descripe;
    }

    public void setCallback(OnPropUseListener callback) {
        this.callback = callback;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String propName) {
        this.propName = propName;
    }

    public void setPropId(long propId) {
        this.propId = propId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUseMode(int useMode) {
        this.useMode = useMode;
    }

    public interface OnPropUseListener {

        void onUse(long id, int useMode);
    }
}
