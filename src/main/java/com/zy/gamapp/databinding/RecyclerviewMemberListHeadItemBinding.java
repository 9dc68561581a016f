/*
 * Wraps a layout whose ConstraintLayout root holds a single AppCompatTextView, title. It follows
 * the same order as the other bindings: inflate builds the view tree, and bind checks for the
 * child and then creates the instance. A missing title raises NullPointerException with the id's
 * resource name.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View Binding object for recyclerview_member_list_head_item.xml layout. */
public final class RecyclerviewMemberListHeadItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    private RecyclerviewMemberListHeadItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewMemberListHeadItemBinding bind(@NonNull View rootView) {
        // With only one lookup, id can hold only R.id.title when the break is taken, so the error
        // always names title.
        int id;
        missingId: {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new RecyclerviewMemberListHeadItemBinding((ConstraintLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerviewMemberListHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without layout parameters from its XML until it
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewMemberListHeadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view. The view is added below only when attachToParent is
        // true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.recyclerview_member_list_head_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
