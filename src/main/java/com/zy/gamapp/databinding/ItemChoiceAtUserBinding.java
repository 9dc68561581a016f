/*
 * Binds the item_choice_at_user layout: a ConstraintLayout root with a head ImageView and two
 * TextViews. inflate builds the tree and passes the root to bind. bind looks up ivHead, tvChoice
 * and tvName in that order and throws on the first missing one; otherwise it stores them with the
 * root in final fields.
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

public final class ItemChoiceAtUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvChoice;

    @NonNull
    public final TextView tvName;

    /**
     * Private, and bind is its only caller, so every instance holds four non-null views.
     */
    private ItemChoiceAtUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
            @NonNull TextView tvChoice, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvChoice = tvChoice;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoiceAtUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_* attributes produce no layout params until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoiceAtUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. attachToRoot stays false, so the view is added
        // at most once, by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_choice_at_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoiceAtUserBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvChoice;
            TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
            if (tvChoice == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemChoiceAtUserBinding((ConstraintLayout) rootView, ivHead, tvChoice,
                    tvName);
        }
        // If ivHead and tvChoice exist but tvName does not, id is R.id.tvName and getResourceName
        // puts its full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
