/*
 * Binds the common_recyclerview_inner_pager layout, whose root is a SwipeRefreshLayout with a
 * RecyclerView and a StateLayout somewhere beneath it. inflate creates the tree and calls bind.
 * bind looks up recyclerView, then stateLayout, and throws NullPointerException naming the first
 * one missing. Otherwise it uses the root itself as the swipeRefreshLayout field.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonRecyclerviewInnerPagerBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;

    public final RecyclerView recyclerView;

    public final StateLayout stateLayout;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private CommonRecyclerviewInnerPagerBinding(SwipeRefreshLayout rootView,
                                                RecyclerView recyclerView, StateLayout stateLayout,
                                                SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static CommonRecyclerviewInnerPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonRecyclerviewInnerPagerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_recyclerview_inner_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * recyclerView is checked before stateLayout, so when both are absent the message names
     * recyclerView only.
     */
    public static CommonRecyclerviewInnerPagerBinding bind(View rootView) {
        int id;
        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            // The root cast below is not checked like the children. A root of another class throws
            // ClassCastException instead of the missing-view message.
            if (stateLayout != null) {
                // The root layout doubles as the swipeRefreshLayout view.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

                // rootView and swipeRefreshLayout receive the same object. findChildViewById
                // searches only descendants and could never return the root.
                return new CommonRecyclerviewInnerPagerBinding(swipeRefreshLayout, recyclerView,
                        stateLayout, swipeRefreshLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
