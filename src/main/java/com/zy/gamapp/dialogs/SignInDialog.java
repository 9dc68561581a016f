/*
 * Shows a sign-in reward popup that lists daily sign-in entries in a grid and lets the user claim
 * the first entry whose status is 4. The caller sets the entries and a SignInCallback with
 * setSignInData, then passes a DialogTurnHelper to handle, which calls showIfNeeded. That method
 * shows the popup only when some entry is claimable, and it records a per-user show count and time
 * in SPUtils. onCreate fills the grid and sets the button state, and a claim reports the entry
 * through the callback before dismissing. dismiss reports the close, hands the turn to the
 * helper's next dialog, and reports a cancel when a shown popup was closed unclaimed.
 */
package com.zy.gamapp.dialogs;

import app.adapter.SignInAdapter2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.SignInDataBing;
import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;
import com.zy.gamlib.dialogs.DialogTurnHelper;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 首登奖励
 */
public class SignInDialog extends BaseCenterPopWindow<SignInDataBing, SignInResponse.DaySignTasksBean> {
    public SignInAdapter2 adapter;
    public List<SignInResponse.DaySignTasksBean> signDays;
    /**
     * Passed unchanged to onSignIn; nothing in this class sets it.
     */
    public boolean fromRegister;
    public SignInCallback callback;
    /**
     * Set only by the claim click, just before dismiss, so dismiss can tell a claim from a plain
     * close.
     */
    public boolean claimed;
    /**
     * Computed in onCreate as whether any entry has status 4; the claim click reads it.
     */
    public boolean claimable;
    /**
     * Set only after showIfNeeded has shown the popup; dismiss sends onCancel only when this is
     * true.
     */
    public boolean popupShown;

    /**
     * Call this before handle and before the popup is created, because showIfNeeded and onCreate
     * both read signDays; with a null list showIfNeeded does nothing.
     */
    public void setSignInData(List<SignInResponse.DaySignTasksBean> signDays, SignInCallback callback) {
        this.signDays = signDays;
        this.callback = callback;
    }

    @Override
    public void handle(DialogTurnHelper helper) {
        super.handle(helper);
        // Runs after the base class has taken the helper, because showIfNeeded returns early while
        // getHelper() is null.
        showIfNeeded();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // onDismissed gets whether the claim button was used, and then the helper moves on to the
        // next queued dialog.
        if (callback != null) {
            callback.onDismissed(claimed);
        }
        if (getHelper() != null) {
            getHelper().dispatchNext();
        }
        // onCancel comes after the other calls and fires only when a popup shown by showIfNeeded
        // was closed without claiming, for example through the close icon.
        if (popupShown) {
            if (!claimed) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        }
    }

