/*
 * Binds a custom chat message whose JSON payload carries an id that picks one of three result
 * images. The first time a message is shown, a frame animation plays in the second image view.
 * When it ends, the static result image replaces it and the message gets local custom int 1 so
 * later binds skip the animation. The in-memory animation flag on MessageInfo covers the time
 * before the stored message is found again by its ID.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.modules.view.AnimationImageView;

import java.util.Collections;
import java.util.List;

public class MessageGuessTheBox extends MessageContentHolder {

    /**
     * ivShowType holds the static result image and ivShowType2 plays the frame animation; each
     * bind that parses a payload leaves exactly one of them visible.
     */
    private AnimationImageView ivShowType,ivShowType2;

    @Override
    public void initVariableViews() {
        ivShowType = rootView.findViewById(R.id.ivShowType);
        ivShowType2 = rootView.findViewById(R.id.ivShowType2);
    }

    public MessageGuessTheBox(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_game_guess;
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        // The bubble background and click action are removed so the row shows only the image and
        // does nothing on tap.
        msgContentFrame.setBackground(null);
        msgContentFrame.setOnClickListener(null);
        resetParentLayout();
        final V2TIMMessage timMessage = msg.getTimMessage();
        V2TIMCustomElem elem = timMessage.getCustomElem();
        if (elem == null) {
            return;
        }
        // The payload bytes are decoded with the platform default charset, then parsed by Gson
        // into a TipCustomMessage.
        String jsonString = new String(elem.getData());
        TipCustomMessage gameContent;
        gameContent = new Gson().fromJson(jsonString, TipCustomMessage.class);
        if (gameContent == null){
            return;
        }
       // The result drawable is set before the visibility choice, so it is already in place when
       // the animation ends and the static view appears.
       changeImage(gameContent.getId());
        // The animation is skipped when the stored flag is 1 or this MessageInfo already ran it in
        // the current session.
        if (timMessage.getLocalCustomInt() == 1||msg.isAnimationStarted()){
            ivShowType.setVisibility(View.VISIBLE);
            ivShowType2.setVisibility(View.GONE);
        }else {
            ivShowType.setVisibility(View.GONE);
            ivShowType2.setVisibility(View.VISIBLE);
            ivShowType2.loadAnimation(R.drawable.animation_guess, new AnimationImageView.OnFrameAnimationListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onEnd() {
                    ivShowType2.clearAnimation();
                    V2TIMMessage timMessage = msg.getTimMessage();
                    ivShowType.setVisibility(View.VISIBLE);
                    ivShowType2.setVisibility(View.GONE);
                    // Setting the in-memory flag here stops a replay if the row is rebound before
                    // the lookup below returns.
                    msg.setAnimationStarted(true);
                    msg.getTimMessage().setExcludedFromLastMessage(true);
                    // The stored message is looked up by ID; the first result gets local custom
                    // int 1 and replaces the message held by msg, and onError leaves only the
                    // in-memory flag set.
                    V2TIMManager.getMessageManager().findMessages(Collections.singletonList(timMessage.getMsgID()), new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override
                        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                            if (v2TIMMessages!=null&&v2TIMMessages.size()>0){
                                V2TIMMessage v2TIMMessage = v2TIMMessages.get(0);
                                v2TIMMessage.setLocalCustomInt(1);
                                msg.setTimMessage(v2TIMMessage);
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });

                }
            });
        }

    }

    private void changeImage(String id){
        // Any id other than "1", "2" or "3" leaves whatever image the view already held.
        switch (id) {
            case "1":
                ivShowType.setImageResource(R.drawable.zentetec_game_guess1);
                break;
            case "2":
                ivShowType.setImageResource(R.drawable.zentetec_game_guess2);
                break;
            case "3":
                ivShowType.setImageResource(R.drawable.zentetec_game_guess3);
                break;
        }
    }
    private void resetParentLayout() {
        // The image view's grandparent must be a FrameLayout or the cast throws; its padding is
        // zeroed so the image is not inset.
        FrameLayout parent = (FrameLayout)ivShowType.getParent().getParent();
        parent.setPadding(0, 0, 0, 0);
    }

}
