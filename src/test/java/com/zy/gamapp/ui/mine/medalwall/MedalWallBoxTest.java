package com.zy.gamapp.ui.mine.medalwall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bcm.hiface.R;
import com.zy.gamapp.base.ToastResponseCallback;
import com.zy.gamapp.network.model.Empty;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.ui.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** The medal wall's popups, the Mine tab's new badges and a rank's gift box. */
@RunWith(RobolectricTestRunner.class)
public class MedalWallBoxTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The text shown in a dialog or popup on screen, or null. */
    static View shownText(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || dialog.getWindow() == null) continue;
            ArrayList<View> found = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    /** With the first of the hall's two badges lit (a first gift received), the Mine tab's popup names that one only. */
    @Test
    public void theMineTabPopupNamesOnlyTheBadgeLit() {
        Store.User me = Session.login("13600080601", 2);
        synchronized (Backend.store()) {
            Map<Long, Map<Integer, Integer>> received = Backend.store().table("mine.giftsReceived", HashMap::new);
            received.computeIfAbsent(me.id, k -> new HashMap<>()).put(3001, 1);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.mine_tab));
        Backend.waitFor("the new badge popup", () -> shownText("初次心动") != null);
        assertNull(shownText("人气之星"));
    }

    /** A medal opened without its id, as a user card's worn badge opens it, shows its hall's first badge, the loading gone. */
    @Test
    public void aMedalWithoutIdOpensItsHallsFirstBadge() {
        Store.User me = Session.login("13600080603", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedalWallDetailActivity.class)
                .putExtra("extra_hall_code", "star_cluster").putExtra("extra_user_id", String.valueOf(me.id));
        MedalWallDetailActivity screen = Robolectric.buildActivity(MedalWallDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_hero_name);
        Backend.waitFor("the hall's first badge", () -> "初次心动".equals(name.getText().toString()));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof loading.LoadingDialog && d.isShowing()));
    }

    /** Tapping the rank's gift box takes it: the reward box shows the box's gifts of the operator's data. */
    @Test
    public void theGiftBoxShowsItsRewards() {
        Session.login("13600080602", 1);
        MedalWallActivity wall = Robolectric.buildActivity(MedalWallActivity.class).setup().get();
        Backend.waitFor("the wall's state", () -> wall.getViewModel().getUiState().getValue().getGiftList() != null);
        Screens.click(wall.findViewById(R.id.iv_gift_box));
        Backend.waitFor("the reward box", () -> shownText("Lv.1") != null);
        assertNotNull(shownText("玫瑰"));
    }

    /** A share to the family that the server answers with an error code toasts 分享失败, not 分享成功. */
    @Test
    public void aRefusedFamilyShareIsNotToastedAsShared() throws Exception {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ShareToFamilyEmitter emitter = new ShareToFamilyEmitter(new ToastResponseCallback<Empty>(owner) {});
        GamResponse<Empty> refused = new GamResponse<>();
        refused.setResultCode(1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> emitter.emit(refused, done));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast("分享成功"));
        assertTrue(ShadowToast.showedToast("分享失败"));
    }
}
