/*
 * Exposes the views of the activity_like layout as final fields: a back button, a title, a switch,
 * a placeholder container for an empty list, and a refresh layout around a list. The inflate
 * methods create that tree from the layout, and bind wraps a tree already inflated from it.
 * Overloads without a component argument use the default component and delegate to the overloads
 * that take one, which pass the layout resource to the base class. A concrete subclass locates
 * each view and calls the constructor, so screens reach them directly.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MyLikeDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final Switch eachLikeSw;
    @NonNull
    public final RecyclerView likeRv;
    /**
     * Container meant for the empty-list state; nothing in this binding toggles its visibility, so
     * the caller switches between it and the list.
     */
    @NonNull
    public final LinearLayout listNull;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView titleTv;
    /**
     * Arguments arrive in alphabetical field order, not in the order of the views in the layout;
     * the subclass makes the pairing.
     */
    public MyLikeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backBtn, Switch eachLikeSw, RecyclerView likeRv, LinearLayout listNull,
        SmartRefreshLayout refreshLayout, AppCompatTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.eachLikeSw = eachLikeSw;
        this.likeRv = likeRv;
        this.listNull = listNull;
        this.refreshLayout = refreshLayout;
        this.titleTv = titleTv;
    }
    @NonNull
    public static MyLikeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyLikeDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout parameters stay
        // unresolved until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyLikeDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyLikeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to the given parent; false only borrows the
        // parent for layout parameters.
        return ViewDataBinding.<MyLikeDataBinding>inflateInternal(inflater, R.layout.activity_like, root, attachToRoot, component);
    }
    @Deprecated
    public static MyLikeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyLikeDataBinding>inflateInternal(inflater, R.layout.activity_like, null, false, component);
    }
    @Deprecated
    public static MyLikeDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of activity_like for the base class to produce a binding of
        // this type.
        return (MyLikeDataBinding)bind(component, view, R.layout.activity_like);
    }
}
