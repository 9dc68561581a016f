/*
 * Keeps a reusable pool of MyWebView instances in a static LinkedList with no locking. obtain
 * takes one, creating it if the pool is empty, and points its MutableContextWrapper at the
 * caller's context. recycle strips clients, history and page content, rebinds the wrapper to the
 * application and returns the view to the pool. prewarm fills an empty pool during idle time.
 * goBack skips a leading blank data page.
 */
package com.zy.gamlib.web;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import com.zy.gamlib.base.BaseApplication;

import java.util.LinkedList;

public class WebViewPool {
    public static LinkedList<MyWebView> pool = new LinkedList<>();

    public static MyWebView obtain(Context context) {
        if (pool.isEmpty()) {
            // New views always start on the application context, and the caller's context is
            // swapped in below.
            pool.add(createWebView(BaseApplication.instance));
        }
        MyWebView webView = pool.removeFirst();
        webView.resetSettings();
        // Swapping the base context lets one pooled view be reused across activities without
        // recreating it.
        if (webView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        }
        webView.clearHistory();
        return webView;
    }

    public static void recycle(MyWebView wv) {
        if (wv == null) {
            return;
        }

        // The page is stopped before a blank document is loaded, and history is cleared after that
        // load so the blank page does not remain a back entry.
        try {
            wv.releaseClients();
            wv.releaseListeners();
            wv.clearCacheState();
            wv.pauseMedia();
            wv.stopLoading();
            wv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wv.clearHistory();
            wv.clearFormData();
            wv.removeJavascriptInterface("js2AndroidUtils");
            wv.resetSettings();

            // Rebinding to the application context releases the reference to the previous activity
            // while the view waits in the pool.
            if (wv.getContext() instanceof MutableContextWrapper)
                ((MutableContextWrapper) wv.getContext()).setBaseContext(BaseApplication.instance);
            // Detaching the view from its parent lets the next obtain caller attach it to a new
            // layout.
            ViewParent parent = wv.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup parentGroup = (ViewGroup) parent;
                parentGroup.removeView(wv);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs in finally, so the view is pooled even if a cleanup step threw. The
            // contains check stops a view that is recycled twice from being added twice.
            if (!pool.contains(wv)) {
                pool.addLast(wv);
            }
        }
    }

    /**
     * Returns true only when it actually navigated. If history entry 0 is a "data:text/html" page,
     * going back is allowed only from index 2 or later. For example, in the history [data, A, B],
     * being at B goes back to A, but being at A returns false rather than showing the data page.
     */
    public static boolean goBack(WebView webView) {
        if (null == webView) {
            return false;
        }

        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        if (null == webBackForwardList || webBackForwardList.getSize() == 0) {
            return false;
        }

        WebHistoryItem webHistoryItem = webBackForwardList.getItemAtIndex(0);
        String originUrl = webHistoryItem != null?webHistoryItem.getOriginalUrl():null;
        int currentPageIndex = webBackForwardList.getCurrentIndex();

        if (webView.canGoBack()) {
            if (TextUtils.isEmpty(originUrl) || !originUrl.startsWith("data:text/html")) {
                webView.goBack();
                return true;
            } else {
                if (currentPageIndex > 1) {
                    webView.goBack();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The idle handler returns false, so it runs once and is then removed. It creates a view with
     * the application context only after the current thread's message queue goes idle.
     */
    public static void prewarm(Context context) {
        if (pool.isEmpty()) {
            Looper.myQueue().addIdleHandler(() -> {
                pool.add(createWebView(BaseApplication.instance));
                return false;
            });
        }

    }


    /**
     * Wrapping the context in a MutableContextWrapper is what allows obtain and recycle to swap
     * its base context later.
     */
    public static MyWebView createWebView(Context context) {
        return new MyWebView(new MutableContextWrapper(context));
    }

}
