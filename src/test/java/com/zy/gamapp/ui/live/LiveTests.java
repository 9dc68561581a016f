package com.zy.gamapp.ui.live;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.live.fragment.LiveFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import localserver.BackendServer;
import localserver.LiveApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;

/** What the live tests share: an anchor on air, the live tab of Home, finding fragments and texts. */
final class LiveTests {
    private LiveTests() {
    }

    /** A woman anchor (made when new) whose room is on air; returns her live. */
    static LiveApi.Live anchorOnAir(String phone, String nickName) throws BackendServer.ApiError {
        Store.User anchor = ChatTests.other(phone, nickName, 2);
        Store store = Backend.store();
        synchronized (store) {
            LiveApi.anchors(store).add(anchor.id);
            return LiveApi.goLive(store, anchor, System.getProperty("hiface.baseUrl"));
        }
    }

    /** Home with its live tab (tab 4) chosen, once the tab's fragment has its views. */
    static LiveFragment openLiveTab(HomeActivity[] home) {
        home[0] = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.click(home[0].binding.videoTab);
        LiveFragment[] tab = new LiveFragment[1];
        Backend.waitFor("the live tab", () -> (tab[0] = find(home[0].getSupportFragmentManager(), LiveFragment.class)) != null
                && tab[0].dataBinding != null && !tab[0].fragments.isEmpty());
        return tab[0];
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The first view showing exactly text in a shown dialog (XPopup popups show in one), newest dialog first, or null. */
    static TextView dialogText(String text) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog dialog = shown.get(i);
            if (!dialog.isShowing() || dialog.getWindow() == null) continue;
            TextView found = Screens.text(dialog.getWindow().getDecorView(), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The next screen the app started, which must be of the class given. */
    static Intent started(Class<?> screen) {
        Intent intent = ChatTests.nextStarted(screen.getName());
        if (intent.getComponent() == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent + " instead of " + screen.getName());
        }
        return intent;
    }
}
