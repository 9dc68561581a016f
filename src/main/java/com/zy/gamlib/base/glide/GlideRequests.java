/*
 * Extends Glide's RequestManager so every builder it makes is a GlideRequest. as() is where
 * builders are created, and the asBitmap, asDrawable and load overrides only cast what
 * RequestManager returns after calling through it. asSvga adds SVGA decoding on top of the same
 * path.
 */
package com.zy.gamlib.base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;
import com.svga.glide.SVGAAnimationDrawable;
import com.svga.glide.SVGAGlideEx;

/**
 * The request manager of the app's Glide API (what Glide's annotation processor writes for
 * {@link CustomGlideModule}): every {@code Glide.with(..)} returns one of these, adding
 * {@link #asSvga()} from {@link SVGAGlideEx}.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Uses the fields RequestManager exposes to subclasses, so the new builder shares this
        // manager's lifecycle and context.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /** A request decoding SVGA files into {@link SVGAAnimationDrawable}s. */
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<SVGAAnimationDrawable> asSvga() {
        // Starts from a plain SVGAAnimationDrawable request and lets SVGAGlideEx add its decoding
        // setup; the cast keeps the result typed.
        return (GlideRequest<SVGAAnimationDrawable>) SVGAGlideEx.asSvga(as(SVGAAnimationDrawable.class));
    }

    @Override
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        // load(String) goes through asDrawable and thus as(), so the result is a GlideRequest.
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }
}
