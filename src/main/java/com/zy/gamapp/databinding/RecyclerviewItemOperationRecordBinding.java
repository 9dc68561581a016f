/*
 * Gives direct, typed access to the views of one inflated layout whose root is a ConstraintLayout
 * holding two AppCompatTextView children, content and title. Callers get an instance from inflate,
 * which inflates the layout and passes the result to bind, or by calling bind on a view that
 * already exists. bind finds every required child before the private constructor runs, so a built
 * instance never holds a null view.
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

/** View Binding object for recyclerview_item_operation_record.xml layout. */
public final class RecyclerviewItemOperationRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final AppCompatTextView title;

    private RecyclerviewItemOperationRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView content, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewItemOperationRecordBinding bind(@NonNull View rootView) {
        // id is set just before each lookup. When a lookup returns null, the code breaks out of
        // the labeled block with id still holding the child that was missing, and the error
        // message reports that id.
        int id;
        missingId: {
            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new RecyclerviewItemOperationRecordBinding((ConstraintLayout) rootView, content,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerviewItemOperationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewItemOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so it always returns the layout's own
        // root. The parent is still used for layout parameters, and adding the view to the parent
        // is left to the step below.
        View root = inflater.inflate(R.layout.recyclerview_item_operation_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
