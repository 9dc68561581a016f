/*
 * Declares the two typed views of the fragment_love_story layout, a RecyclerView and a
 * SmartRefreshLayout, along with static factories that inflate that layout or bind to views
 * already inflated from it. Factories without a component use DataBindingUtil's default, and the
 * constructor stores both views and passes the observed-field count to ViewDataBinding.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class LoveStoryFragmentDataBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView loveRv;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * Subclasses must pass the list first and the refresh layout second, matching the field order.
     */
    public LoveStoryFragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView loveRv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loveRv = loveRv;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static LoveStoryFragmentDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout under root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoveStoryFragmentDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoveStoryFragmentDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_love_story and returns its binding, cast to this type.
        return (LoveStoryFragmentDataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_love_story, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LoveStoryFragmentDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LoveStoryFragmentDataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_love_story, null, false, bindingComponent);
    }

    public static LoveStoryFragmentDataBinding bind(@NonNull android.view.View view) {
        // For an existing view tree, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoveStoryFragmentDataBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view came from fragment_love_story.
        return (LoveStoryFragmentDataBinding)bind(bindingComponent, view, R.layout.fragment_love_story);
    }
}
