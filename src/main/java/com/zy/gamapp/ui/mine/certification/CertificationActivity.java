/*
 * Builds its rows in code inside the binding's root LinearLayout: a title row that closes the
 * page, then the real-name row and the avatar row. Each onResume asks the presenter for the auth
 * records, so coming back from the real-name page refreshes the rows. The presenter answers
 * through showAuthInfo or clearAuthList. realNamePassed, set in showAuthInfo, decides whether a
 * tap on the real-name row opens VerifiedActivity.
 */
package com.zy.gamapp.ui.mine.certification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.CertificationBinding;
import com.zy.gamapp.model.responseBean.UserAuthListResponse;
import com.zy.gamlib.base.BaseActivity;

import java.util.List;

import certification.CertificationInfoView;
import certification.CertificationPresenter;

/**
 * 我的认证: the user's verifications as the server records them (real name, avatar); an unfinished real-name
 * verification opens its page.
 */
public class CertificationActivity extends BaseActivity<CertificationBinding, CertificationPresenter> implements CertificationInfoView {

    private TextView realNameRow;
    private TextView headImgRow;
    private boolean realNamePassed;

    public static Intent newIntent(Context context) {
        return new Intent(context, CertificationActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    public void initPresenter() {
        presenter = new CertificationPresenter();
        // Attaching this activity as the view lets the presenter's results come back through the
        // CertificationInfoView methods.
        presenter.onAttach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = row(root, "我的认证");
        title.setGravity(Gravity.CENTER);
        title.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_ic_back_dark, 0, 0, 0);
        // The title row carries the back icon, so a tap anywhere on it closes the page.
        title.setOnClickListener(v -> finish());
        realNameRow = row(root, "实名认证");
        headImgRow = row(root, "头像认证");
        realNameRow.setOnClickListener(v -> {
            // realNamePassed starts false, so before the first showAuthInfo a tap still opens the
            // verification page.
            if (!realNamePassed) {
                startActivity(VerifiedActivity.createIntent(this));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the page, not only once after onCreate.
        presenter.fetchAuthRecords(this);
    }

    private TextView row(LinearLayout root, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        // Converts 16dp to pixels; at density 3 the padding is 48 px on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** realityAuthType: 1 when the real-name verification has passed; no avatar is no avatar authentication. */
    @Override
    public void showAuthInfo(List<UserAuthListResponse.AuthInfo> authInfo, boolean headImgAuthing, String headImgUrl, int realityAuthType) {
        // Any realityAuthType other than 1 counts as not passed and keeps the row tappable.
        realNamePassed = realityAuthType == 1;
        realNameRow.setText("实名认证：" + (realNamePassed ? "已认证" : "去认证"));
        // An empty or null avatar url shows 未认证 whatever headImgAuthing says. With a url,
        // headImgAuthing chooses 审核中 over 已认证.
        headImgRow.setText("头像认证：" + (TextUtils.isEmpty(headImgUrl) ? "未认证" : headImgAuthing ? "审核中" : "已认证"));
    }

    @Override
    public void clearAuthList() {
        // Restores the bare labels but leaves realNamePassed as it was, so a passed verification
        // still blocks the tap.
        realNameRow.setText("实名认证");
        headImgRow.setText("头像认证");
    }
}
