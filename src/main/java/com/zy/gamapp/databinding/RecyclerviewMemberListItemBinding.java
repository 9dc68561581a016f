/*
 * Gives typed access to the nineteen named views of one inflated layout with a ConstraintLayout
 * root, among them an AvatarPanel, text views, FrameLayout containers, image views and a plain
 * TextView. inflate creates the tree and calls bind. bind checks the children one at a time in a
 * fixed order, stopping at the first missing one, and casts the root to ConstraintLayout partway
 * through, because one field, memberItemContainer, is the root itself. Only after every check
 * passes does the private constructor store the views in public final fields, which callers read
 * directly.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View Binding object for recyclerview_member_list_item.xml layout. */
public final class RecyclerviewMemberListItemBinding implements ViewBinding {
    /**
     * Holds the view passed to bind. In this layout it is the same object as memberItemContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView age;

    @NonNull
    public final FrameLayout ageContainer;

    @NonNull
    public final AvatarPanel avatarPanel;

    @NonNull
    public final AppCompatTextView duration;

    @NonNull
    public final FrameLayout durationContainer;

    @NonNull
    public final AppCompatTextView famaleValue;

    @NonNull
    public final FrameLayout famleCharmContainer;

    @NonNull
    public final FrameLayout maleContainer;

    @NonNull
    public final AppCompatTextView maleValue;

    /**
     * This field is not searched among the children. bind assigns it by casting the root, so it
     * and rootView always refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout memberItemContainer;

    @NonNull
    public final AppCompatImageView moreAppCompatImageView;

    @NonNull
    public final AppCompatImageView selector;

    @NonNull
    public final AppCompatTextView stateLabel;

    @NonNull
    public final AppCompatImageView subIv;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView totalExp;

    @NonNull
    public final FrameLayout totalExpContainer;

    /**
     * Typed as a plain TextView and bound to R.id.tv_family, while the other text fields here are
     * AppCompatTextView.
     */
    @NonNull
    public final TextView tvFamily;

    private RecyclerviewMemberListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView age, @NonNull FrameLayout ageContainer,
            @NonNull AvatarPanel avatarPanel, @NonNull AppCompatTextView duration,
            @NonNull FrameLayout durationContainer, @NonNull AppCompatTextView famaleValue,
            @NonNull FrameLayout famleCharmContainer, @NonNull FrameLayout maleContainer,
            @NonNull AppCompatTextView maleValue, @NonNull ConstraintLayout memberItemContainer,
            @NonNull AppCompatImageView moreAppCompatImageView, @NonNull AppCompatImageView selector,
            @NonNull AppCompatTextView stateLabel, @NonNull AppCompatImageView subIv,
            @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView totalExp, @NonNull FrameLayout totalExpContainer,
            @NonNull TextView tvFamily) {
        this.rootView = rootView;
        this.age = age;
        this.ageContainer = ageContainer;
        this.avatarPanel = avatarPanel;
        this.duration = duration;
        this.durationContainer = durationContainer;
        this.famaleValue = famaleValue;
        this.famleCharmContainer = famleCharmContainer;
        this.maleContainer = maleContainer;
        this.maleValue = maleValue;
        this.memberItemContainer = memberItemContainer;
        this.moreAppCompatImageView = moreAppCompatImageView;
        this.selector = selector;
        this.stateLabel = stateLabel;
        this.subIv = subIv;
        this.subTitle = subTitle;
        this.title = title;
        this.totalExp = totalExp;
        this.totalExpContainer = totalExpContainer;
        this.tvFamily = tvFamily;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewMemberListItemBinding bind(@NonNull View rootView) {
        // id always names the child currently being looked up. A null result breaks out to the
        // code after the block, which reports that id and throws.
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

            // Worked case: if age and ageContainer are found but no child has R.id.avatarPanel,
            // the break leaves id equal to R.id.avatarPanel. The exception names avatarPanel, and
            // duration and every later child are never searched.
            id = R.id.avatarPanel;
            AvatarPanel avatarPanel = ViewBindings.findChildViewById(rootView, id);
            if (avatarPanel == null) {
                break missingId;
            }

            id = R.id.duration;
            AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.durationContainer;
            FrameLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
            if (durationContainer == null) {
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

            // The root itself carries the memberItemContainer role, so it is cast here, not looked
            // up. Because the cast comes before the remaining lookups, a root that is not a
            // ConstraintLayout throws ClassCastException before moreAppCompatImageView and the
            // children after it are checked.
            ConstraintLayout memberItemContainer = (ConstraintLayout) rootView;

            id = R.id.moreAppCompatImageView;
            AppCompatImageView moreAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (moreAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.selector;
            AppCompatImageView selector = ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }

            id = R.id.stateLabel;
            AppCompatTextView stateLabel = ViewBindings.findChildViewById(rootView, id);
            if (stateLabel == null) {
                break missingId;
            }

            id = R.id.subIv;
            AppCompatImageView subIv = ViewBindings.findChildViewById(rootView, id);
            if (subIv == null) {
                break missingId;
            }

            id = R.id.subTitle;
            AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.totalExp;
            AppCompatTextView totalExp = ViewBindings.findChildViewById(rootView, id);
            if (totalExp == null) {
                break missingId;
            }

            id = R.id.totalExpContainer;
            FrameLayout totalExpContainer = ViewBindings.findChildViewById(rootView, id);
            if (totalExpContainer == null) {
                break missingId;
            }

            id = R.id.tv_family;
            TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvFamily == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument, so the same object fills
            // both the rootView and memberItemContainer parameters.
            return new RecyclerviewMemberListItemBinding((ConstraintLayout) rootView, age,
                    ageContainer, avatarPanel, duration, durationContainer, famaleValue,
                    famleCharmContainer, maleContainer, maleValue, memberItemContainer,
                    moreAppCompatImageView, selector, stateLabel, subIv, subTitle, title, totalExp,
                    totalExpContainer, tvFamily);
        }
        // This runs only when some lookup broke out of the block. getResourceName converts the
        // numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerviewMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false. The row is then neither attached
        // nor given layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root, which is
        // what bind expects. The parent is used only to build layout parameters.
        View root = inflater.inflate(R.layout.recyclerview_member_list_item, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails on this call, so a parent is required
            // whenever attaching is requested.
            parent.addView(root);
        }
        return bind(root);
    }
}
