/*
 * Opens a screen listing one user's moments under a toolbar titled with that user's name. start
 * puts the target user id and name into the intent as extras. onCreate reads them back by the same
 * keys, makes the back button finish the screen, and adds a UserDetailsDynamicFragment built from
 * both values into the dynamicFragment container.
 */
package com.zy.gamapp.ui.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.home.details.UserDetailsDynamicFragment;
import com.zy.gamlib.base.BaseActivity;

public class UserDynamicActivity extends BaseActivity {


    public ImageView backButton;
    public TextView titleView;
    public static void start(Context context, String targetUserId, String userName) {
        Intent intent = new Intent(context, UserDynamicActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_dynamic;
    }

    public final void initViews() {
        backButton = findViewById(R.id.toolbar_back_all);
        titleView = findViewById(R.id.toolbar_title);
    }


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the two view fields, so it must run before the listener and title lines below
        // dereference them.
        initViews();
        backButton.setOnClickListener((v)->finish());
        String targetUserId = getIntent().getStringExtra("targetUserId");
        String userName = getIntent().getStringExtra("userName");
        titleView.setText(userName);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        UserDetailsDynamicFragment fragment = UserDetailsDynamicFragment.newInstance(targetUserId, userName);
        transaction.add(R.id.dynamicFragment, fragment);
        // Unlike commit, this does not throw if the activity state has already been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initPresenter() {

    }
}
