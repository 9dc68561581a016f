/*
 * Bottom sheet that lets the user pick one of two comment modes, 0 or 1, and reports the choice.
 * The caller sets commentType and the callback before the dialog is created. onCreate binds the
 * views, shows the check icon that matches commentType and wires the listeners. Tapping a row
 * updates commentType and the icons at once, but only the confirm button passes the value to the
 * callback; cancel just closes.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.gamapp.widgets.CustomRelativeLayout;

/**
 * 动态发布 - 评论可见设置弹框
 */
public class DynamicPublishCommentDialog extends BottomPopupView {

    /**
     * Read by initView on creation, so setCommentType must be called before the dialog is shown to
     * preselect a row. Row taps overwrite it even if the dialog is then cancelled.
     */
    public int commentType = 0; // 0:未锁定, 1:锁定
    public CommentTypeCallback callback;

    public CustomRelativeLayout unlockRl, lockRl;
    public ImageView unlockCheckIv, lockCheckIv;
    public TextView cancelTv, confirmTv;

    public interface CommentTypeCallback {
        void onCommentType(int type);
    }

    public DynamicPublishCommentDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_dynamic_publish_comment;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initView();
        initListener();

    }

    public final void initView() {
        unlockCheckIv = findViewById(R.id.unlock_check_iv);
        lockCheckIv = findViewById(R.id.lock_check_iv);
        unlockRl = findViewById(R.id.unlock_rl);
        lockRl = findViewById(R.id.lock_rl);
        cancelTv = findViewById(R.id.cancel_tv);
        confirmTv = findViewById(R.id.confirm_tv);

        // Runs after every view is bound, because updateCheckState writes to both check icons.
        updateCheckState(commentType);
    }

    public final void initListener() {
        // Forwards every touch event the icon receives, down and up alike, to performClick. It
        // then returns false so normal touch handling still runs.
        lockCheckIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                lockCheckIv.performClick();
                return false;
            }
        });
        unlockCheckIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                unlockCheckIv.performClick();
                return false;
            }
        });
        unlockRl.setOnClickListener(v -> {
            commentType = 0;
            updateCheckState(0);
        });

        lockRl.setOnClickListener(v -> {
            commentType = 1;
            updateCheckState(1);
        });

        confirmTv.setOnClickListener(v -> {
            // A null callback is allowed: the dialog still closes, without reporting anything.
            if (callback != null) {
                callback.onCommentType(commentType);
            }
            dismiss();
        });

        cancelTv.setOnClickListener(v -> dismiss());
    }

    /**
     * 更新选中状态 UI
     */
    public final void updateCheckState(int type) {
        // Any value other than 1 falls to the unlocked state; for example, 5 shows the unlock
        // check.
        if (type == 1) {
            unlockCheckIv.setVisibility(GONE);
            lockCheckIv.setVisibility(VISIBLE);
        } else {
            unlockCheckIv.setVisibility(VISIBLE);
            lockCheckIv.setVisibility(GONE);
        }
    }

    public void setCallback(CommentTypeCallback callback) {
        this.callback = callback;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }
}
