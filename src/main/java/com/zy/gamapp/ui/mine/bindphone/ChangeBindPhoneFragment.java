/*
 * Shows the user's bound phone number in masked form and offers a button that switches
 * BindPhoneActivity to the bind fragment. onViewCreated binds the views and the debounced click
 * handlers. onActivityCreated then fills in the title and number, once the views exist. The host
 * is stored only when it is a BindPhoneActivity, so the change button does nothing under any other
 * host; back finishes whatever activity holds the fragment.
 */
package com.zy.gamapp.ui.mine.bindphone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamlib.base.BaseFragment;

public class ChangeBindPhoneFragment extends BaseFragment {

    public TextView titleTv;
    public TextView phoneTv;

    public BindPhoneActivity activity;

    public final void __bindClicks(View view) {
        // Both buttons go through onClick, each wrapped in DebouncedClickListener to filter rapid
        // repeat taps.
        view.findViewById(R.id.toolbar_back_all).setOnClickListener(new DebouncedClickListener(v -> onClick(v)));
        view.findViewById(R.id.change_bind_btn).setOnClickListener(new DebouncedClickListener(v -> onClick(v)));
    }

    public final void __bindViews(View view) {
        titleTv = (TextView) view.findViewById(R.id.toolbar_title);
        phoneTv = (TextView) view.findViewById(R.id.photo_tv);
    }

    public static ChangeBindPhoneFragment newInstance() {
        return new ChangeBindPhoneFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity stays null unless attached to BindPhoneActivity, and onClick checks for that.
        if ((Activity) context instanceof BindPhoneActivity) {
            this.activity = (BindPhoneActivity) context;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_all:
                getActivity().finish();
                break;
            case R.id.change_bind_btn:
                if (activity != null) {
                    activity.showBindPhoneFragment();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindViews(view);
        __bindClicks(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleTv.setText("绑定手机号");
        String phoneNumber = UserInfo.getInstance().getPhone();
        // show only the first three and the last four digits
        String start = phoneNumber.substring(0, 3);
        String end = phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length());
        // Example: "13812345678" gives "138" + "****" + "5678", shown as "138****5678".
        phoneTv.setText(start + "****" + end);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_bind_phone;
    }

    @Override
    public void bindPresenter() {

    }
}
