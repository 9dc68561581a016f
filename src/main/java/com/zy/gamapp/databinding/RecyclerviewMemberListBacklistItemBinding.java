/*
 * Gives direct, typed access to the nine child views of one inflated layout with a
 * ConstraintLayout root: text views, FrameLayout containers, a ShapeableImageView and a removeBtn
 * text view. inflate creates the view tree and hands it to bind. bind looks up each child by its
 * R.id in a fixed order and only then calls the private constructor, so callers either get a
 * binding with every field set or an exception that names the first missing id. The fields are
 * public and final, so callers reach the views directly without calling findViewById again.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View Binding object for recyclerview_member_list_backlist_item.xml layout. */
public final class RecyclerviewMemberListBacklistItemBinding implements ViewBinding {
    /**
     * This is the same view object that bind received, now typed as ConstraintLayout. getRoot
     * returns it so callers can add the row to a parent or pass it to a holder.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView age;

    @NonNull
    public final FrameLayout ageContainer;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatTextView famaleValue;

    @NonNull
    public final FrameLayout famleCharmContainer;

    @NonNull
    public final FrameLayout maleContainer;

    @NonNull
    public final AppCompatTextView maleValue;

    @NonNull
    public final AppCompatTextView removeBtn;

    @NonNull
    public final AppCompatTextView title;

    private RecyclerviewMemberListBacklistItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView age, @NonNull FrameLayout ageContainer,
            @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView famaleValue,
            @NonNull FrameLayout famleCharmContainer, @NonNull FrameLayout maleContainer,
            @NonNull AppCompatTextView maleValue, @NonNull AppCompatTextView removeBtn,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.age = age;
        this.ageContainer = ageContainer;
        this.avatar = avatar;
        this.famaleValue = famaleValue;
        this.famleCharmContainer = famleCharmContainer;
        this.maleContainer = maleContainer;
        this.maleValue = maleValue;
        this.removeBtn = removeBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewMemberListBacklistItemBinding bind(@NonNull View rootView) {
        // id records which child is being looked up. Each failed check jumps past the labeled
        // block to the code that builds the error from id, so only the first missing child is
        // reported.
        int id;
        missingId: {
            id = R.id.age;
            AppCompatTextView age = ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
                break missingId;
            }

            // Worked case: if age is found but no child has R.id.ageContainer, id already holds
            // R.id.ageContainer when the break runs. The thrown message then ends with that id's
            // resource name, and the later children are never searched.
            id = R.id.ageContainer;
            FrameLayout ageContainer = ViewBindings.findChildViewById(rootView, id);
            if (ageContainer == null) {
                break missingId;
            }

            id = R.id.avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.famaleValue;
            AppCompatTextView famaleValue = ViewBindings.findChildViewById(rootView, id);
            if (famaleValue == null) {
                break missingId;
            }

            id = R.id.famleCharmContainer;
            FrameLayout famleCharmContainer = ViewBindings.findChildViewById(rootView, id);
            if (famleCharmContainer == null) {
                break missingId;
            }

            id = R.id.maleContainer;
            FrameLayout maleContainer = ViewBindings.findChildViewById(rootView, id);
            if (maleContainer == null) {
                break missingId;
            }

            id = R.id.maleValue;
            AppCompatTextView maleValue = ViewBindings.findChildViewById(rootView, id);
            if (maleValue == null) {
                break missingId;
            }

            id = R.id.removeBtn;
            AppCompatTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
            if (removeBtn == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after all nine children are found. A root of any other type fails
            // with ClassCastException, not with the missing-view error.
            return new RecyclerviewMemberListBacklistItemBinding((ConstraintLayout) rootView, age,
                    ageContainer, avatar, famaleValue, famleCharmContainer, maleContainer,
                    maleValue, removeBtn, title);
        }
        // getResourceName turns the numeric id into its full resource name, so the
        // NullPointerException message reads as a layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerviewMemberListBacklistItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not apply the root's layout_ attributes, so the
        // caller has to set layout parameters once the view is placed somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewMemberListBacklistItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root and never
        // the parent. That keeps the bind(root) call below pointed at the right view.
        View root =
                inflater.inflate(R.layout.recyclerview_member_list_backlist_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }
}
