package com.zy.gamapp.ui.chat.greet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** Job 38: the greeting setup (Mine -> 招呼设置): saved greeting words, kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class GreetingSetupTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The words the server keeps for a user. */
    private static List<String> savedWords(Store.User user) {
        List<String> words = new ArrayList<>();
        synchronized (Backend.store()) {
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
        Backend.waitFor("the greeting counts", () -> "0".contentEquals(setup.binding.wordNumberTv.getText()));

        Screens.click(setup.binding.wordItemRl);
        Intent next = ChatTests.nextStarted("the word editor");
        assertEquals(GreetWordEditActivity.class.getName(), next.getComponent().getClassName());
        GreetWordEditActivity editor = Robolectric.buildActivity(GreetWordEditActivity.class, next).setup().get();

        Screens.click(editor.findViewById(R.id.add_word_btn));
        assertNotNull("the add dialog", editor.wordDialog);
        editor.wordDialog.binding.wordEt.setText("晚上好聊聊吗");
        Screens.click(editor.wordDialog.binding.sureBtn);

        Backend.waitFor("the saved word", () -> savedWords(me).contains("晚上好聊聊吗"));
        Backend.waitFor("the word in the list", () -> shownWords(editor).contains("晚上好聊聊吗"));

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
        Backend.waitFor("the six words", () -> shownWords(editor).size() == 6);

        Screens.click(editor.findViewById(R.id.add_word_btn));

        assertEquals("已达上限，请删除不需要的选项后再添加喔", Screens.latestToast());
        assertTrue("no dialog opens", editor.wordDialog == null);
        assertEquals(6, savedWords(me).size());
    }
}
