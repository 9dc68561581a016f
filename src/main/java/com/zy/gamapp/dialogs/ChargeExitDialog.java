/*
 * Shows a centered popup with a title, body text and three buttons (close, recharge, task), filled
 * from fields set before it is shown. onCreate binds the layout, applies any non-empty title,
 * content and task label, and then routes all three button clicks to onClick. onClick reports the
 * choice to the optional CloseListener. Close and recharge also dismiss the popup, while the task
 * button leaves it open.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.databinding.DialogChargeExitBinding;

public class ChargeExitDialog extends CenterPopupView {
    public DialogChargeExitBinding binding;
    /**
     * title, content and taskText are read only in onCreate, so they must be set before the popup
     * is created; later changes do not reach the views.
     */
    public String title;
    public String content;
    public String taskText;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public interface CloseListener {
        void close();

        void onTaskClick();

        void onRechargeClick();
    }

    public CloseListener closeListener;

    public void setOnCloseListener(CloseListener listener) {
        closeListener = listener;
    }

    public ChargeExitDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_charge_exit;
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The binding is attached to the container view already present under the popup's root
        // view rather than inflating a new layout.
        View root = this.getRootView().findViewById(R.id.container);
        binding = DialogChargeExitBinding.bind(root);

        // A null or empty taskText falls back to the built-in label, while an empty title or
        // content leaves the layout's own text in place.
        if (TextUtils.isEmpty(taskText)) {
            binding.taskBtn.setText("免费赚钻石");
        } else {
            binding.taskBtn.setText(taskText);
        }

        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            binding.contentTv.setText(content);
        }

        // The click handler is a Kotlin function type, so the lambda returns null to satisfy its
        // return value.
        FamilyViewKt.setOnClickListeners(getRootView(), new int[]{R.id.close_iv, R.id.recharge_btn, R.id.task_btn}, (view) -> {
            onClick(view);
            return null;
        });
    }

    /**
     * Dispatches by view id. Close and recharge notify the listener first and then dismiss,
     * whereas task only notifies, so the caller decides whether to close. A null listener just
     * skips the notification.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_iv) {
            // 关闭
            if (closeListener != null) {
                closeListener.close();
            }
            dismiss();
        } else if (id == R.id.recharge_btn) {
            // 去充值
            if (closeListener != null) {
                closeListener.onRechargeClick();
            }
            dismiss();
        } else if (id == R.id.task_btn) {
            // 去任务
            if (closeListener != null) {
                closeListener.onTaskClick();
            }
        }
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }
}
