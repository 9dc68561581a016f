/*
 * Narrows the return type of RequestBuilder's load, apply and clone calls to GlideRequest and adds
 * the SVGA options, so a chain started from GlideRequests stays typed to the end. Each override
 * only casts what the superclass returns, and Glide does the work. New builders come only from the
 * two constructors: one from GlideRequests.as, one copying an existing builder under a new result
 * type.
 */
package com.zy.gamlib.base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.svga.glide.SVGAGlideEx;

import java.io.File;
import java.net.URL;

/**
 * The request builder of the app's Glide API (what Glide's annotation processor writes for
 * {@link CustomGlideModule}): a {@link RequestBuilder} whose load calls keep this type, so the
 * SVGA options of {@link SVGAGlideEx} ({@link #cacheKey(String)}, {@link #svgaUrl(String)}) can be
 * chained after them.
 */
@SuppressWarnings("unchecked")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copies the options and model of other while changing the result type; getDownloadOnlyRequest
     * uses it to turn a request into a File request.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Used by GlideRequests.as for a fresh builder of the given result type.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Glide asks for this when a request is switched to download-only, so that path also keeps
        // the GlideRequest type; DOWNLOAD_ONLY_OPTIONS is Glide's preset for fetching into the
        // data cache without decoding.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /** See {@link SVGAGlideEx#cacheKey}. */
    @NonNull
    public GlideRequest<TranscodeType> cacheKey(String key) {
        // The cast keeps the chain typed; it holds as long as SVGAGlideEx returns the builder it
        // was given or another GlideRequest.
        return (GlideRequest<TranscodeType>) SVGAGlideEx.cacheKey(this, key);
    }

    /** See {@link SVGAGlideEx#svgaUrl}. */
    @NonNull
    public GlideRequest<TranscodeType> svgaUrl(String url) {
        return (GlideRequest<TranscodeType>) SVGAGlideEx.svgaUrl(this, url);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // apply may hand back a copy rather than this, and clone below keeps that copy a
        // GlideRequest, so the cast holds either way.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // Each load overload passes the model straight to RequestBuilder, which returns this
        // builder or a clone of it, a GlideRequest either way.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
