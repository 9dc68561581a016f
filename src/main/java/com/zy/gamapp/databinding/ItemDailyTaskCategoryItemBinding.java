/*
 * Connects the item_daily_task_category_item layout to typed fields. Each inflate overload
 * inflates the layout and passes its root to bind. bind looks up five required children by id and
 * then either builds the immutable binding or throws, naming the first id it could not find. The
 * root must be a ConstraintLayout. Callers reach the views only through the public final fields
 * set in the private constructor.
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

/**
 * {@link ViewBinding} for {@code R.layout.item_daily_task_category_item}.
 */
public final class ItemDailyTaskCategoryItemBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to ConstraintLayout; getRoot returns this same instance.
     */
    private final ConstraintLayout rootView;

    private ItemDailyTaskCategoryItemBinding(final ConstraintLayout rootView,
            final AppCompatTextView confirmBtn, final AppCompatTextView content, final View line,
            final AppCompatTextView subTitle, final AppCompatTextView title) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.content = content;
        this.line = line;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyTaskCategoryItemBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyTaskCategoryItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout parameters, and attaching
        // happens in the next step. Passing attachToParent true with a null parent fails at
        // addView.
        final View root = inflater.inflate(R.layout.item_daily_task_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyTaskCategoryItemBinding bind(@NonNull final View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one error path. id is set before
        // each lookup, so after a break it holds the first missing id in the order confirmBtn,
        // content, line, subTitle, title.
        missingId: {
            id = R.id.confirmBtn;
            final AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.content;
            final AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.line;
            final View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.subTitle;
            final AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemDailyTaskCategoryItemBinding((ConstraintLayout) rootView, confirmBtn,
                    content, line, subTitle, title);
        }
        // getResourceName turns the numeric id back into its package:type/name form, so a layout
        // without subTitle gets a message naming the subTitle id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final AppCompatTextView confirmBtn;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final AppCompatTextView title;
}
