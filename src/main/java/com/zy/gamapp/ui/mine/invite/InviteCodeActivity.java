/*
 * Binds the current user to an invite code they type in. start opens the screen from any context,
 * and onCreate wires the back and bind buttons. bind checks the trimmed input and sends it with
 * the user id as request 239. On success it posts event code 12 and closes; a failure leaves the
 * screen open with the server message so the code can be corrected.
 */
package com.zy.gamapp.ui.mine.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import ui.EventMessage;

/**
 * 绑定邀请码: the user enters the invite code (the inviter's id) of whoever brought them, once; the server
 * binds them (/#239, this build's id, answered by localserver.MineApi) and the mine tab drops the entry.
 */
public class InviteCodeActivity extends AppCompatActivity {

    private EditText codeEdit;

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("绑定邀请码");
        setContentView(R.layout.activity_invite_code);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getTitle());
        findViewById(R.id.toolbar_back_all).setOnClickListener(v -> finish());
        codeEdit = findViewById(R.id.edInviteCode);
        findViewById(R.id.btnBind).setOnClickListener(v -> bind());
    }

    private void bind() {
        // Surrounding spaces are dropped, so a code made only of spaces counts as empty.
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.toastShortMessage("请输入邀请码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("inviteCode", code);
        // Request 239, method userInvite, carrying the user id and the code.
        NetUtils.requestDefaultPayload(this, 239, "userInvite", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.toastShortMessage("绑定成功");
                // Tells EventBus subscribers about the binding with event code 12 before the
                // screen closes.
                EventBus.getDefault().post(new EventMessage(12));
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }
}
