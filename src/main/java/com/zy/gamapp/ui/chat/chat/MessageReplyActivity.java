/*
 * Shows one message's text on its own screen: start puts the text into the launching Intent under
 * showContentKey, onCreate reads it back, runs it through FaceManager's emoji handling and
 * displays it, and the back button closes the screen.
 */
package com.zy.gamapp.ui.chat.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.zy.gamapp.databinding.MessageReplyBinding;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

public class MessageReplyActivity extends BaseActivity<MessageReplyBinding, BasePresenter> {

    public static String showContentKey = "showContent";

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_reply;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Uses the same public key that onCreate reads, so both sides stay in step.
     */
    public static void start(Context context, String showContent) {
        Intent intent = new Intent(context, MessageReplyActivity.class);
        intent.putExtra(showContentKey, showContent);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivBack.setOnClickListener(v -> finish());

        Intent intent = getIntent();

        if (intent != null) {

            String showContent = intent.getStringExtra(showContentKey);

            // A missing extra yields a null string, which is passed to FaceManager as is.
            binding.tvShowContent.setText(FaceManager.handlerEmojiText(showContent, 28));
        }
    }
}
