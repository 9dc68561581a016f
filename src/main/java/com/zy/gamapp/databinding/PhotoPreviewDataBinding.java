/*
 * Abstract data-binding base for the activity_photos_preview layout, holding nine non-null views.
 * These include a PreviewRecyclerView from the EasyPhotos library and the root ConstraintLayout,
 * which the implementation in this document stores as mRootView. The static inflate overloads
 * without a component and bind(View) pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads that take one. Those delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The library then constructs the implementation, which
 * passes every view into the constructor here.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.huantansheng.easyphotos.ui.widget.PreviewRecyclerView;

public abstract class PhotoPreviewDataBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView doneTv;

    @NonNull
    public final ImageView ivSelector;

    /**
     * The implementation passes slot 0, the layout root, as this view, so it is the same view as
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout mRootView;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final RecyclerView rcvSelector;

    /**
     * This is EasyPhotos' PreviewRecyclerView type, not the plain RecyclerView used for
     * rcvSelector.
     */
    @NonNull
    public final PreviewRecyclerView rvPhotos;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvSelector;

    /**
     * _localFieldCount sizes the observed-field table in the base class, and the implementation
     * passes 0. Parameter order fixes which cast slot fills which field.
     */
    public PhotoPreviewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeIv, TextView doneTv, ImageView ivSelector, ConstraintLayout mRootView,
        TextView numberTv, RecyclerView rcvSelector, PreviewRecyclerView rvPhotos,
        View statusBarView, TextView tvSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.doneTv = doneTv;
        this.ivSelector = ivSelector;
        this.mRootView = mRootView;
        this.numberTv = numberTv;
        this.rcvSelector = rcvSelector;
        this.rvPhotos = rvPhotos;
        this.statusBarView = statusBarView;
        this.tvSelector = tvSelector;
    }

    public static PhotoPreviewDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPreviewDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<PhotoPreviewDataBinding>inflateInternal(inflater, R.layout.activity_photos_preview, root, attachToRoot, component);
    }

    public static PhotoPreviewDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPreviewDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is not attached and gets no parent layout parameters.
        return ViewDataBinding.<PhotoPreviewDataBinding>inflateInternal(inflater, R.layout.activity_photos_preview, null, false, component);
    }

    public static PhotoPreviewDataBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPreviewDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library creates for the view.
        return (PhotoPreviewDataBinding)bind(component, view, R.layout.activity_photos_preview);
    }
}
