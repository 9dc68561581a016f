/*
 * Robolectric tests of the greeting setup screens, with the local backend's "chat.greetings" table
 * standing in for the server. That table maps a user id to a list of JSON greeting records.
 * Records seeded with messageType 2 hold a word in messageContent, and the voice record seeded
 * with 1 holds a file link and a voiceDuration. Tests seed records straight into the table while
 * holding the store's lock, then drive the screens by clicks and dialog fields. Each test then
 * waits until both the stored records and the on-screen lists or counts reflect the change.
 * Helpers read a user's stored words, the editor adapter's words, and views inside dialogs that
 * are showing.
 */
package com.zy.gamapp.ui.chat.greet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.gamapp.ui.chat.ChatTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** The greeting setup (Mine -> 招呼设置): saved greeting words, kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class GreetingSetupTest {

    /**
     * Runs once, before any test of the class; each test logs in its own account.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The words the server keeps for a user. */
    private static List<String> savedWords(Store.User user) {
        List<String> words = new ArrayList<>();
        synchronized (Backend.store()) {
            // The table is created as a LinkedHashMap on first use, so users keep their insertion
            // order.
            Map<Long, List<JsonObject>> table = Backend.store().table("chat.greetings", LinkedHashMap::new);
            for (JsonObject g : table.getOrDefault(user.id, new ArrayList<>())) {
                if (g.get("messageType").getAsInt() == 2) words.add(g.get("messageContent").getAsString());
            }
        }
        return words;
    }

    /** Saves a greeting word of the user's setup (passed review). */
    public static void saveWord(Store.User user, String id, String word) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("messageType", 2);
        g.addProperty("messageContent", word);
        g.addProperty("status", 1);
        synchronized (Backend.store()) {
            Backend.store().<Map<Long, List<JsonObject>>>table("chat.greetings", LinkedHashMap::new).computeIfAbsent(user.id, k -> new ArrayList<>()).add(g);
        }
    }

    /** A saved voice greeting (passed review) is listed with its length, and renamed from its edit mark on the server. */
    @Test
    public void aVoiceGreetingIsRenamedFromItsRow() {
        Store.User me = Session.login("13600080801", 2);
        // Seeds one voice greeting with a duration of 5, which the row is expected to show as 5
        // followed by a double quote.
        JsonObject g = new JsonObject();
        g.addProperty("id", "80801");
        g.addProperty("messageType", 1);
        g.addProperty("messageName", "语音招呼1");
        g.addProperty("messageContent", "http://files.cdn.example/cos/voice/80801.m4a");
        g.addProperty("voiceDuration", 5);
        g.addProperty("status", 1);
        synchronized (Backend.store()) {
            Backend.store().<Map<Long, List<JsonObject>>>table("chat.greetings", LinkedHashMap::new).computeIfAbsent(me.id, k -> new ArrayList<>()).add(g);
        }
        GreetAudioActivity screen = Robolectric.buildActivity(GreetAudioActivity.class,
                GreetAudioActivity.createIntent(RuntimeEnvironment.getApplication())).setup().visible().get();
        // The row exists only after the screen has loaded the greetings from the backend, so this
        // waits for the view to appear.
        Backend.waitFor("the recording's row", () -> screen.findViewById(R.id.audio_length_tv) != null);
        assertEquals("5\"", ((TextView) screen.findViewById(R.id.audio_length_tv)).getText().toString());

        Screens.click(screen.findViewById(R.id.edit_audio_img));
        Backend.waitFor("the rename dialog", () -> shownView(R.id.name_et) != null);
        ((EditText) shownView(R.id.name_et)).setText("早安");
        Screens.click(shownView(R.id.sure_btn));
        // Checks the very JsonObject seeded above, so this wait ends only when that stored
        // record's messageName changes.
        Backend.waitFor("the new name on the server", () -> {
            synchronized (Backend.store()) {
                return "早安".equals(g.get("messageName").getAsString());
            }
        });
        Backend.waitFor("the new name on the row", () -> {
            // Runs the main looper's queued work so that the row's update after the response is
            // applied before the label is read.
            shadowOf(Looper.getMainLooper()).idle();
            return "早安".contentEquals(((TextView) screen.findViewById(R.id.audio_name_tv)).getText());
        });
    }

    /** The view of that id in a dialog or popup on screen, or null. */
    static View shownView(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || dialog.getWindow() == null) continue;
            View v = dialog.getWindow().getDecorView().findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Reads the words from the editor's adapter data rather than from row views.
     */
    private static List<String> shownWords(GreetWordEditActivity screen) {
        List<String> words = new ArrayList<>();
        for (FastMessageBean b : screen.wordAdapter.getData()) words.add(b.getMessageContent());
        return words;
    }

    @Test
    public void aGreetingWordAddedInTheEditorIsSavedAndCounted() {
        Store.User me = Session.login("13900150001", 2);
        GreetEditActivity setup = Robolectric.buildActivity(GreetEditActivity.class,
                GreetEditActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // A freshly logged-in user has no saved words, so the count first settles at 0 once
        // loaded.
        Backend.waitFor("the greeting counts", () -> "0".contentEquals(setup.binding.wordNumberTv.getText()));

        Screens.click(setup.binding.wordItemRl);
        Intent next = ChatTests.nextStarted("the word editor");
        assertEquals(GreetWordEditActivity.class.getName(), next.getComponent().getClassName());
        GreetWordEditActivity editor = Robolectric.buildActivity(GreetWordEditActivity.class, next).setup().get();

        Screens.click(editor.findViewById(R.id.add_word_btn));
        assertNotNull("the add dialog", editor.wordDialog);
        editor.wordDialog.binding.wordEt.setText("晚上好聊聊吗");
        Screens.click(editor.wordDialog.binding.sureBtn);

        // Both waits are needed: the first proves the word reached the store, and the second
        // proves the editor list was refreshed.
        Backend.waitFor("the saved word", () -> savedWords(me).contains("晚上好聊聊吗"));
        Backend.waitFor("the word in the list", () -> shownWords(editor).contains("晚上好聊聊吗"));

        // A new setup screen loads its counts again, so reading 1 here shows that the saved word
        // is counted after a reload.
        GreetEditActivity again = Robolectric.buildActivity(GreetEditActivity.class,
                GreetEditActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Backend.waitFor("the new word count", () -> "1".contentEquals(again.binding.wordNumberTv.getText()));
    }

    /** Six words is the limit: the editor refuses a seventh before asking the server. */
    @Test
    public void theEditorRefusesASeventhWord() {
        Store.User me = Session.login("13900150002", 2);
        synchronized (Backend.store()) {
            Map<Long, List<JsonObject>> table = Backend.store().table("chat.greetings", LinkedHashMap::new);
            List<JsonObject> mine = table.computeIfAbsent(me.id, k -> new ArrayList<>());
            // Seeds six word records with ids 9001 through 9006, which is the limit the editor
            // enforces.
            for (int i = 1; i <= 6; i++) {
                JsonObject g = new JsonObject();
                g.addProperty("id", String.valueOf(9000 + i));
                g.addProperty("messageType", 2);
                g.addProperty("messageName", "");
                g.addProperty("messageContent", "招呼" + i);
                g.addProperty("status", 1);
                mine.add(g);
            }
        }
        GreetWordEditActivity editor = Robolectric.buildActivity(GreetWordEditActivity.class,
                GreetWordEditActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Waits until all six words are loaded, so the editor holds the full list before the add
        // button is clicked.
        Backend.waitFor("the six words", () -> shownWords(editor).size() == 6);

        Screens.click(editor.findViewById(R.id.add_word_btn));

        assertEquals("已达上限，请删除不需要的选项后再添加喔", Screens.latestToast());
        // The add dialog was never created, and the store still holds six words, so no seventh
        // word was saved.
        assertTrue("no dialog opens", editor.wordDialog == null);
        assertEquals(6, savedWords(me).size());
    }
}
