package com.zy.gamapp.ui.chat;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;

/** The chat part's test accounts and IM steps, over the shared backend and the IM stand-in. */
public final class ChatTests {
    private ChatTests() {
    }

    /** A finished account (gender 1 man / 2 woman) that other users chat with; not logged in. */
    public static Store.User other(String phone, String nickName, int gender) {
        Store store = Backend.store();
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            if (u == null) u = store.createUser(phone);
            u.base.addProperty("nickName", nickName);
            u.base.addProperty("gender", gender);
            u.base.addProperty("birthday", "1997-05-01");
            u.newUser = false;
            return u;
        }
    }

    /** The dropper (signed in, with diamonds for it) drops airdrop-1 in the grabber's name, and the grabber grabs it: its gift goes to his 背包. */
    public static void grabAirdrop(Store.User dropper, Store.User grabber) {
        String bagId = Backend.post(dropper, "/live#246", "{\"requestParam\":{\"familyId\":\"" + grabber.id + "\",\"templateId\":\"airdrop-1\",\"isDelay\":false}}")
                .getAsJsonObject("data").getAsJsonObject("giftBag").get("id").getAsString();
        Backend.post(grabber, "/live#244", "{\"requestParam\":{\"bagId\":\"" + bagId + "\"}}");
    }

    /** Logs the app's user into IM as Home does (TUILogin with the server's user id and signature, then the conversation list is loaded). */
    public static void imLogin(Store.User me) {
        boolean[] done = new boolean[1];
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, String.valueOf(me.id), me.sig, new TUICallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError("IM login failed: " + desc);
            }
        });
        Backend.waitFor("the IM login", () -> done[0]);
        ConversationManagerKit.getInstance().createConversationGroup();
    }

    /** A text message from another user arrives in the logged-in user's 1:1 chat with them. */
    public static void receiveText(Store.User from, String text) {
        receiveText(String.valueOf(from.id), text);
    }

    /** A text message from the IM account fromId (a user id, or a system entry such as "-1"). */
    public static void receiveText(String fromId, String text) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        boolean[] done = new boolean[1];
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(msg, fromId, fromId,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage m) {
                        done[0] = true;
                    }

                    @Override
                    public void onError(int code, String desc) {
                        throw new AssertionError("message not delivered: " + desc);
                    }
                });
        Backend.waitFor("the incoming message", () -> done[0]);
    }

    /** The texts of the logged-in user's 1:1 chat with a peer, oldest first. */
    public static List<String> c2cTexts(Store.User peer) {
        List<String> texts = new ArrayList<>();
        for (V2TIMMessage m : c2cHistory(peer)) if (m.getTextElem() != null) texts.add(m.getTextElem().getText());
        return texts;
    }

    /** The messages of the logged-in user's 1:1 chat with a peer, oldest first. */
    public static List<V2TIMMessage> c2cHistory(Store.User peer) {
        List<V2TIMMessage> messages = new ArrayList<>();
        boolean[] done = new boolean[1];
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(String.valueOf(peer.id), 100, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        for (int i = list.size() - 1; i >= 0; i--) messages.add(list.get(i));
                        done[0] = true;
                    }

                    @Override
                    public void onError(int code, String desc) {
                        done[0] = true;
                    }
                });
        Backend.waitFor("the chat history", () -> done[0]);
        return messages;
    }

    /** A screen of the app's to start other screens from (the app starts them from its screens, not the Application). */
    public static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted(String what) {
        Intent[] next = new Intent[1];
        Backend.waitFor(what, () -> (next[0] = Screens.nextStarted()) != null);
        return next[0];
    }

    /** The first button under root whose text is {@code text}, or null. */
    public static Button button(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) return (Button) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Ends the IM session so the next test starts logged out. */
    public static void imLogout() {
        V2TIMManager.getInstance().logout((V2TIMCallback) null);
    }
}
