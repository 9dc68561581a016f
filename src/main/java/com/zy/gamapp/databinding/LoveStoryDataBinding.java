/*
 * Declares typed view fields for the activity_love_story layout plus static factories for it.
 * inflate creates the layout, optionally under a parent, while bind wraps views already inflated
 * from it; overloads without a component fall back to DataBindingUtil's default. The constructor
 * records each view in its final field and passes the observed-field count to ViewDataBinding.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class LoveStoryDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView blessingTotalTv;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    /**
     * Declared as SVGAImageView, so the view under this id must be that class or a subclass's cast
     * fails.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView publishIv;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * A bare View field: the layout view here may be any View subclass.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View viewMask;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    public LoveStoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView blessingTotalTv
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llTitle
        , com.opensource.svgaplayer.SVGAImageView publishIv
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , View view
        , View viewMask
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.blessingTotalTv = blessingTotalTv;
        this.ivBack = ivBack;
        this.llTitle = llTitle;
        this.publishIv = publishIv;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.view = view;
        this.viewMask = viewMask;
        this.viewpager = viewpager;
    }

    @NonNull
    public static LoveStoryDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoveStoryDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoveStoryDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_love_story and returns its binding, cast here to this
        // type.
        return (LoveStoryDataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_love_story, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LoveStoryDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LoveStoryDataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_love_story, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity_love_story, using the default component.
     */
    public static LoveStoryDataBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoveStoryDataBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view came from activity_love_story.
        return (LoveStoryDataBinding)bind(bindingComponent, view, R.layout.activity_love_story);
    }
}
