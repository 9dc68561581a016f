package com.zy.gamapp.ui.emoticon;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class EmoticonTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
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
}
