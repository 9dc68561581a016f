/*
 * Gives typed access to the views of one inflated item_guard_list layout: its ConstraintLayout
 * root plus five required children. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each child in a fixed order and throws on the first one that is missing.
 * Because the constructor is private and bind checks every child before calling it, each public
 * field is non-null once an instance exists.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGuardListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView headIv;
    public final TextView inLoveDaysTv;
    public final TextView levelTv;
    public final TextView userNameTv;
    public final View view13;

    private ItemGuardListBinding(ConstraintLayout rootView, ImageView headIv, TextView inLoveDaysTv, TextView levelTv, TextView userNameTv, View view13) {
        this.rootView = rootView;
        this.headIv = headIv;
        this.inLoveDaysTv = inLoveDaysTv;
        this.levelTv = levelTv;
        this.userNameTv = userNameTv;
        this.view13 = view13;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemGuardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGuardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false so that it returns this item's own root rather than the
        // parent, which is what bind needs; parent still supplies layout params, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.item_guard_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGuardListBinding bind(View rootView) {
        // id follows the lookup in progress, so on fall-through it names the first missing view:
        // if head_iv is found but in_love_days_tv is not, id still holds R.id.in_love_days_tv.
        int id = R.id.head_iv;
        ImageView headIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.head_iv);
        if (headIv != null) {
            id = R.id.in_love_days_tv;
            TextView inLoveDaysTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.in_love_days_tv);
            if (inLoveDaysTv != null) {
                id = R.id.level_tv;
                TextView levelTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.level_tv);
                if (levelTv != null) {
                    id = R.id.user_name_tv;
                    TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_name_tv);
                    if (userNameTv != null) {
                        id = R.id.view13;
                        View view13 = ViewBindings.findChildViewById(rootView, R.id.view13);
                        if (view13 != null) {
                            // The root cast throws ClassCastException unless the layout's root
                            // element is a ConstraintLayout.
                            return new ItemGuardListBinding((ConstraintLayout) rootView, headIv, inLoveDaysTv, levelTv, userNameTv, view13);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
