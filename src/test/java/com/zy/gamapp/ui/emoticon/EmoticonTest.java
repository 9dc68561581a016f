package com.zy.gamapp.ui.emoticon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zy.gamapp.model.responseBean.GifEmojiResponse;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.GroupChatActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class EmoticonTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void tearDown() {
        ChatTests.imLogout();
    }

    /** Job 45: the emoticon manager lists the emoticons the user collected on the server, after its add cell. */
    @Test
    public void collectedEmoticonsAreListed() {
        Store.User me = Session.login("13700004501", 2);
        synchronized (Backend.store()) {
            Map<Long, List<JsonObject>> all = Backend.store().table("chat.emoticons", LinkedHashMap::new);
            List<JsonObject> mine = all.computeIfAbsent(me.id, k -> new ArrayList<>());
            for (int i = 1; i <= 2; i++) {
                JsonObject e = new JsonObject();
                e.addProperty("id", i);
                e.addProperty("md5", "md5-" + i);
                e.addProperty("imageUrl", "/cos/emoticon-" + i + ".gif");
                mine.add(e);
            }
        }
        EmoticonActivity screen = Robolectric.buildActivity(EmoticonActivity.class).setup().get();
        Backend.waitFor("the emoticons", () -> screen.getList().size() == 3);
        assertEquals("md5-1", screen.getList().get(1).getMd5());
    }

    static List<String> found(EmoticonSearchBottomSheetFragment sheet) {
        List<String> ids = new ArrayList<>();
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerView);
        for (Object g : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) ids.add(((GifEmojiResponse.GifEmoji) g).getDataId());
        return ids;
    }

    /**
     * Job 45: the emoticon search of a group chat's input bar opens on the hot GIFs while nothing is typed, and
     * lists the GIFs of a word once it is typed.
     */
    @Test
    public void theGroupChatsEmoticonSearchShowsTheHotGifsThenThoseOfATypedWord() {
        Store.User me = Session.login("13700004511", 1);
        ChatTests.imLogin(me);
        assertTrue(ChatActivity.startChatIfAllowed(ChatTests.host(), 2, "family_4511", "开心家族", ""));
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, ChatTests.nextStarted("the group chat")).setup().get();
        Backend.waitFor("the chat body", () -> chat.chatFragment.chatLayout != null);

        Screens.click(ChatTests.button(chat.chatFragment.chatLayout.getInputLayout(), "搜表情"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        EmoticonSearchBottomSheetFragment sheet = (EmoticonSearchBottomSheetFragment)
                chat.getSupportFragmentManager().findFragmentByTag("EmoticonSearchBottomSheetFragment");
        Backend.waitFor("the hot GIFs", () -> found(sheet).equals(List.of("gif-1")));

        ((EditText) sheet.requireView().findViewById(R.id.inputEditText)).setText("开心");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Backend.waitFor("the GIFs of the word", () -> found(sheet).equals(List.of("gif-1", "gif-3")));
    }
}
