/*
 * Robolectric tests cover the emoticon manager and a group chat's emoticon search. Collected
 * emoticons are seeded or read per user in the store's chat.emoticons map through collected.
 * Adding drives the manager's add cell, catches the ACTION_GET_CONTENT intent among the activities
 * started for a result, and answers it with a file URI; deleting runs through edit mode and a
 * confirmation sheet. Tests that log into IM are paired with the tearDown logout, and delayed UI
 * work is moved along by idling the main looper for set spans.
 */
package com.zy.gamapp.ui.emoticon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import loading.LoadingDialog;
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

    /**
     * Logs out of IM after every test, so a chat test's login doesn't carry into the next.
     */
    @After
    public void tearDown() {
        ChatTests.imLogout();
    }

    /** The emoticon manager lists the emoticons the user collected on the server, after its add cell. */
    @Test
    public void collectedEmoticonsAreListed() {
        Store.User me = Session.login("13700004501", 2);
        synchronized (Backend.store()) {
            // Emoticons are kept per user id; two are added for this user with ids 1 and 2.
            Map<Long, List<JsonObject>> all = Backend.store().table("chat.emoticons", LinkedHashMap::new);
            List<JsonObject> mine = all.computeIfAbsent(me.id, k -> new ArrayList<>());
            for (int i = 1; i <= 2; i++) {
                JsonObject e = new JsonObject();
                e.addProperty("id", i);
                e.addProperty("md5", "md5-" + i);
                e.addProperty("gif", "/cos/emoticon-" + i + ".gif");
                mine.add(e);
            }
        }
        EmoticonActivity screen = Robolectric.buildActivity(EmoticonActivity.class).setup().get();
        // Three entries: the add cell plus the two collected emoticons.
        Backend.waitFor("the emoticons", () -> screen.getList().size() == 3);
        // Index 0 is the add cell, so the first collected emoticon, md5-1, is at index 1.
        assertEquals("md5-1", screen.getList().get(1).getMd5());
    }

    /** A picked file that can't be read as an image closes the manager's loading and adds nothing. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a file that is no image decodes to nothing, as on a phone
    public void anUnreadablePictureEndsTheLoading() throws Exception {
        Store.User me = Session.login("13700004502", 1);
        EmoticonActivity screen = Robolectric.buildActivity(EmoticonActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // The add cell is row 0; the wait is until it is bound.
        Backend.waitFor("the add cell", () -> grid.findViewHolderForAdapterPosition(0) != null);
        // 81,920 zero bytes replace the file's contents, so it doesn't decode as an image.
        File picture = Screens.pickablePhoto("broken.png", 1, 1);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[80 * 1024]);
        }
        Screens.click(grid.findViewHolderForAdapterPosition(0).itemView);
        // One-element array so the polling lambda can hand the matched intent back out.
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // Polls the started-for-result queue until an ACTION_GET_CONTENT intent comes up, passing
        // over any other start.
        Backend.waitFor("the device's picker", () -> (pick[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && Intent.ACTION_GET_CONTENT.equals(pick[0].intent.getAction()));
        // Answers the picker with RESULT_OK and the broken file's URI, as a device would.
        shadowOf(screen).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The loading dialog must be showing right after the result arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        Backend.waitFor("the loading closed", () -> {
            // Moves the main looper on 50 ms per poll so delayed work can close the dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return !loading.isShowing();
        });
        // The broken picture adds nothing to the server's list.
        assertEquals(0, collected(me));
    }

    /**
     * Ids of the GIFs the sheet's list currently holds, in order, for comparing with the expected
     * lists.
     */
    static List<String> found(EmoticonSearchBottomSheetFragment sheet) {
        List<String> ids = new ArrayList<>();
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerView);
        for (Object g : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) ids.add(((GifEmojiResponse.GifEmoji) g).getDataId());
        return ids;
    }

    /**
     * The emoticon search of a group chat's input bar opens on the hot GIFs while nothing is typed, and
     * lists the GIFs of a word once it is typed.
     */
    @Test
    public void theGroupChatsEmoticonSearchShowsTheHotGifsThenThoseOfATypedWord() {
        Store.User me = Session.login("13700004511", 1);
        ChatTests.imLogin(me);
        // Starts the group chat; the call returns whether it was allowed.
        assertTrue(ChatActivity.startChatIfAllowed(ChatTests.host(), 2, "family_4511", "开心家族", ""));
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, ChatTests.nextStarted("the group chat")).setup().get();
        // The chat fragment's layout exists only once the chat body is up.
        Backend.waitFor("the chat body", () -> chat.chatFragment.chatLayout != null);

        Screens.click(chat.findViewById(R.id.emoji_iv));
        // Advances the main looper 600 ms so work delayed up to that span runs before the sheet is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        EmoticonSearchBottomSheetFragment sheet = (EmoticonSearchBottomSheetFragment)
                chat.getSupportFragmentManager().findFragmentByTag("EmoticonSearchBottomSheetFragment");
        // With nothing typed, the sheet holds only the hot GIF gif-1.
        Backend.waitFor("the hot GIFs", () -> found(sheet).equals(List.of("gif-1")));

        ((EditText) sheet.requireView().findViewById(R.id.inputEditText)).setText("开心");
        // The same 600 ms pass after typing, so work started by the text change can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The typed word 开心 brings gif-1 and gif-3.
        Backend.waitFor("the GIFs of the word", () -> found(sheet).equals(List.of("gif-1", "gif-3")));
    }

    /**
     * Size of the user's server-side emoticon list; a user with no list counts 0.
     */
    static int collected(Store.User me) {
        synchronized (Backend.store()) {
            Map<Long, List<JsonObject>> all = Backend.store().table("chat.emoticons", LinkedHashMap::new);
            return all.getOrDefault(me.id, new ArrayList<>()).size();
        }
    }

    /**
     * The emoticon manager opens from a group chat's input; a picture picked on the device is added
     * to the user's emoticons, and deleted again once chosen in the manager's edit mode; added again, it has a new id.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void anEmoticonPickedOnTheDeviceIsAddedThenDeleted() throws Exception {
        Store.User me = Session.login("13700004521", 1);
        ChatTests.imLogin(me);
        assertTrue(ChatActivity.startChatIfAllowed(ChatTests.host(), 2, "family_4521", "表情家族", ""));
        // The group chat is built from the intent the start left.
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, ChatTests.nextStarted("the group chat")).setup().get();
        Backend.waitFor("the chat body", () -> chat.chatFragment.chatLayout != null);
        Screens.click(chat.findViewById(R.id.more));
        // The more panel's 表情管理 button starts the manager, built from that intent.
        Screens.click(ChatTests.button(chat.chatFragment.chatLayout, "表情管理"));
        EmoticonActivity screen = Robolectric.buildActivity(EmoticonActivity.class, ChatTests.nextStarted("the emoticon manager")).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "smile.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Grants storage permissions so the manager's pick isn't held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo picker = new ResolveInfo(); // the device's document picker
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "com.android.documentsui.picker.PickActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), picker);
        // Adding is reused twice: tap the add cell, answer the picker with the PNG, then wait
        // until the server holds one emoticon and row 1 is bound.
        Runnable add = () -> {
            Screens.click(grid.findViewHolderForAdapterPosition(0).itemView);
            ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
            Backend.waitFor("the device's picker", () -> (pick[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                    && Intent.ACTION_GET_CONTENT.equals(pick[0].intent.getAction())); // not the manager's own start, also listed
            shadowOf(screen).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            Backend.waitFor("the added emoticon", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // Exactly one on the server also shows that no earlier emoticon is left.
                return collected(me) == 1 && grid.findViewHolderForAdapterPosition(1) != null;
            });
        };
        add.run();
        // Keeps the first emoticon's id to compare with the one added again.
        long first = screen.getList().get(1).getId();
        ImageView drawn = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iconImageView);
        // Row 1's image loads later; polling while idling the looper waits for its drawable.
        Backend.waitFor("the added emoticon drawn", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return drawn.getDrawable() != null;
        });

        // rightText switches the manager into edit mode.
        Screens.click(screen.findViewById(R.id.rightText));
        // Selects the added emoticon at row 1.
        Screens.click(grid.findViewHolderForAdapterPosition(1).itemView);
        Screens.click(screen.findViewById(R.id.delete));
        // The confirmation sheet is the latest dialog; its rows are built directly.
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) choices.getAdapter();
        RecyclerView.ViewHolder confirm = rows.createViewHolder(choices, 0); // the sheet's second row: 删除(1)
        rows.bindViewHolder(confirm, 1);
        Screens.click(confirm.itemView.findViewById(R.id.title));
        // Deleted on the server and locally, leaving only the add cell.
        Backend.waitFor("the deleted emoticon", () -> collected(me) == 0 && screen.getList().size() == 1);

        Thread.sleep(500); // 取消 takes no tap within half a second of its last one (DebounceClickListener, on the wall clock)
        Screens.click(screen.findViewById(R.id.rightText)); // edit mode ends
        add.run(); // added again, it is a new emoticon: its id is not the deleted one's
        // The id differs from the deleted emoticon's, so the second add created a new one.
        assertTrue(screen.getList().get(1).getId() != first);
    }
}
