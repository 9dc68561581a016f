/*
 * Robolectric tests cover the settings pages against the shared local backend. They check the
 * update offer in About, that every visible settings row is tappable, that privacy switches are
 * saved to the server's "mine.privacy" table keyed by user id, that a user can be taken off the
 * blacklist, and that signing out hands IM over to the next user. Helpers read the store under its
 * lock and hand back copies. A privacy screen is reached either through the settings row or built
 * directly. In both cases it is used only after loaded confirms that its switch listeners are
 * attached.
 */
package com.zy.gamapp.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.family.FamilyWrap;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.HomeTestUsers;
import com.zy.gamapp.ui.mine.blacklist.BlacklistActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import family.FamilyManager2;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * The result is a deep copy of the user's saved object, or an empty object if none exists. A
     * check with has(...) therefore stays false until the server saves, and the test never holds
     * the live entry.
     */
    private static JsonObject savedPrivacy(Store.User u) {
        synchronized (Backend.store()) {
            Map<Long, JsonObject> all = Backend.store().table("mine.privacy", HashMap::new);
            return all.getOrDefault(u.id, new JsonObject()).deepCopy();
        }
    }

    /**
     * The test taps the privacy row on a fresh settings page, then builds the privacy screen from
     * the intent that tap started, so the screen opens the way a user reaches it.
     */
    private static PrivacySettingsActivity openPrivacy() {
        Screens.click(Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.privacySettingBtn));
        return loaded(Robolectric.buildActivity(PrivacySettingsActivity.class, Screens.nextStarted()).setup().get());
    }

    /** The switches listen only once the saved settings have arrived (showPrivacySetting): a tap before that sends nothing. */
    private static PrivacySettingsActivity loaded(PrivacySettingsActivity screen) {
        // The switch's private listener field is read by reflection. Once it is non-null, the
        // saved settings have been applied and a tap will be sent.
        Backend.waitFor("the loaded settings", () -> ReflectionHelpers.getField(screen.binding.myLevelSw, "mOnCheckedChangeListener") != null);
        return screen;
    }

    /** 关于我们 → 检查更新 offers an app older than the operator's newest version; 立即更新 downloads the package. */
    @Test
    public void checkUpdateOffersTheNewerVersionAndDownloadsIt() {
        Session.login("13700004008", 1);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Screens.click(about.findViewById(R.id.update_tv));
        // The offer is a dialog shown after the server answers; its confirm button identifies it.
        Backend.waitFor("the offer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The download is finished when the same dialog shows its progress bar and the text reads
        // 下载完成.
        Backend.waitFor("the downloaded package", () -> ShadowDialog.getLatestDialog().findViewById(R.id.progressbar) != null
                && "下载完成".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText()));
    }

    /** Each row the settings page shows answers a tap (no row that does nothing). */
    @Test
    public void everyShownSettingsRowAnswersATap() {
        Session.login("13700004009", 1);
        // The rows are all the children of the parent of rl_account.
        ViewGroup rows = (ViewGroup) Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.rl_account).getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // A hidden row passes the check. On failure, the message names the row by its resource
            // entry name.
            assertTrue(row.getResources().getResourceEntryName(row.getId()) + " shown but not tappable", row.getVisibility() != View.VISIBLE || row.hasOnClickListeners());
        }
    }

    /** A privacy switch turned on in settings is saved on the server and shown on again next time. */
    @Test
    public void privacySwitchIsSavedOnTheServer() {
        Store.User me = Session.login("13700004001", 2);
        PrivacySettingsActivity screen = openPrivacy();
        Screens.click(screen.findViewById(R.id.my_level_sw));
        Backend.waitFor("the saved setting", () -> savedPrivacy(me).has("hideLevel") && savedPrivacy(me).get("hideLevel").getAsBoolean());

        // The screen is built directly this time, to show what the server returns for the saved
        // setting.
        PrivacySettingsActivity again = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        Backend.waitFor("the loaded setting", () -> again.binding.myLevelSw.isChecked());
    }

    /** A man's auto greeting switches are never sent on: the server keeps them off. */
    @Test
    public void autoGreetingStaysOffForMen() {
        Store.User man = Session.login("13700004002", 1);
        PrivacySettingsActivity screen = loaded(Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get());
        Screens.click(screen.findViewById(R.id.auto_sayhello_sw));
        Backend.waitFor("the saved settings", () -> savedPrivacy(man).has("disableAutoSayHi"));
        // The tap reached the server, yet a man's value is saved as false. The same tap for a
        // woman saves true.
        assertFalse(savedPrivacy(man).get("disableAutoSayHi").getAsBoolean());

        Store.User woman = Session.login("13700004003", 2);
        PrivacySettingsActivity hers = loaded(Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get());
        Screens.click(hers.findViewById(R.id.auto_sayhello_sw));
        Backend.waitFor("her saved settings", () -> savedPrivacy(woman).has("disableAutoSayHi"));
        assertTrue(savedPrivacy(woman).get("disableAutoSayHi").getAsBoolean());
    }

    /** Changing one privacy switch keeps the guard seat hidden as the server has it. */
    @Test
    public void anotherSwitchKeepsTheGuardSeatHidden() {
        Store.User me = Session.login("13700004010", 2);
        synchronized (Backend.store()) {
            // hideGuardian is seeded on the server before the screen opens, so it is part of the
            // settings the screen loads.
            Backend.store().<Map<Long, JsonObject>>table("mine.privacy", HashMap::new).computeIfAbsent(me.id, k -> new JsonObject()).addProperty("hideGuardian", true);
        }
        Screens.click(openPrivacy().findViewById(R.id.my_level_sw));
        Backend.waitFor("the saved setting", () -> savedPrivacy(me).has("hideLevel") && savedPrivacy(me).get("hideLevel").getAsBoolean());
        // Saving the other switch must carry hideGuardian through unchanged.
        assertTrue(savedPrivacy(me).get("hideGuardian").getAsBoolean());
    }

    /** A user taken off the blacklist leaves the list and the server's blacklist. */
    @Test
    public void userIsTakenOffTheBlacklist() {
        Store.User blocked = Session.login("13700004004", 2);
        Store.User me = Session.login("13700004005", 1);
        Set<Long> blacklist;
        synchronized (Backend.store()) {
            Map<Long, Set<Long>> all = Backend.store().table("home.blacklist", HashMap::new);
            // The test keeps the live set stored in the table, so the later check sees the
            // server's own removal.
            blacklist = all.computeIfAbsent(me.id, k -> new HashSet<>());
            blacklist.add(blocked.id);
        }
        BlacklistActivity screen = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        // The test waits both for a bound first row and for exactly one entry in the adapter.
        Backend.waitFor("the blacklist", () -> screen.binding.blackListRv.findViewHolderForAdapterPosition(0) != null
                && screen.adapter.getData().size() == 1);
        Screens.click(screen.binding.blackListRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_like));
        // The popup's confirm listener is called directly instead of tapping its button.
        screen.popup.buttonClickListener.onConfirm();
        Backend.waitFor("the removal", () -> screen.adapter.getData().isEmpty());
        synchronized (Backend.store()) {
            assertEquals(0, blacklist.size());
        }
    }

    /**
     * Signing out in settings ends the IM session and forgets the user's family, so the next user's Home logs
     * IM in as them and their messages tab (which reads its user's family) opens.
     */
    @Test
    public void signingOutEndsTheImSessionForTheNextUser() {
        Store.User first = Session.login("13700004006", 1);
        ChatTests.imLogin(first);
        // The family is created on the server, and the app's family wrapper is parsed from the
        // response's data.
        FamilyWrap wrap = new Gson().fromJson(Backend.post(first, "/live#200",
                "{\"requestParam\":{\"coverImage\":\"family/c.png\",\"familyName\":\"暮光家族\"}}").getAsJsonObject("data"), FamilyWrap.class);
        FamilyManager2.setMyFamily(wrap.getFamily()); // the family the app keeps as its user's
        FamilyManager2.setFamilyWrap(wrap);
        Screens.click(Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.signOutBtn));
        Backend.waitFor("the sign-out question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn) != null);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn));
        // Signing out is asynchronous; it has finished once IM reports no logged-in user.
        Backend.waitFor("the IM logout", () -> V2TIMManager.getInstance().getLoginUser() == null);

        Store.User next = Session.login("13700004007", 2);
        HomeActivity home = HomeTestUsers.startHome();
        // The next user's Home must log IM in under that user's id, not the previous one's.
        Backend.waitFor("the next user's IM login", () -> String.valueOf(next.id).equals(V2TIMManager.getInstance().getLoginUser()));
        Screens.click(home.binding.conversationTab);
        assertTrue(home.findViewById(R.id.fees_tip_rl) != null); // the messages tab is laid out
        // The timers are cleared and IM is logged out, so neither carries into later tests.
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }
}
