/*
 * Robolectric tests of the web screen against the shared backend. open starts WebActivity with a
 * URL and title, takes the intent that was started, and builds the activity from it. Each test
 * takes the WebView as the last child of the binding's frameLayout and gets the JS bridge
 * registered on it under "js2AndroidUtils". The tests call the bridge's methods, or the
 * WebViewClient's callbacks, directly, as a loaded page would, and check the URL loaded next, the
 * screen started, or the progress bar.
 */
package com.zy.gamlib.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.zy.gamapp.network.AppConfig2;
import com.zy.gamapp.ui.mine.report.SuggestActivity;
import com.zy.gamapp.ui.mine.web.JS2AndroidUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * WebActivity.start only starts an activity; the screen under test is built from the intent it
     * started.
     */
    private static WebActivity open(String url) {
        WebActivity.start(RuntimeEnvironment.getApplication(), url, "帮助与反馈");
        Intent intent = Screens.nextStarted();
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /**
     * An H5 page opens in the web screen with the JS bridge joined; the page asks the bridge for
     * customer service and the web view goes to the service page the server names for this user.
     */
    @Test
    public void pageReachesCustomerServiceThroughTheBridge() {
        Session.login("13700004401", 1);
        WebActivity screen = open(AppConfig2.INSTANCE.getBaseUrl() + "/social-front/index.html#/feedback");
        // The WebView is the last view added to the frame layout.
        WebView webView = (WebView) screen.binding.frameLayout.getChildAt(screen.binding.frameLayout.getChildCount() - 1);
        Object bridge = shadowOf(webView).getJavascriptInterface("js2AndroidUtils");
        assertTrue(bridge instanceof JS2AndroidUtils);

        ((JS2AndroidUtils) bridge).customServer();
        // String.valueOf keeps the wait polling while no URL has been loaded yet. The service URL
        // must begin with the base URL followed by the service chat path and a userId query.
        Backend.waitFor("the service page", () -> String.valueOf(shadowOf(webView).getLastLoadedUrl())
                .startsWith(AppConfig2.INSTANCE.getBaseUrl() + "/service/chat?userId="));
    }

    /** The page's "suggestion" call opens the native suggestion form. */
    @Test
    public void pageOpensTheSuggestionForm() {
        Session.login("13700004402", 2);
        WebActivity screen = open(AppConfig2.INSTANCE.getBaseUrl() + "/social-front/index.html#/feedback");
        WebView webView = (WebView) screen.binding.frameLayout.getChildAt(screen.binding.frameLayout.getChildCount() - 1);
        ((JS2AndroidUtils) shadowOf(webView).getJavascriptInterface("js2AndroidUtils")).reportSuggest();
        // The bridge's suggestion call must start SuggestActivity as the next screen.
        assertEquals(SuggestActivity.class.getName(), Screens.nextStartedClass());
    }

    /** A page that starts and finishes loading shows its content: the progress bar goes away. */
    @Test
    public void loadedPageHidesTheProgressBar() {
        Session.login("13700004403", 1);
        String url = AppConfig2.INSTANCE.getBaseUrl() + "/social-front/index.html#/feedback";
        WebActivity screen = open(url);
        WebView webView = (WebView) screen.binding.frameLayout.getChildAt(screen.binding.frameLayout.getChildCount() - 1);
        // Calls the page client's start and finish hooks directly, in that order; after the finish
        // hook the progress bar must be GONE.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, screen.binding.loadProgress.getVisibility());
    }
}
