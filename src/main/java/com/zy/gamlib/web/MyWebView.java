/*
 * Configures a WebView for H5 pages and routes its engine callbacks to host listeners kept in
 * fields. Page events go to the change listener, file choosing and permission requests go to their
 * own listeners, and non-web links go to the external-scheme listener. init applies the settings
 * and installs a WebViewClient and a WebChromeClient whose anonymous classes read the listener
 * fields at call time, so a swapped listener takes effect without reinstalling them. For pooling,
 * resetState, clearCallbacks, releaseListeners, releaseClients and clearCacheState each undo part
 * of a host's setup, and resetSettings restores the settings.
 */
package com.zy.gamlib.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's WebView: settings for the H5 pages, page events forwarded to one
 * {@link OnWebChangeListener}, file choosing and permission requests handed to the host screen,
 * and links that are not http(s) (or that match {@link #addInterceptUrl(String)}) handed to the
 * external-scheme listener instead of being loaded. Pooled by {@link WebViewPool}, so everything
 * a host sets can be released again.
 */
public class MyWebView extends WebView {

    /** Page events; every method has an empty default so hosts override what they use. */
    public interface OnWebChangeListener {
        default void onPageStarted(String url) {
        }

        default void onPageFinished(String url) {
        }

        default void onTitleReceived(String title) {
        }

        default void onProgressChanged(int progress) {
        }

        default void onReceivedError() {
        }

        default void onLoadResource(String url) {
        }

        /** The view was reset for reuse by the pool. */
        default void onPageReset() {
        }
    }

    public interface OnWebChooseFileListener {
        void onChooseFile(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    public interface OnWebPermissionRequestListener {
        void onPermissionRequest(PermissionRequest request);
    }

    public interface OnWebExternalSchemeListener {
        void onExternalScheme(String url);
    }

    /**
     * Every listener is optional and every call site checks for null, so an unset listener drops
     * the event; file choosing is then declined and permission requests are denied.
     */
    private OnWebChangeListener onWebChangeListener;
    private OnWebChooseFileListener onWebChooseFileListener;
    private OnWebPermissionRequestListener onWebPermissionRequestListener;
    private OnWebExternalSchemeListener onWebExternalSchemeListener;
    /**
     * Substrings checked against each link the page navigates to; addInterceptUrl keeps empty
     * strings and duplicates out.
     */
    private final List<String> interceptUrls = new ArrayList<>();

    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        resetSettings();
        installClients();
    }

    /** Puts the settings the H5 pages need back in place. */
    @SuppressLint("SetJavaScriptEnabled")
    public void resetSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Compatibility mode lets an https page load some http subresources, such as images,
        // instead of blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Fixed at 100% so that the system font-size setting does not scale the page text.
        settings.setTextZoom(100);
    }

    private void installClients() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels the load in this view; handleUrl decides which links that
                // applies to.
                return handleUrl(request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (onWebChangeListener != null) onWebChangeListener.onPageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (onWebChangeListener != null) onWebChangeListener.onPageFinished(url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                if (onWebChangeListener != null) onWebChangeListener.onLoadResource(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures are reported, so a failed image or script inside a
                // working page does not count as a page error.
                if (request.isForMainFrame() && onWebChangeListener != null) {
                    onWebChangeListener.onReceivedError();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (onWebChangeListener != null) onWebChangeListener.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (onWebChangeListener != null) onWebChangeListener.onTitleReceived(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning false tells the WebView that no chooser was shown; once this returns
                // true, the listener owns filePathCallback and must answer it, with null to
                // cancel.
                if (onWebChooseFileListener == null) {
                    return false;
                }
                onWebChooseFileListener.onChooseFile(filePathCallback, fileChooserParams);
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (onWebPermissionRequestListener != null) {
                    onWebPermissionRequestListener.onPermissionRequest(request);
                } else {
                    // With no host listener, the request is denied, so the page gets none of the
                    // resources it asked for.
                    request.deny();
                }
            }
        });
    }

    /** True when the link was handled here instead of being loaded. */
    private boolean handleUrl(String url) {
        // An empty link is left for the WebView to handle normally.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String intercept : interceptUrls) {
            if (url.contains(intercept)) {
                if (onWebExternalSchemeListener != null) onWebExternalSchemeListener.onExternalScheme(url);
                return true;
            }
        }
        // Ordinary web links load in this view.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        // Any other scheme, such as tel:, is offered to the system; NEW_TASK lets the activity
        // start from a context that is not an Activity.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Exception ignored) {
            // No app handles this scheme; the page stays as it is.
        }
        // The listener is told even when no app took the link, and returning true keeps the
        // WebView from trying to load the scheme itself.
        if (onWebExternalSchemeListener != null) onWebExternalSchemeListener.onExternalScheme(url);
        return true;
    }

    public void setOnWebChangeListener(OnWebChangeListener listener) {
        this.onWebChangeListener = listener;
    }

    public void setOnWebChooseFileListener(OnWebChooseFileListener listener) {
        this.onWebChooseFileListener = listener;
    }

    public void setOnWebPermissionRequestListener(OnWebPermissionRequestListener listener) {
        this.onWebPermissionRequestListener = listener;
    }

    public void setOnWebExternalSchemeListener(OnWebExternalSchemeListener listener) {
        this.onWebExternalSchemeListener = listener;
    }

    /** Links containing this text go to the external-scheme listener instead of loading. */
    public void addInterceptUrl(String url) {
        // Empty strings are refused because every link contains one and would therefore be
        // intercepted; a repeated string is ignored.
        if (!TextUtils.isEmpty(url) && !interceptUrls.contains(url)) {
            interceptUrls.add(url);
        }
    }

    /** Drops the page-event listener and tells it the view is being reset. */
    public void resetState() {
        // The listener is told before it is dropped, so onPageReset is the last event it receives.
        if (onWebChangeListener != null) {
            onWebChangeListener.onPageReset();
        }
        onWebChangeListener = null;
        interceptUrls.clear();
        setBackgroundColor(Color.WHITE);
    }

    /** Drops the file, permission, scheme, download and long-press callbacks. */
    public void clearCallbacks() {
        onWebChooseFileListener = null;
        onWebPermissionRequestListener = null;
        onWebExternalSchemeListener = null;
        setDownloadListener(null);
        setOnLongClickListener(null);
    }

    /** Puts fresh clients in place so nothing of the last host stays referenced. */
    public void releaseClients() {
        // The new clients read the same listener fields, so this alone changes no forwarding; it
        // pairs with releaseListeners, which clears what they would forward to.
        installClients();
    }

    /**
     * Clears everything clearCallbacks does, plus the page-event listener and the intercept list,
     * without sending the onPageReset notice that resetState sends.
     */
    public void releaseListeners() {
        onWebChangeListener = null;
        clearCallbacks();
        interceptUrls.clear();
    }

    public void clearCacheState() {
        // Passing false clears only the in-memory cache and keeps disk files; clearMatches removes
        // find-in-page highlights.
        clearCache(false);
        clearMatches();
    }

    /** Stops audio and video the page is playing. */
    public void pauseMedia() {
        // The script pauses media elements in the top document only, not inside iframes, and its
        // result is ignored; onPause then pauses the WebView's own processing.
        evaluateJavascript("document.querySelectorAll('video,audio').forEach(function(m){m.pause();});", null);
        onPause();
    }
}
