/*
 * Gives typed access to the eleven named child views of one inflated layout with a
 * ConstraintLayout root: text fields, FrameLayout containers, a ShapeableImageView, and agreeBtn,
 * ignoreBtn and statusBtn. Instances come only from bind, directly or through inflate. bind
 * searches for each child by id in a fixed order, and the private constructor runs only when all
 * are present, so no field of a built binding is null. A missing child ends bind with a
 * NullPointerException naming that child's id.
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

/** View Binding object for recyclerview_new_member_axamine_item.xml layout. */
public final class RecyclerviewNewMemberAxamineItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView age;

    @NonNull
    public final FrameLayout ageContainer;

    /**
     * Unlike ignoreBtn and statusBtn, agreeBtn is typed as a FrameLayout, not a text view, so
     * callers reach any text inside it through its own children.
     */
    @NonNull
    public final FrameLayout agreeBtn;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatTextView famaleValue;

    @NonNull
    public final FrameLayout famleCharmContainer;

    @NonNull
    public final AppCompatTextView ignoreBtn;

    @NonNull
    public final FrameLayout maleContainer;

    @NonNull
    public final AppCompatTextView maleValue;

    @NonNull
    public final AppCompatTextView statusBtn;

    @NonNull
    public final AppCompatTextView title;

    private RecyclerviewNewMemberAxamineItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView age, @NonNull FrameLayout ageContainer,
            @NonNull FrameLayout agreeBtn, @NonNull ShapeableImageView avatar,
            @NonNull AppCompatTextView famaleValue, @NonNull FrameLayout famleCharmContainer,
            @NonNull AppCompatTextView ignoreBtn, @NonNull FrameLayout maleContainer,
            @NonNull AppCompatTextView maleValue, @NonNull AppCompatTextView statusBtn,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.age = age;
        this.ageContainer = ageContainer;
        this.agreeBtn = agreeBtn;
        this.avatar = avatar;
        this.famaleValue = famaleValue;
        this.famleCharmContainer = famleCharmContainer;
        this.ignoreBtn = ignoreBtn;
        this.maleContainer = maleContainer;
        this.maleValue = maleValue;
        this.statusBtn = statusBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewNewMemberAxamineItemBinding bind(@NonNull View rootView) {
        // The labeled block works as an early exit: each null check breaks out with id set to the
        // child that failed, and the shared code after the block builds the error from it.
        int id;
        missingId: {
            id = R.id.age;
            AppCompatTextView age = ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
                break missingId;
            }

            id = R.id.ageContainer;
            FrameLayout ageContainer = ViewBindings.findChildViewById(rootView, id);
            if (ageContainer == null) {
                break missingId;
            }

            // Worked case: if age and ageContainer exist but no child has R.id.agreeBtn, id equals
            // R.id.agreeBtn at the break. The message names agreeBtn, and avatar, title and the
            // other later children are not searched.
            id = R.id.agreeBtn;
            FrameLayout agreeBtn = ViewBindings.findChildViewById(rootView, id);
            if (agreeBtn == null) {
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

            id = R.id.ignoreBtn;
            AppCompatTextView ignoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (ignoreBtn == null) {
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

            id = R.id.statusBtn;
            AppCompatTextView statusBtn = ViewBindings.findChildViewById(rootView, id);
            if (statusBtn == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all eleven children are found, so a root of another type
            // fails with ClassCastException rather than the missing-view message.
            return new RecyclerviewNewMemberAxamineItemBinding((ConstraintLayout) rootView, age,
                    ageContainer, agreeBtn, avatar, famaleValue, famleCharmContainer, ignoreBtn,
                    maleContainer, maleValue, statusBtn, title);
        }
        // getResourceName maps the numeric id to its full resource name. If that id has no
        // resource entry, getResourceName throws Resources.NotFoundException instead of reaching
        // the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerviewNewMemberAxamineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewNewMemberAxamineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root for bind. The parent,
        // when given, only supplies layout parameters until the optional addView below.
        View root = inflater.inflate(R.layout.recyclerview_new_member_axamine_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
