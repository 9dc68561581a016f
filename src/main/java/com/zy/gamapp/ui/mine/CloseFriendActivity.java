/*
 * Opens a screen from any Context with a plain Intent, with no extras. onCreate points the toolbar
 * back button at finish() and sets the toolbar title. The layout comes from getLayoutId, and
 * initPresenter does nothing.
 */
package com.zy.gamapp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.zy.gamlib.base.BaseActivity;

public class CloseFriendActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, CloseFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View backView = findViewById(R.id.toolbar_back_all);
        // The toolbar back arrow only closes this activity, with the same result as the system
        // back key.
        backView.setOnClickListener(view -> finish());

        TextView titleTv = findViewById(R.id.toolbar_title);
        titleTv.setText("好友");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_friend;
    }
}
