/*
 * Holds the two views of the showlive_rank_audience_fragment layout, a RecyclerView and a
 * SmartRefreshLayout, and offers static methods that inflate or bind that layout. The
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent() and delegate. The deprecated
 * ones call ViewDataBinding with the fixed layout id and cast the result to this type.
 */
package com.tencent.liteav.showlive;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class LiveRankAudienceDataBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rankRcv;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * A subclass passes the component, the root, its observed-field count and the two views in
     * this order; rankRcv comes before smartRefreshLayout even though the id table numbers them
     * the other way round.
     */
    public LiveRankAudienceDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView rankRcv
            , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankRcv = rankRcv;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static LiveRankAudienceDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRankAudienceDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRankAudienceDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveRankAudienceDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LiveRankAudienceDataBinding) ViewDataBinding.inflateInternal(inflater, com.tencent.liteav.showlive.R.layout.showlive_rank_audience_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LiveRankAudienceDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveRankAudienceDataBinding) ViewDataBinding.inflateInternal(inflater, com.tencent.liteav.showlive.R.layout.showlive_rank_audience_fragment, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LiveRankAudienceDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of inflating one; ViewDataBinding.bind takes the
        // component before the view.
        return (LiveRankAudienceDataBinding) bind(bindingComponent, view, com.tencent.liteav.showlive.R.layout.showlive_rank_audience_fragment);
    }
}
