/*
 * Declares typed view fields for the activity_love_story_detail layout and static factories that
 * inflate it or bind to views already inflated from it. Seventeen final fields cover the app bar,
 * banner, blessing list, text and image views and several layouts; the constructor stores each
 * argument in its same-named field and passes the observed-field count to ViewDataBinding.
 * Overloads without a component fall back to DataBindingUtil's default, and the deprecated
 * overloads do the actual work through inflateInternal or bind.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class LoveStoryDetailDataBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.ImageView backIv;
    /**
     * Typed as com.zy.banner.Banner; a view of another class under this id fails the subclass's
     * cast.
     */
    @NonNull
    public final com.zy.banner.Banner banner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView blessingRcv;
    @NonNull
    public final android.widget.TextView contentTv;
    @NonNull
    public final android.widget.TextView cpStatusTv;
    @NonNull
    public final android.widget.ImageView fromHeadIv;
    @NonNull
    public final android.widget.TextView imageIndexTv;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    /**
     * Named like the linear layouts but typed as ConstraintLayout, so code using it must treat it
     * as one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout4;
    @NonNull
    public final android.widget.TextView sendBlessingBtn;
    /**
     * A plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final android.widget.ImageView toHeadIv;

    /**
     * Views must be passed in this order, which follows the field names alphabetically, since the
     * types alone do not tell the several TextViews and ImageViews apart.
     */
    public LoveStoryDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , android.widget.ImageView backIv
        , com.zy.banner.Banner banner
        , androidx.recyclerview.widget.RecyclerView blessingRcv
        , android.widget.TextView contentTv
        , android.widget.TextView cpStatusTv
        , android.widget.ImageView fromHeadIv
        , android.widget.TextView imageIndexTv
        , android.widget.ImageView imageView1
        , android.widget.ImageView imageView2
        , android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout linearLayout2
        , android.widget.LinearLayout linearLayout3
        , androidx.constraintlayout.widget.ConstraintLayout linearLayout4
        , android.widget.TextView sendBlessingBtn
        , View statusBarView
        , android.widget.ImageView toHeadIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.backIv = backIv;
        this.banner = banner;
        this.blessingRcv = blessingRcv;
        this.contentTv = contentTv;
        this.cpStatusTv = cpStatusTv;
        this.fromHeadIv = fromHeadIv;
        this.imageIndexTv = imageIndexTv;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.sendBlessingBtn = sendBlessingBtn;
        this.statusBarView = statusBarView;
        this.toHeadIv = toHeadIv;
    }

    @NonNull
    public static LoveStoryDetailDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default component; attachToRoot true adds the inflated layout under root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoveStoryDetailDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoveStoryDetailDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_love_story_detail and returns its binding, cast to
        // this type.
        return (LoveStoryDetailDataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_love_story_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LoveStoryDetailDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as above with a null parent and attachToRoot false.
        return (LoveStoryDetailDataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_love_story_detail, null, false, bindingComponent);
    }

    public static LoveStoryDetailDataBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoveStoryDetailDataBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from activity_love_story_detail.
        return (LoveStoryDetailDataBinding)bind(bindingComponent, view, R.layout.activity_love_story_detail);
    }
}
