/*
 * Robolectric tests drive the family screens against a local backend that is started once per
 * class. Users come from Session.login, and families and members are written straight into
 * Backend.store() through FamilyApi, always while holding the store's lock. Screens are not
 * launched for real: started waits, idling the main looper 100 ms per round, for the next started
 * intent and checks its class, and the test then builds that activity from the intent itself.
 * dialogText and shownPopup search the dialogs Robolectric records. Tests share the static family
 * state in FamilyManager2 and reset it with setMyFamily(null) where they change it.
 */
package com.zy.gamapp.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.gson.JsonArray;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.result.Result;
import com.zy.gamapp.dialogs.WebDialog;
import com.zy.gamapp.ui.chat.conversation.SearchActivity;
import com.zy.gamapp.ui.chat.chat.GroupChatActivity;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.HomeTestUsers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import family.FamilyManager2;
import httpclient.HttpDispatcher;
import launch.UpdatePresenter;
import localserver.FamilyApi;
import localserver.Store;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class FamilyTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Opens the family plaza and waits for the page it chooses (UniversalPlazaFragment or MyPlazaFragment). */
    static <T> T plaza(String tag) {
        // setup() runs the activity through create, start and resume. The plaza then adds its page
        // fragment later, so the lookup has to be polled.
        FamilyPlazaActivity plaza = Robolectric.buildActivity(FamilyPlazaActivity.class).setup().get();
        Backend.waitFor("the plaza", () -> plaza.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // The cast is unchecked. A caller that names a tag of another class fails only when it
        // uses the result.
        @SuppressWarnings("unchecked") T page = (T) plaza.getSupportFragmentManager().findFragmentByTag(tag);
        return page;
    }

    /** Waits, letting the app's own delays pass, for the next screen started, which must be of the class given. */
    static Intent started(Class<?> screen) {
        // A one-element array keeps the found intent across the polls of the lambda.
        Intent[] next = new Intent[1];
        Backend.waitFor(screen.getSimpleName(), () -> {
            // Each round moves the fake clock on by 100 ms, so screens the app starts after a
            // delay do get started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Asks for a started screen only until one is found, and keeps the first one.
            if (next[0] == null) next[0] = Screens.nextStarted();
            return next[0] != null;
        });
        // The component's class name must match exactly; a different screen fails the test here.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The view showing exactly text in the newest shown dialog that has one (XPopup popups show in one), or null. */
    static TextView dialogText(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the end of the list, so a dialog shown later is searched before older ones.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            // Dismissed dialogs stay in the recorded list; they are skipped, as are dialogs that
            // have no window.
            if (!dialog.isShowing() || dialog.getWindow() == null) continue;
            TextView found = Screens.text(dialog.getWindow().getDecorView(), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Writes a 40 by 40 PNG to the cache directory and returns it as a Photo with that path, in
     * the form the photo picker returns its results.
     */
    static Photo picture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "family.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Photo photo = new Photo();
        photo.path = file.getPath();
        return photo;
    }

    static List<Long> members(String name) {
        // The store is shared with the backend, so ids are read while holding its lock.
        synchronized (Backend.store()) {
            return FamilyApi.memberIds(Backend.store(), name);
        }
    }

    /**
     * A man creates a family from the plaza (protocol, cover, name) and writes its declaration
     * in its settings; another user finds it on the plaza, joins it from its home page and leaves it
     * from its settings.
     */
    @Test
    public void familyIsCreatedFoundJoinedSetUpAndLeft() throws IOException {
        // Clears the family an earlier test may have left, so the plaza chooses its page for a
        // user in no family.
        FamilyManager2.setMyFamily(null); // as logging out does
        Store.User owner = Session.login("13700002701", 1);
        UniversalPlazaFragment universal = plaza("UniversalPlazaFragment");
        // The toolbar's right title begins creation. An owner protocol WebDialog must be confirmed
        // first.
        Screens.click(universal.getBinding().toolBar.toolBarRightTitle);
        Backend.waitFor("the family owner protocol", () -> ShadowDialog.getLatestDialog() instanceof WebDialog);
        // Moves the fake clock on seven seconds, so timed work the protocol dialog posts has run
        // before its positive button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn));
        CreateFamilyActivity create = Robolectric.buildActivity(CreateFamilyActivity.class, started(CreateFamilyActivity.class)).setup().get();
        // Result.photos is a static list. It is cleared first so that only this picture is
        // returned, and the result is then delivered by calling onActivityResult directly.
        Result.photos.clear();
        Result.photos.add(picture());
        create.onActivityResult(69, Activity.RESULT_OK, null);
        ((EditText) create.findViewById(R.id.familyName)).setText("星光家族");
        View submit = create.findViewById(R.id.submitBtn);
        // Submit gets its background from zentetec_bg_sure_btn only after the cover upload;
        // clicking before that would not submit.
        Backend.waitFor("the cover upload", () -> submit.getBackground() != null
                && shadowOf(submit.getBackground()).getCreatedFromResId() == R.drawable.zentetec_bg_sure_btn);
        Screens.click(submit);
        started(GroupChatActivity.class);
        // Right after creation the owner is the only member.
        assertEquals(Arrays.asList(owner.id), members("星光家族"));

        FamilySettingActivity settings = Robolectric.buildActivity(FamilySettingActivity.class).setup().get();
        Screens.click(settings.getBinding().familyDeclarationItem);
        FamilyDeclarationModifyActivity declaration = Robolectric.buildActivity(FamilyDeclarationModifyActivity.class,
                started(FamilyDeclarationModifyActivity.class)).setup().get();
        declaration.getBinding().content.setText("一起聊天一起玩");
        Screens.click(declaration.getBinding().toolBar.toolBarRightTitle);
        // The page finishing is the signal that the save request has been answered.
        Backend.waitFor("the declaration", declaration::isFinishing);
        synchronized (Backend.store()) {
            assertEquals("一起聊天一起玩", FamilyApi.declaration(Backend.store(), "星光家族"));
        }

        FamilyManager2.setMyFamily(null); // as logging out does
        Store.User joiner = Session.login("13700002702", 1);
        UniversalPlazaFragment found = plaza("UniversalPlazaFragment");
        // Matches a plaza list page whose loaded rows include the new family; the list pages are
        // child fragments of the plaza page.
        java.util.function.Predicate<androidx.fragment.app.Fragment> listsIt = f -> f instanceof PlazaListFragment
                && ((PlazaListFragment) f).getList().stream().anyMatch(b -> "星光家族".equals(b.getFamilyName()));
        Backend.waitFor("the plaza's families", () -> found.getChildFragmentManager().getFragments().stream().anyMatch(listsIt));
        PlazaListFragment list = (PlazaListFragment) found.getChildFragmentManager().getFragments().stream()
                .filter(listsIt).findFirst().get();
        int position = 0;
        while (!"星光家族".equals(list.getList().get(position).getFamilyName())) position++;
        // The adapter's child-click listener is called directly with a bare view carrying
        // itemPanel's id, as a tap on that part of the row at this position would.
        View row = new View(found.requireContext());
        row.setId(R.id.itemPanel);
        list.getAdapter().getOnItemChildClickListener().onItemChildClick(list.getAdapter(), row, position);
        FamilyDataActivity home = Robolectric.buildActivity(FamilyDataActivity.class, started(FamilyDataActivity.class)).setup().get();
        // The apply button shows its join text only once the home page has loaded the family for a
        // user outside it.
        Backend.waitFor("the family's home page", () -> "申请加入".contentEquals(home.getBinding().applyBtn.getText()));
        Screens.click(home.getBinding().applyBtn);
        started(GroupChatActivity.class);
        assertEquals(Arrays.asList(owner.id, joiner.id), members("星光家族"));

        FamilySettingActivity mine = Robolectric.buildActivity(FamilySettingActivity.class).setup().get();
        // For a member who is not the owner, this item leads to a confirmation dialog. Confirming
        // it sends the request to leave.
        Screens.click(mine.getBinding().dismissFamilyItem);
        Screens.click(dialogText("确认"));
        // The toast is polled while the clock advances, because it appears only once the backend
        // has answered.
        Backend.waitFor("leaving", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "已退出家族".equals(Screens.latestToast());
        });
        assertEquals(Arrays.asList(owner.id), members("星光家族"));
        // Leaving must also clear the app's own record of the family, not just the backend's
        // member list.
        assertFalse(FamilyManager2.hasFamily());

        // The owner logs in again: Home's start makes her family known, before any tab that fetches it.
        Session.login("13700002701", 1);
        // Loads the feature switches as the splash screen would. The family feature must be on
        // before Home looks for the family.
        new UpdatePresenter().loadAppFeatures(ProcessLifecycleOwner.get()); // as the splash does
        Backend.waitFor("the app's features", FamilyManager2::isOpenFamily);
        HomeTestUsers.startHome();
        // Checked before any tab is opened, so the family must come from Home's start alone.
        Backend.waitFor("her family after Home starts", () -> FamilyManager2.getMyFamily() != null);
        assertEquals("星光家族", FamilyManager2.getMyFamily().getFamilyName());
    }

    /**
     * A family's members page, opened from its settings, lists the members by name under the headings of
     * their positions (the headings the page makes itself carry no user).
     */
    @Test
    public void theMembersPageListsTheMembersUnderTheirPositions() {
        // The member is created straight in the store with a nickname, without logging in.
        Store.User member;
        synchronized (Backend.store()) {
            member = Backend.store().createUser("13700002732");
            member.base.addProperty("nickName", "族员乙");
        }
        Store.User owner = Session.login("13700002731", 1);
        synchronized (Backend.store()) {
            // The first id becomes the owner, and the ids after it become members.
            FamilyApi.create(Backend.store(), "族谱家族", owner.id, member.id);
        }
        // Waits until the plaza shows the page for a user in a family, so the family is known
        // before the settings screen opens.
        plaza("MyPlazaFragment");
        FamilySettingActivity settings = Robolectric.buildActivity(FamilySettingActivity.class).setup().get();
        Screens.click(settings.getBinding().memberListItem);
        FamilyMemberListActivity page = Robolectric.buildActivity(FamilyMemberListActivity.class,
                started(FamilyMemberListActivity.class)).setup().visible().get();
        View screen = page.getWindow().getDecorView();
        Backend.waitFor("the members", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Screens.text(screen, "族员乙") != null;
        });
        // The owner has no nickname. She is shown as 用户 followed by the last four digits of her
        // number, 13700002731, giving 用户2731.
        for (String shown : new String[]{"族长", "用户2731", "成员"}) assertNotNull(shown, Screens.text(screen, shown));
        FamilyManager2.setMyFamily(null); // as logging out does
    }

    /**
     * The owner opens 转让族长 from the family's settings, taps a member and confirms: the member becomes the
     * owner and she a plain member.
     */
    @Test
    public void theOwnerHandsTheFamilyToAMember() {
        Store.User member;
        synchronized (Backend.store()) {
            member = Backend.store().createUser("13700002742");
            member.base.addProperty("nickName", "接任小刚");
        }
        Store.User owner = Session.login("13700002741", 2);
        synchronized (Backend.store()) {
            FamilyApi.create(Backend.store(), "传承家族", owner.id, member.id);
        }
        plaza("MyPlazaFragment");
        FamilySettingActivity settings = Robolectric.buildActivity(FamilySettingActivity.class).setup().get();
        Screens.click(settings.getBinding().transOwnerItem);
        TransOwnerActivity page = Robolectric.buildActivity(TransOwnerActivity.class,
                started(TransOwnerActivity.class)).setup().visible().get();
        Backend.waitFor("the members", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Screens.text(page.getWindow().getDecorView(), "接任小刚") != null;
        });
        // Tapping a member's row asks for a confirmation of the handover.
        Screens.tap(Screens.text(page.getWindow().getDecorView(), "接任小刚"));
        Backend.waitFor("the confirmation", () -> dialogText("确认") != null);
        Screens.click(dialogText("确认"));
        Backend.waitFor("the transfer", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "转让成功".equals(Screens.latestToast());
        });
        // The app's own record of her position is updated, not only the backend's.
        assertEquals(999, FamilyManager2.getFamilyWrap().getMine().getPositionLevel()); // she is a plain member now
        FamilyManager2.setMyFamily(null); // as logging out does
    }

    /**
     * The owner opens the sheet of a member; meanwhile another member is removed and the list is loaded again.
     * 移出家族 then removes the member she picked, and no one who moved into that row.
     */
    @Test
    public void removingAMemberAfterTheRowsMovedRemovesThatMember() {
        // Three members: gone is removed while the sheet is open, picked is the one whose sheet is
        // open, and next is the member who may move into picked's row.
        Store.User gone, picked, next;
        synchronized (Backend.store()) {
            gone = Backend.store().createUser("13700002752");
            picked = Backend.store().createUser("13700002753");
            picked.base.addProperty("nickName", "族员乙");
            next = Backend.store().createUser("13700002754");
        }
        Store.User owner = Session.login("13700002751", 1);
        synchronized (Backend.store()) {
            FamilyApi.create(Backend.store(), "守护家族", owner.id, gone.id, picked.id, next.id);
        }
        plaza("MyPlazaFragment");
        FamilyMemberListActivity page = Robolectric.buildActivity(FamilyMemberListActivity.class).setup().visible().get();
        View screen = page.getWindow().getDecorView();
        Backend.waitFor("the members", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Screens.text(screen, "族员乙") != null;
        });
        // Opens the management sheet for picked while the list still holds all rows.
        Screens.tap(Screens.text(screen, "族员乙"));
        // Removes gone through the backend, outside this screen. The next wait checks that gone's
        // row disappears.
        Backend.post(owner, "/live#221", "{\"requestParam\":{\"userId\":\"" + gone.id + "\"}}");
        // Reloads the list, so the rows below gone's row shift up by one while the sheet stays
        // open.
        page.refreshData();
        Backend.waitFor("the list without the removed member", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Screens.text(screen, "用户2752") == null;
        });
        Screens.tap(dialogText("移出家族"));
        Backend.waitFor("the confirmation", () -> dialogText("确认") != null);
        Screens.click(dialogText("确认"));
        Backend.waitFor("the removal", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Stops as soon as either member has left, so a removal of the wrong member is caught
            // by the assert that follows.
            return !members("守护家族").contains(picked.id) || !members("守护家族").contains(next.id);
        });
        // The owner and next remain, in that order; picked is gone.
        assertEquals(Arrays.asList(owner.id, next.id), members("守护家族"));
        FamilyManager2.setMyFamily(null); // as logging out does
    }

    /** The members page, opened by one whose family is gone (left meanwhile), closes instead of crashing. */
    @Test
    public void theMembersPageClosesForOneWithoutAFamily() {
        FamilyManager2.setMyFamily(null); // as leaving does
        Session.login("13700002755", 1);
        // Without a family the page finishes during setup, before anything is shown.
        assertTrue(Robolectric.buildActivity(FamilyMemberListActivity.class).setup().get().isFinishing());
    }

    /** A record that names the member before the manager links each nickname, and only it, to its user. */
    @Test
    public void anOperationRecordLinksEachNickname() {
        Activity host = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        FamilyOperationRecordFragment.OperationsRecordAdapter adapter = new FamilyOperationRecordFragment.OperationsRecordAdapter();
        // Ids 100001 and 100002 in the text are replaced by the names: 100002 becomes 小明, and
        // 100001 becomes 族长阿强. Each name gets a clickable span.
        adapter.setList(Arrays.asList(new FamilyOperationRecord(100001, 100002, "100002被100001移出家族",
                System.currentTimeMillis(), "族长阿强", "小明", "kickoff", 0)));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Measuring and laying out the list makes RecyclerView create its first row. Without this,
        // getChildAt(0) has no row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        Spanned text = (Spanned) ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText();
        List<String> linked = new java.util.ArrayList<>();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            linked.add(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        }
        // Sorted so that the check does not depend on the order in which the spans are returned.
        java.util.Collections.sort(linked);
        assertEquals("小明被族长阿强移出家族", text.toString());
        assertEquals(Arrays.asList("小明", "族长阿强"), linked);
    }

    /** The plaza's search finds a family by a part of its name. */
    @Test
    public void plazaSearchFindsAFamilyByName() {
        synchronized (Backend.store()) {
            // The family belongs to another user, so the searcher sees it from outside.
            FamilyApi.create(Backend.store(), "月光家族", Backend.store().createUser("13700002711").id);
        }
        FamilyManager2.setMyFamily(null); // as logging out does
        Session.login("13700002712", 2);
        // The explicit type argument is needed because the generic result is used in a chained
        // call, where nothing else fixes T.
        Screens.click(FamilyTest.<UniversalPlazaFragment>plaza("UniversalPlazaFragment").getBinding().toolBar.toolbarIvMenu);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started(SearchActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).setText("月光");
        Screens.click(search.findViewById(R.id.tv_search));
        SearchFamilyAdapter found = (SearchFamilyAdapter) ((RecyclerView) search.findViewById(R.id.rv_search)).getAdapter();
        // Results arrive asynchronously; exactly one family must match the search text.
        Backend.waitFor("the family found", () -> found.getData().size() == 1);
        assertEquals("月光家族", found.getItem(0).getFamilyName());
    }

    /** The family home lists the party a member has open, and not one of someone outside the family; its card opens the party's room. */
    @Test
    public void theFamilyHomeListsAMembersOpenPartyWhoseCardOpensIt() {
        Store.User outsider = Session.login("13700002735", 1);
        // member logs in last. Both users have sessions, so the posts below can act for each of
        // them.
        Store.User member = Session.login("13700002734", 2);
        String groupId;
        synchronized (Backend.store()) {
            // create returns an id of the form family_ followed by a number. The number after the
            // prefix, for example 12 from family_12, is what the home screen takes as extraCommon.
            groupId = FamilyApi.create(Backend.store(), "派对家族", Backend.store().createUser("13700002736").id, member.id);
        }
        String open = "{\"voicePartyInfo\":{\"partyVisible\":0,\"partyPlayType\":0}}";
        // Each party is opened through the backend, and its room id is read from data.roomId in
        // the response; rooms[0] belongs to the member.
        String[] rooms = {Backend.post(member, "/voice#110", open).getAsJsonObject("data").get("roomId").getAsString(),
                Backend.post(outsider, "/voice#110", open).getAsJsonObject("data").get("roomId").getAsString()};
        FamilyManager2.setMyFamily(null); // as logging out does
        FamilyDataActivity home = Robolectric.buildActivity(FamilyDataActivity.class, new Intent()
                .putExtra("extraCommon", Integer.parseInt(groupId.substring("family_".length())))).setup().visible().get();
        RecyclerView parties = home.getBinding().partyRecyclerView;
        Backend.waitFor("the member's party", () -> Screens.text(parties, "用户2734的房间") != null);
        // Only the member's party is listed; the outsider's party, though open, is not.
        assertEquals(1, parties.getAdapter().getItemCount());
        assertEquals("家族派对（1）", home.getBinding().familyPartyInfo.getText().toString());
        Screens.click(parties.getChildAt(0));
        // Clicking the card must start the room screen with the member's room id.
        assertEquals(rooms[0], started(com.zy.gamapp.ui.lantaren.TalkLiveRoomActivity.class).getStringExtra("KEY_ROOM_ID"));
        Backend.post(member, "/voice#174", "{\"voiceReqDto\":{\"roomId\":\"" + rooms[0] + "\"}}");
        Backend.post(outsider, "/voice#174", "{\"voiceReqDto\":{\"roomId\":\"" + rooms[1] + "\"}}");
    }

    /** A plaza row tells the province most of a family's members come from, and its share of them. */
    @Test
    public void aPlazaRowTellsTheMembersProvince() {
        synchronized (Backend.store()) {
            Store.User owner = Backend.store().createUser("13700002721");
            // The province is the part of homeAddress before the dash. The owner is the only
            // member, so one of one gives a share of 100.
            owner.base.addProperty("homeAddress", "广东-深圳");
            FamilyApi.create(Backend.store(), "南方家族", owner.id);
        }
        FamilyManager2.setMyFamily(null); // as logging out does
        Session.login("13700002722", 2);
        UniversalPlazaFragment plaza = plaza("UniversalPlazaFragment");
        Family[] row = new Family[1];
        Backend.waitFor("the family on the plaza", () -> plaza.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlazaListFragment).flatMap(f -> ((PlazaListFragment) f).getList().stream())
                .anyMatch(b -> "南方家族".equals(b.getFamilyName()) && (row[0] = b) != null));
        assertEquals("广东", row[0].getSameProvince());
        assertEquals(100, (int) row[0].getSameProvinceRatio());
    }

    /** Home after login, once its requests are answered: the family its recommendation names (the popups before it closed), or null. */
    static String familyOfferedOnHome() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Polls until enqueuePopup accepts the test's no-op entry, the point the wait calls the
        // session check.
        Backend.waitFor("the session check", () -> controller.get().enqueuePopup("test", () -> { }));
        // Reads the OkHttp client behind HttpDispatcher through its static client() method, by
        // reflection, to see its dispatcher.
        Dispatcher requests = ReflectionHelpers.<OkHttpClient>callStaticMethod(HttpDispatcher.class, "client").dispatcher();
        // No running and no queued calls means every request Home sent has been answered, so every
        // popup it wants is shown.
        Backend.waitFor("Home's requests answered", () -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        String offered = null;
        // Goes through the popups one by one. A popup with btnGo is the recommendation, and its
        // tvName is the result. Any other popup is closed with its close or cancel control, so the
        // next one can show.
        for (View popup; offered == null && (popup = shownPopup()) != null; ) {
            if (popup.findViewById(R.id.btnGo) != null) offered = ((TextView) popup.findViewById(R.id.tvName)).getText().toString();
            else Screens.click(popup.findViewById(popup.findViewById(R.id.iv_close) != null ? R.id.iv_close : R.id.tv_cancel)); // the update offer's 取消
        }
        // Home is torn down so that the next call builds a fresh Home for the next login.
        controller.pause().stop().destroy(); // signing out closes Home
        return offered;
    }

    static View shownPopup() {
        // Runs pending main-thread work first, so a popup that is about to show is found.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first showing dialog in list order.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) return dialog.getWindow().getDecorView();
        }
        return null;
    }

    /**
     * Home recommends the newest family to a user outside it, and not to the family's own owner (a live on
     * air, which Home would offer first, is taken off the air meanwhile).
     */
    @Test
    public void homeRecommendsAFamilyOnlyToThoseOutsideIt() {
        Store.User owner = Session.login("13700004821", 2);
        JsonArray lives, onAir;
        synchronized (Backend.store()) {
            FamilyApi.create(Backend.store(), "推荐家族", owner.id);
            // Gets the live rooms table, creating it if absent. The test saves a deep copy and
            // empties the table, so no live on air is offered ahead of the family.
            lives = Backend.store().table("live.rooms", JsonArray::new);
            onAir = lives.deepCopy();
            while (lives.size() > 0) lives.remove(0);
        }
        try {
            Session.login("13700004822", 2);
            // The outsider is offered the family.
            assertEquals("推荐家族", familyOfferedOnHome());
            Session.login("13700004821", 2);
            // The owner of the family is not offered it.
            assertNotEquals("推荐家族", familyOfferedOnHome());
        } finally {
            synchronized (Backend.store()) {
                // Puts the saved rooms back even if an assertion failed.
                lives.addAll(onAir);
            }
        }
    }

    /** A declaration saved through the view model's declaration update becomes the family's declaration. */
    @Test
    public void theDeclarationUpdateIsSaved() {
        Store.User owner = Session.login("13700002764", 1);
        synchronized (Backend.store()) {
            FamilyApi.create(Backend.store(), "宣言家族", owner.id);
        }
        androidx.appcompat.app.AppCompatActivity host = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        // -1 marks that no answer has arrived yet; a result code of 0 is the success the test
        // expects.
        int[] code = {-1};
        // The view model is scoped to the host activity, and the callback gets the host as its
        // context.
        new androidx.lifecycle.ViewModelProvider(host).get(FamilyViewModel.class).updateFamilyDataDeclaration("一起唱歌",
                new com.zy.gamapp.base.ResponseCallback<com.zy.gamapp.network.model.Empty>(host) {
                    @Override
                    public void onSuccessful(com.zy.gamapp.network.model.GamResponse<com.zy.gamapp.network.model.Empty> response) {
                        code[0] = response.getResultCode();
                    }

                    @Override
                    public void onFailure(int failure, String msg) {
                        code[0] = failure;
                    }
                });
        Backend.waitFor("the answer", () -> code[0] != -1);
        assertEquals(0, code[0]);
        synchronized (Backend.store()) {
            assertEquals("一起唱歌", FamilyApi.declaration(Backend.store(), "宣言家族"));
        }
    }

    /** The member sheet as the system builds it anew after a rotation (no member given) closes instead of crashing. */
    @Test
    public void aMemberSheetBuiltAnewCloses() {
        androidx.appcompat.app.AppCompatActivity host = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        androidx.fragment.app.FragmentManager fm = host.getSupportFragmentManager();
        ((androidx.fragment.app.DialogFragment) fm.getFragmentFactory().instantiate(host.getClassLoader(),
                FamilyManageBottomSheetDialogFragment.class.getName())).show(fm, "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        // No fragment under the tag means the sheet removed itself instead of staying open without
        // a member.
        assertNull(fm.findFragmentByTag("sheet"));
    }

    /** In the chat square a user in no family reports a member from the member sheet: the report screen opens. */
    @Test
    public void aUserInNoFamilyReportsAMemberInTheChatSquare() {
        Session.login("13700002766", 1);
        // With no family recorded, the user counts as outside any family.
        FamilyManager2.setFamilyWrap(null);
        androidx.appcompat.app.AppCompatActivity host = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        FamilyManageBottomSheetDialogFragment sheet = new FamilyManageBottomSheetDialogFragment(host);
        // The target member is built from JSON that carries only a user id.
        sheet.target = com.blankj.utilcode.util.GsonUtils.fromJson("{\"userId\":\"100002\"}", FamilyMemberListItem.class);
        // Marks the chat square as the current context. The flag is static, so it is reset in
        // finally.
        com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache.setInChatSquare(true);
        try {
            sheet.show();
            shadowOf(Looper.getMainLooper()).idle();
            Screens.click(dialogText("举报"));
            // The report screen receives the member's id as targetUserId.
            assertEquals("100002", started(com.zy.gamapp.ui.mine.report.ReportActivity.class).getStringExtra("targetUserId"));
        } finally {
            com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache.setInChatSquare(false);
        }
    }

    /** The family rank sheet open when the screen turns is there again, in share mode as before. */
    @Test
    public void theRankSheetOutlivesARotation() {
        Session.login("13700002763", 1);
        androidx.appcompat.app.AppCompatActivity screen = rotated(host -> {
            FamilyRankBottomSheetDialogFragment sheet = new FamilyRankBottomSheetDialogFragment(host);
            sheet.setShare(true);
            sheet.show();
        });
        // The sheet shows itself under the tag UserManagerCenterDialog. After recreation it is
        // found again there, with share mode restored.
        assertTrue(((FamilyRankBottomSheetDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("UserManagerCenterDialog")).isShare());
    }

    /** A share sheet open when the screen turns is there again, sharing as before. */
    @Test
    public void theShareSheetOutlivesARotation() {
        Session.login("13700002761", 1);
        androidx.appcompat.app.AppCompatActivity screen = rotated(host -> {
            ShareUserListsBottomSheetDialogFragment sheet = new ShareUserListsBottomSheetDialogFragment(host);
            sheet.setShareType(1);
            sheet.show();
        });
        assertEquals(1, ((ShareUserListsBottomSheetDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("UserManagerCenterDialog")).getShareType());
    }

    /** On a 最近 page the system builds anew in the invitation sheet (rotation, process restore), a tap on a row invites that user: the sheet closes. */
    @Test
    public void aRecentContactTappedOnAPageBuiltAnewIsInvited() {
        Session.login("13700002762", 1);
        androidx.appcompat.app.AppCompatActivity host = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        // Shows the invitation sheet with its default setup.
        new ShareUserListsBottomSheetDialogFragment(host).show();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.FragmentManager pages = host.getSupportFragmentManager().findFragmentByTag("UserManagerCenterDialog").getChildFragmentManager();
        // Created through the factory with no arguments, as the system would build the page when
        // restoring. It is then attached at once into the sheet's guideContainer.
        RecentContactFragment page = (RecentContactFragment) pages.getFragmentFactory().instantiate(host.getClassLoader(), RecentContactFragment.class.getName());
        pages.beginTransaction().add(R.id.guideContainer, page).commitNow();
        com.zy.gamapp.model.responseBean.CloseFriendsResponse.UserNetizen row = new com.zy.gamapp.model.responseBean.CloseFriendsResponse.UserNetizen();
        row.setUserId("100002");
        row.setToUserName("小红");
        row.setToUserImage("");
        // The row is added to the page's list directly, without loading it from the backend.
        page.getList().add(row);
        View container = new View(host);
        container.setId(R.id.container);
        // A view with the container id passed to the child-click listener acts as a tap on row 0.
        page.getAdapter().getOnItemChildClickListener().onItemChildClick(page.getAdapter(), container, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet closing shows that the invitation went through.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("UserManagerCenterDialog"));
    }

    /** A plain screen with what show put on it, after a rotation (the system saves the screen and builds it anew). */
    static androidx.appcompat.app.AppCompatActivity rotated(java.util.function.Consumer<androidx.appcompat.app.AppCompatActivity> show) {
        // Made visible so the shown sheet is attached to a window before the screen is saved.
        ActivityController<androidx.appcompat.app.AppCompatActivity> screen =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().visible();
        show.accept(screen.get());
        // Lets 100 ms of posted work run, so the sheet is added before the state is saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // recreate saves the activity's state, destroys it and builds a new instance from that
        // state; get() then returns the new instance.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }
}
