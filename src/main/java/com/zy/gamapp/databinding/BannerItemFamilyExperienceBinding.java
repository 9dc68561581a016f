/*
 * Holds typed references to the views of the banner_item_family_experience layout, whose root is a
 * LinearLayoutCompat. Callers either inflate the layout, which then passes the new root to bind,
 * or call bind directly on a root they already have. bind looks up each of the seven child views
 * by id in a fixed order. It either returns a binding holding all of them or throws naming the
 * first id it could not find. The fields are final and set once in the private constructor, so a
 * binding always refers to one inflated tree.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerItemFamilyExperienceBinding implements ViewBinding {
    /**
     * Root of the bound tree; getRoot returns it typed as LinearLayoutCompat rather than as a
     * plain View.
     */
    private final LinearLayoutCompat rootView;

    public final ConstraintLayout familyExperienceContainer;

    public final AppCompatTextView familyExperienceLabel;

    public final AppCompatTextView familyExperienceLevel;

    public final AppCompatImageView howToUpgradleIcon;

    public final AppCompatTextView howToUpgradleLabel;

    public final AppCompatTextView howToUpgradleValue;

    public final ProgressBar progressBar;

    private BannerItemFamilyExperienceBinding(
            LinearLayoutCompat rootView,
            ConstraintLayout familyExperienceContainer,
            AppCompatTextView familyExperienceLabel,
            AppCompatTextView familyExperienceLevel,
            AppCompatImageView howToUpgradleIcon,
            AppCompatTextView howToUpgradleLabel,
            AppCompatTextView howToUpgradleValue,
            ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.familyExperienceContainer = familyExperienceContainer;
        this.familyExperienceLabel = familyExperienceLabel;
        this.familyExperienceLevel = familyExperienceLevel;
        this.howToUpgradleIcon = howToUpgradleIcon;
        this.howToUpgradleLabel = howToUpgradleLabel;
        this.howToUpgradleValue = howToUpgradleValue;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static BannerItemFamilyExperienceBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent fixed to false, so parent only supplies layout params. The
        // view is added by hand below, which means a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.banner_item_family_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    public static BannerItemFamilyExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerItemFamilyExperienceBinding bind(View rootView) {
        // Holds the id of the lookup in progress. Whenever a lookup returns null, the block is
        // left with this value, and it becomes the name in the exception.
        int id;
        missingId: {
            id = R.id.familyExperienceContainer;
            // findChildViewById searches the root's descendants and returns null when no view
            // carries the id. The cast throws ClassCastException if the view found is of another
            // type.
            ConstraintLayout familyExperienceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (familyExperienceContainer != null) {
                id = R.id.familyExperienceLabel;
                AppCompatTextView familyExperienceLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (familyExperienceLabel != null) {
                    id = R.id.familyExperienceLevel;
                    AppCompatTextView familyExperienceLevel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (familyExperienceLevel != null) {
                        id = R.id.howToUpgradleIcon;
                        AppCompatImageView howToUpgradleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (howToUpgradleIcon != null) {
                            id = R.id.howToUpgradleLabel;
                            AppCompatTextView howToUpgradleLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (howToUpgradleLabel != null) {
                                id = R.id.howToUpgradleValue;
                                AppCompatTextView howToUpgradleValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (howToUpgradleValue != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        // Reached only when all seven lookups succeed; the cast
                                        // assumes the layout root is a LinearLayoutCompat.
                                        return new BannerItemFamilyExperienceBinding((LinearLayoutCompat) rootView, familyExperienceContainer, familyExperienceLabel, familyExperienceLevel, howToUpgradleIcon, howToUpgradleLabel, howToUpgradleValue, progressBar);
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Example: if the first three views are found but howToUpgradleIcon is not, id is
        // R.id.howToUpgradleIcon here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
