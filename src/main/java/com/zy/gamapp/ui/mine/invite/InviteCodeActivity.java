package com.zy.gamapp.ui.mine.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("绑定邀请码");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setText("请输入邀请人的邀请码");
        codeEdit = new EditText(this);
        codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeEdit.setHint("邀请码");
        Button bindButton = new Button(this);
        bindButton.setText("绑定");
        bindButton.setOnClickListener(v -> bind());
        root.addView(hint);
        root.addView(codeEdit);
        root.addView(bindButton);
        setContentView(root);
    }

    private void bind() {
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.toastShortMessage("请输入邀请码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("inviteCode", code);
        NetUtils.requestDefaultPayload(this, 239, "userInvite", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.toastShortMessage("绑定成功");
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
