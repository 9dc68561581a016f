/*
 * Binds the call recommendation item layout: a ConstraintLayout root with two ImageViews and three
 * TextViews, held in final fields. inflate creates the view tree and passes its root to bind. bind
 * can also be called on a root inflated elsewhere, and it returns a fresh holder on each call
 * without caching anything.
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

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCallRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView callTv;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final ImageView onlineImg;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView userNameTv;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ItemCallRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callTv,
            @NonNull ImageView headImg, @NonNull ImageView onlineImg, @NonNull TextView tvAge,
            @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.callTv = callTv;
        this.headImg = headImg;
        this.onlineImg = onlineImg;
        this.tvAge = tvAge;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCallRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root has no layout params until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCallRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params here. attachToRoot is false, so the single
        // addView below decides attachment.
        View root = inflater.inflate(R.layout.item_call_recommend, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCallRecommendBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // findChildViewById searches the root's descendants, not the root itself, so each id
            // must belong to a child view.
            id = R.id.call_tv;
            TextView callTv = ViewBindings.findChildViewById(rootView, id);
            if (callTv == null) {
                break missingId;
            }

            id = R.id.head_img;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.online_img;
            ImageView onlineImg = ViewBindings.findChildViewById(rootView, id);
            if (onlineImg == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; another root class throws
            // ClassCastException after all five lookups pass.
            return new ItemCallRecommendBinding((ConstraintLayout) rootView, callTv, headImg,
                    onlineImg, tvAge, userNameTv);
        }
        // getResourceName turns the failing id into a name such as package:id/head_img, for
        // example when call_tv was found but head_img was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
