/*
 * Shows a sign-in success popup. Chained setters store texts, images and rewards before the popup
 * is created. onCreate first looks up the views, then initView applies the stored values and hides
 * each optional view whose value is empty, and then bindClicks wires the buttons; this order
 * matters because the later steps use the views found in the first. A non-empty reward list is
 * drawn as reward items joined by plus signs; otherwise the single reward view is shown. dismiss
 * tells the SignInCallback that the close was genuine and hands the turn to the next queued
 * dialog.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.zy.gamapp.SignInSuccessDialogBing;
import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;
import com.zy.gamlib.dialogs.DialogTurnHelper;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SignInSuccessDialog extends BaseCenterPopWindow<SignInSuccessDialogBing, String> {

    public SignInSuccessDialog(Context context) {
        super(context);
    }

    /**
     * Inflates one reward item without a parent, loads its image from the reward's URL, and hides
     * the tag when the reward has no name.
     */
    public final View createRewardView(SignInResponse.SignInRewardBean rewardBean) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_sign_success_reward, null);
        ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
        TextView tvTag = itemView.findViewById(R.id.tvTag);
        ImageLoader2.loadImage(getContext(), ivIcon, rewardBean.getImgUrl());
        if (TextUtils.isEmpty(rewardBean.getName())) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setText(rewardBean.getName());
            tvTag.setVisibility(View.VISIBLE);
        }
        return itemView;
    }

    /**
     * Builds the pink plus sign placed between reward items, centred, with a 5dp margin on each
     * side.
     */
    public final TextView createPlusView() {
        TextView tvPlus = new TextView(getContext());
        tvPlus.setText("+");
        tvPlus.setTextColor(Color.parseColor("#FF6F8F"));
        // The dp value is turned into pixels and then passed to setTextSize as a pixel size.
        tvPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 24));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = AutoSizeUtils.dp2px(getContext(), 5);
        lp.rightMargin = AutoSizeUtils.dp2px(getContext(), 5);
        tvPlus.setGravity(Gravity.CENTER);
        tvPlus.setLayoutParams(lp);
        return tvPlus;
    }

    public ImageView closeView;
    public ImageView rewardIcon;
    public TextView rewardNameView;
    public TextView signDayView;

    public TextView extButton;
    public TextView taskButton;
    public TextView congratsView;

    public ImageView titleImage;
    /**
     * When null or empty, the single reward view is shown instead of the list.
     */
    public List<SignInResponse.SignInRewardBean> rewards;
    public String rewardName;
    /**
     * Any value ImageLoader2 accepts; it is loaded only when non-null.
     */
    public Object rewardImage;
    public String taskButtonText;
    public String congratsText;
    public CharSequence extText;
    public CharSequence dayText;

    /**
     * Applied only when greater than zero, so 0 keeps the layout's title image.
     */
    public int titleResId;
    /**
     * Applied to the close icon at the end of initView; VISIBLE unless changed.
     */
    public int closeVisibility = View.VISIBLE;
    public SignInSuccessListener listener;
    /**
     * Receives onDismissed(true) on every dismiss.
     */
    public SignInDialog.SignInCallback signInCallback;

    /**
     * Must run before initView and bindClicks, which dereference these fields.
     */
    public final void bindViews() {
        closeView = (ImageView) findViewById(R.id.close_iv);
        rewardIcon = (ImageView) findViewById(R.id.reward_icon_iv);
        rewardNameView = (TextView) findViewById(R.id.reward_name_tv);
        signDayView = (TextView) findViewById(R.id.sign_day_tv);

        extButton = (TextView) findViewById(R.id.ext_tv);
        taskButton = (TextView) findViewById(R.id.task_btn);
        congratsView = (TextView) findViewById(R.id.congratulations_tv);

        titleImage = (ImageView) findViewById(R.id.title_iv);


    }

    /**
     * Adds a plus sign after every reward except the last, so three rewards give reward, +,
     * reward, +, reward. Views are appended without clearing the list view first.
     */
    public final void addRewardViews() {
        for (int i = 0; i < rewards.size(); i++) {
            dataBinding.listView.addView(createRewardView(rewards.get(i)));
            if (i < rewards.size() - 1) {
                dataBinding.listView.addView(createPlusView());
            }
        }
    }

    /**
     * An empty value hides the name, day, extra-button and congratulations views. An empty task
     * button text instead keeps the layout's text, and the reward image is loaded only when set.
     */
    public final void initView() {
        if (!TextUtils.isEmpty(rewardName)) {
            rewardNameView.setText(rewardName);
        } else {
            rewardNameView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(taskButtonText)) {
            taskButton.setText(taskButtonText);
        }
        if (!TextUtils.isEmpty(dayText)) {
            signDayView.setText(dayText);
        } else {
            signDayView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(extText)) {
            extButton.setText(extText);
        } else {
            extButton.setVisibility(View.GONE);
        }
        if (titleResId > 0) {
            titleImage.setImageResource(titleResId);
        }
        if (rewardImage != null) {
            ImageLoader2.loadImage(getContext(), rewardIcon, rewardImage);
        }

        if (TextUtils.isEmpty(congratsText)) {
            congratsView.setVisibility(View.GONE);
        } else {
            congratsView.setVisibility(View.VISIBLE);
            congratsView.setText(congratsText);
        }
        if (rewards == null || rewards.isEmpty()) {
            dataBinding.listView.setVisibility(View.GONE);
            dataBinding.singleView.setVisibility(View.VISIBLE);
        } else {
            dataBinding.listView.setVisibility(View.VISIBLE);
            dataBinding.singleView.setVisibility(View.GONE);
            addRewardViews();
        }
        closeView.setVisibility(closeVisibility);
    }

    /**
     * Both action buttons call the listener, if one is set, and then dismiss; the close icon only
     * dismisses.
     */
    public final void bindClicks() {
        closeView.setOnClickListener(v -> {
            dismiss();
        });
        taskButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPrimary();
            }
            dismiss();
        });
        extButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondary();
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // The order is base dismiss, doAfterDismiss, the callback, then the helper's next dialog.
        // onDismissed always receives true here, whichever button closed the popup.
        super.dismiss();
        doAfterDismiss();
        if (signInCallback!=null){
            signInCallback.onDismissed(true);
        }
        if (getHelper() != null) {
            getHelper().dispatchNext();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        initView();
        bindClicks();
    }

    /**
     * These setters return this so they can be chained before the popup is shown; values set after
     * onCreate are not applied.
     */
    public SignInSuccessDialog setListener(SignInSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sign_in_success;
    }

    /**
     * onPrimary belongs to the task button, and onSecondary to the extra button.
     */
    public interface SignInSuccessListener {
        void onPrimary();

        void onSecondary();
    }

    public SignInSuccessDialog setTheme(int theme) {
        return this;
    }

    public SignInSuccessDialog setTaskButtonText(String taskButtonText) {
        this.taskButtonText = taskButtonText;
        return this;
    }

    public SignInSuccessDialog setCongratsText(String congratsText) {
        this.congratsText = congratsText;
        return this;
    }

    public SignInSuccessDialog setExtText(CharSequence extText) {
        this.extText = extText;
        return this;
    }

    public SignInSuccessDialog setRewardImage(Object rewardImage) {
        this.rewardImage = rewardImage;
        return this;
    }

    public SignInSuccessDialog setRewards(List<SignInResponse.SignInRewardBean> rewards) {
        this.rewards = rewards;
        return this;
    }

    public SignInSuccessDialog setRewardName(String rewardName) {
        this.rewardName = rewardName;
        return this;
    }

    public SignInSuccessDialog setDayText(CharSequence dayText) {
        this.dayText = dayText;
        return this;
    }

    public SignInSuccessDialog setTitleResId(int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    @Override
    public void handle(DialogTurnHelper helper) {
        super.handle(helper);
    }

    /**
     * Unlike the other setters, this one returns nothing, so it cannot be chained.
     */
    public void setCallBackListener(SignInDialog.SignInCallback callback) {
        signInCallback = callback;
    }
}