    public SignInDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialogs_sign_in;
    }

    @Override
    public int getMaxWidth() {
        // Allows the popup to use the full screen width.
        return (int) (ScreenUtils.getScreenWidth() * 1D);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dataBinding.ivClose.setOnClickListener(v -> dismiss());
        // Four columns, with the seventh item spanning two: positions 0-3 fill the first row, and
        // 4, 5 and the double-width 6 fill the second row (1+1+2 = 4).
        GridLayoutManager glm = new GridLayoutManager(getContext(), 4);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the seventh day takes two columns
                if (position != 6)
                    return 1;
                else
                    return 2;
            }
        });

        dataBinding.rcvSingIn.setLayoutManager(glm);
        adapter = new SignInAdapter2();
        dataBinding.rcvSingIn.setAdapter(adapter);
        dataBinding.rcvSingIn.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the first gets a 7dp gap on its left.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = AutoSizeUtils.dp2px(getContext(), 7);
                }
            }
        });
        if (signDays != null && signDays.size() > 0) {
            adapter.setList(signDays);

            // Entries with status 5 are counted as signed days; any entry with status 4 makes the
            // claim button active.
            int signedNum = 0;
            for (SignInResponse.DaySignTasksBean it : signDays) {
                if (it.getStatus() == 5) {
                    signedNum++;
                }
                if (it.getStatus() == 4) {
                    claimable = true;
                }
            }
            // Builds the message with the count and passes the count's text as the part to style
            // with the two sign colours.
            SpannableStringBuilder builder = ColorTextUtils.setStrSpanClick(
                    "您已累计签到 " + signedNum + " 天啦！",
                    signedNum + "",
                    getResources().getColor(R.color.sign_span_txt),
                    getResources().getColor(R.color.sign_span_bg),
                    null);
            dataBinding.tvDay.setText(builder);
            // With nothing to claim, the button shows its selected, already-signed state.
            if (!claimable) {
                dataBinding.tvGet.setText("已签到");
                dataBinding.tvGet.setTextColor(Color.WHITE);
                dataBinding.tvGet.setSelected(true);
            }
        }
        // With nothing to claim, a click only shows a toast. Otherwise, when a callback is set,
        // the first status-4 entry goes to onSignIn, and claimed is set before dismiss so that
        // dismiss reports a claim rather than a cancel.
        dataBinding.tvGet.setOnClickListener(view -> {
            if (!claimable) {
                ToastUtil.toastShortMessage("已签到");
                return;
            }
            if (callback != null) {
                //领取
                for (SignInResponse.DaySignTasksBean it : signDays) {
                    if (it.getStatus() == 4) {
                        callback.onSignIn(it, fromRegister);
                        PointReporter.INSTANCE.reportSimpleEvent("reg_sign_reg_poup_click");
                        break;
                    }
                }
                claimed = true;
                dismiss();
            }
        });

        // Reports the show event each time the popup's content is created.
        PointReporter.INSTANCE.reportSimpleEventWithParams("reg_sign_reg_poup_show");
    }

    /**
     * Shows the popup only if entries and a helper exist, some entry has status 4, and the popup
     * is not already showing. The per-user count is reset when the stored time is not today: if it
     * was last shown yesterday with count 3, the count becomes 0 and is saved as 1 together with
     * the current time.
     */
    public final void showIfNeeded() {
        if (signDays != null && getHelper() != null) {
            boolean has = false;
            for (SignInResponse.DaySignTasksBean it : signDays) {
                if (it.getStatus() == 4) {
                    has = true;
                    break;
                }
            }
            if (has && !isShow()) {
                int showNum = SPUtils.getInstance().getInt("sp_sign_in_show_num" + UserInfo.getInstance().getUserId(), 0);
                long preShowTime = SPUtils.getInstance().getLong("sp_sign_in_show_time" + UserInfo.getInstance().getUserId(), 0);
                boolean showToday = TimeUtils.isToday(preShowTime);
                if (!showToday) {
                    //不是今天显示了，清除记录
                    SPUtils.getInstance().put("sp_sign_in_show_num" + UserInfo.getInstance().getUserId(), 0);
                    showNum = 0;
                }
                LogUtils.e("showNum==" + showNum);
                SPUtils.getInstance().put("sp_sign_in_show_num" + UserInfo.getInstance().getUserId(), showNum + 1);
                SPUtils.getInstance().put("sp_sign_in_show_time" + UserInfo.getInstance().getUserId(), System.currentTimeMillis());
                new XPopup.Builder(getContext()).navigationBarColor(R.color.black).asCustom(this).show();
                // Set after show so that dismiss can report onCancel for this popup.
                popupShown = true;
            }
        }
    }

    /**
     * onDismissed gets true when the close followed a claim; onSignIn gets the claimed entry and
     * the fromRegister flag.
     */
    public interface SignInCallback {
        void onDismissed(boolean genuine);

        void onCancel();

        void onSignIn(SignInResponse.DaySignTasksBean signInDateBean, boolean fromRegister);
    }

    /**
     * Replaces only the callback and leaves the entries as they are.
     */
    public void setCallBackListener(SignInCallback callback) {
        this.callback = callback;
    }
}
