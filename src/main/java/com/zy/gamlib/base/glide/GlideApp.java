/*
 * Static entry points that wrap Glide.get and Glide.with and cast each request manager to
 * GlideRequests, so callers get the typed builders and asSvga without casting.
 */
package com.zy.gamlib.base.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry of the app's Glide API (what Glide's annotation processor writes for
 * {@link CustomGlideModule}): {@code Glide.with(..)} typed as {@link GlideRequests}.
 */
public final class GlideApp {
    /**
     * Holds no state; only the static methods are used.
     */
    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds only while Glide's registered request-manager factory builds
        // GlideRequests; any other RequestManager makes these calls throw ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
