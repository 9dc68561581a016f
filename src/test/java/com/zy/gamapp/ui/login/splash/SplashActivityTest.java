package com.zy.gamapp.ui.login.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import storage.CacheStore;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void stopTimers() {
        TimerDispatchHelper.getInstance().clearTimer();
    }

    /**
     * The first launch asks for privacy consent and caches the splash ad data (the operator's ad). 20 ms after the
     * start the signature check refuses (the stand-in knows no genuine signature): the splash closes
     * and the process is ended, before any next screen.
     */
    @Test
    public void firstLaunchAsksConsentThenSignatureCheckEndsTheApp() {
        // a first launch: no consent kept (SPUtils caches its preferences across test classes)
        SPUtils.getInstance().remove("agree");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        SplashActivity splash = controller.get();

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", privacy);
        assertNotNull(privacy.findViewById(R.id.login_privacy_ensure));
        assertFalse(SPUtils.getInstance().getBoolean("agree"));
        Backend.waitFor("the splash data in the cache", () -> !CacheStore.getInstance().getString("splashPage_all", "").isEmpty());
        assertTrue("the operator's splash ad", CacheStore.getInstance().getString("splashPage_all", "").contains("/cos/splash/ad-1.png"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(splash.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        controller.pause().stop().destroy();
    }
}
