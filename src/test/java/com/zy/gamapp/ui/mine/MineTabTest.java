/*
 * Robolectric tests of the Mine tab of HomeActivity, run against the local backend that is started
 * once for the class. Each test logs in fresh phone numbers through Session, builds HomeActivity,
 * clicks the mine tab and polls with Backend.waitFor until the asynchronously loaded views appear.
 * It then checks view text, the menu adapter's items, the next started activity, or the fragment's
 * view after a detach and attach. Store data is seeded before the screen is built, inside blocks
 * synchronized on Backend.store(), the same lock every store access in these tests takes.
 */
package com.zy.gamapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.mine.minefragment.NewMineFragment;
import com.zy.gamapp.ui.mine.setting.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;

import app.adapter.MineMenuAdapter;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Runs once before any test in the class; every test here needs the backend to answer the
     * screens' requests.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The mine tab shows the user as the server has them: nickname, likes given and got, visitors. */
    @Test
    public void mineTabShowsTheUsersCounts() {
        // The later of the two logins is the session the screen loads, as the wait for the
        // nickname 用户3602 below shows.
        Store.User fan = Session.login("13700003601", 2);
        Store.User me = Session.login("13700003602", 1);
        synchronized (Backend.store()) {
            Backend.store().follows.computeIfAbsent(fan.id, k -> new HashSet<>()).add(me.id);
            // Recorded as a single visitor of me, which the visitors count must show.
            Backend.store().visitors.computeIfAbsent(me.id, k -> new HashSet<>()).add(fan.id);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.mine_tab));
        // The view must both exist and carry the second account's nickname, so the counts below
        // are read only after the user's info has arrived.
        Backend.waitFor("the mine info", () -> home.findViewById(R.id.nickname_tv) != null
                && "用户3602".equals(((TextView) home.findViewById(R.id.nickname_tv)).getText().toString()));
        // Expected values from the seeding: 0 liked (no follows by me), 1 who like me (the fan's
        // follow), 1 who looked (the fan's visit).
        assertEquals("0", ((TextView) home.findViewById(R.id.my_liked_number)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.who_like_me_number)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.who_looked_me_number)).getText().toString());
    }

    /** The settings row of the mine menu opens the settings screen. */
    @Test
    public void settingsOpenFromTheMineTab() {
        Session.login("13700003603", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.mine_tab));
        // The menu RecyclerView only exists once the mine fragment's view is built, so its
        // presence is polled before the adapter is read.
        Backend.waitFor("the menu", () -> home.findViewById(R.id.menuRcv) != null);
        androidx.recyclerview.widget.RecyclerView menu = home.findViewById(R.id.menuRcv);
        app.adapter.MineMenuAdapter adapter = (app.adapter.MineMenuAdapter) menu.getAdapter();
        // Starts at -1 and keeps the last row whose tag is "settings".
        int settings = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if ("settings".equals(adapter.getItem(i).getTag())) settings = i;
        }
        // The adapter's listener is called directly with that row's position rather than through a
        // click on a row view.
        adapter.getOnItemClickListener().onItemClick(adapter, menu, settings);
        // Screens.nextStartedClass gives the class name of the next activity the app started,
        // which must be the settings screen.
        assertEquals(SettingActivity.class.getName(), Screens.nextStartedClass());
    }

    /** The session check turns the operator's greeting setup on: a woman's mine menu offers 搭讪设置. */
    @Test
    public void aWomansMineMenuOffersTheGreetingSetup() {
        // With the flag removed first, the wait below can only pass once this test's own session
        // check sets it again.
        SPUtils.getInstance().remove("sp_show_greet_fun"); // kept from an earlier session check of this process
        Session.login("13700003604", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // SPUtils.getBoolean answers false for a missing key, so this waits until the session
        // check has stored true.
        Backend.waitFor("the session check", () -> SPUtils.getInstance().getBoolean("sp_show_greet_fun"));
        Screens.click(home.findViewById(R.id.mine_tab));
        Backend.waitFor("the menu", () -> home.findViewById(R.id.menuRcv) != null);
        MineMenuAdapter adapter = (MineMenuAdapter) ((RecyclerView) home.findViewById(R.id.menuRcv)).getAdapter();
        // Passes if any menu item carries MineMenuAdapter.sayHiTag.
        assertTrue(adapter.getData().stream().anyMatch(m -> MineMenuAdapter.sayHiTag.equals(m.getTag())));
    }

    /** The mine page's view built anew while the fragment lives on (detached, attached again) opens without a crash. */
    @Test
    public void mineTabViewCanBeBuiltAgain() {
        Session.login("13700003605", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.mine_tab));
        Backend.waitFor("the menu", () -> home.findViewById(R.id.menuRcv) != null);
        FragmentManager fm = home.getSupportFragmentManager();
        // findFirst().get() throws if no NewMineFragment is attached, which fails the test at this
        // point.
        Fragment mine = fm.getFragments().stream().filter(f -> f instanceof NewMineFragment).findFirst().get();
        // Detaching destroys the fragment's view and attaching builds it again; commitNow runs
        // each transaction at once, so the view can be checked right after.
        fm.beginTransaction().detach(mine).commitNow();
        fm.beginTransaction().attach(mine).commitNow();
        assertNotNull(mine.getView());
    }
}
