/*
 * Holds typed references to the views of the dialog_anchor_fans_group_pannel layout, whose root
 * must be a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by id and builds the instance only when all of them are found. One child,
 * layout1, is an included layout and is exposed as a nested LayoutFansGroupTrimsBinding rather
 * than as a raw view. The object keeps no state beyond these final references, so it can be read
 * as soon as bind returns.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.CustomSegmentTabLayout;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAnchorFansGroupPannelBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which is how callers get the view to attach
     * or show.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field here is final and non-null once bind returns, because bind refuses
     * to build the object if any lookup fails.
     */
    @NonNull
    public final EditText etGroupName;

    @NonNull
    public final FrameLayout flInactiveMember;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ConstraintLayout inactiveMemberLayout;

    @NonNull
    public final ImageView ivEditBack;

    @NonNull
    public final ImageView ivFansNameStatus;

    @NonNull
    public final ImageView ivFaq;

    @NonNull
    public final ImageView ivInactiveMemberBack;

    @NonNull
    public final RadiusTextView layout;

    /**
     * Nested binding for an included layout, built from the view found under R.id.layout1; the
     * views inside that include are reached through this object's own fields.
     */
    @NonNull
    public final LayoutFansGroupTrimsBinding layout1;

    @NonNull
    public final LinearLayout llFansGroupMember;

    /**
     * A ConstraintLayout Group helper applies a visibility change to every view it references, so
     * one call on this field changes several views at once.
     */
    @NonNull
    public final Group memberGroup;

    @NonNull
    public final CustomSegmentTabLayout tabLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvActiveMember;

    @NonNull
    public final TextView tvGroupMember;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final RadiusTextView tvGroupNameEdit;

    @NonNull
    public final TextView tvInactiveMember;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvUpdateTips1;

    @NonNull
    public final TextView tvUpdateTips2;

    @NonNull
    public final TextView tvUpdateTips3;

    @NonNull
    public final TextView tvUpdateTips4;

    @NonNull
    public final ConstraintLayout updateNameLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so that instances come only from bind, which has already checked every argument; the
     * constructor just stores references and checks nothing itself.
     */
    private DialogAnchorFansGroupPannelBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etGroupName, @NonNull FrameLayout flInactiveMember,
            @NonNull ImageView imageView, @NonNull ImageView imageView6,
            @NonNull ConstraintLayout inactiveMemberLayout, @NonNull ImageView ivEditBack,
            @NonNull ImageView ivFansNameStatus, @NonNull ImageView ivFaq,
            @NonNull ImageView ivInactiveMemberBack, @NonNull RadiusTextView layout,
            @NonNull LayoutFansGroupTrimsBinding layout1, @NonNull LinearLayout llFansGroupMember,
            @NonNull Group memberGroup, @NonNull CustomSegmentTabLayout tabLayout,
            @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView tvActiveMember, @NonNull TextView tvGroupMember,
            @NonNull TextView tvGroupName, @NonNull RadiusTextView tvGroupNameEdit,
            @NonNull TextView tvInactiveMember, @NonNull TextView tvSubmit,
            @NonNull TextView tvUpdateTips1, @NonNull TextView tvUpdateTips2,
            @NonNull TextView tvUpdateTips3, @NonNull TextView tvUpdateTips4,
            @NonNull ConstraintLayout updateNameLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.etGroupName = etGroupName;
        this.flInactiveMember = flInactiveMember;
        this.imageView = imageView;
        this.imageView6 = imageView6;
        this.inactiveMemberLayout = inactiveMemberLayout;
        this.ivEditBack = ivEditBack;
        this.ivFansNameStatus = ivFansNameStatus;
        this.ivFaq = ivFaq;
        this.ivInactiveMemberBack = ivInactiveMemberBack;
        this.layout = layout;
        this.layout1 = layout1;
        this.llFansGroupMember = llFansGroupMember;
        this.memberGroup = memberGroup;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.tvActiveMember = tvActiveMember;
        this.tvGroupMember = tvGroupMember;
        this.tvGroupName = tvGroupName;
        this.tvGroupNameEdit = tvGroupNameEdit;
        this.tvInactiveMember = tvInactiveMember;
        this.tvSubmit = tvSubmit;
        this.tvUpdateTips1 = tvUpdateTips1;
        this.tvUpdateTips2 = tvUpdateTips2;
        this.tvUpdateTips3 = tvUpdateTips3;
        this.tvUpdateTips4 = tvUpdateTips4;
        this.updateNameLayout = updateNameLayout;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, returning the same view that bind
     * cast from the plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAnchorFansGroupPannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAnchorFansGroupPannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching; attaching happens separately below, and a true attachToParent needs a
        // non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_anchor_fans_group_pannel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view still throws even though the root may
        // already sit inside parent.
        return bind(root);
    }

    @NonNull
    public static DialogAnchorFansGroupPannelBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left early it still holds the id of the
        // first view that was not found.
        int id;
        // Labeled block used as a jump target: any break skips the constructor call and falls
        // through to the exception below, and only a full pass reaches the return.
        missingId: {
            id = R.id.etGroupName;
            // findChildViewById searches the views under rootView; a null result means no view
            // with this id exists there.
            EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
            if (etGroupName == null) {
                break missingId;
            }

            id = R.id.flInactiveMember;
            FrameLayout flInactiveMember = ViewBindings.findChildViewById(rootView, id);
            if (flInactiveMember == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.inactiveMemberLayout;
            ConstraintLayout inactiveMemberLayout = ViewBindings.findChildViewById(rootView, id);
            if (inactiveMemberLayout == null) {
                break missingId;
            }

            id = R.id.ivEditBack;
            ImageView ivEditBack = ViewBindings.findChildViewById(rootView, id);
            if (ivEditBack == null) {
                break missingId;
            }

            id = R.id.ivFansNameStatus;
            ImageView ivFansNameStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivFansNameStatus == null) {
                break missingId;
            }

            id = R.id.ivFaq;
            ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
            if (ivFaq == null) {
                break missingId;
            }

            id = R.id.ivInactiveMemberBack;
            ImageView ivInactiveMemberBack = ViewBindings.findChildViewById(rootView, id);
            if (ivInactiveMemberBack == null) {
                break missingId;
            }

            id = R.id.layout;
            // The generic result is cast at assignment, so a view of another class under this id
            // raises ClassCastException instead of the missing-view error.
            RadiusTextView layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout1;
            // Looked up as a plain View because only the include's presence matters here; its
            // inner views are handled by the nested binding.
            View layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }
            // The field stores this nested binding object, not the View found above.
            LayoutFansGroupTrimsBinding binding_layout1 = LayoutFansGroupTrimsBinding.bind(layout1);

            id = R.id.llFansGroupMember;
            LinearLayout llFansGroupMember = ViewBindings.findChildViewById(rootView, id);
            if (llFansGroupMember == null) {
                break missingId;
            }

            id = R.id.memberGroup;
            Group memberGroup = ViewBindings.findChildViewById(rootView, id);
            if (memberGroup == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            CustomSegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tvActiveMember;
            TextView tvActiveMember = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveMember == null) {
                break missingId;
            }

            id = R.id.tvGroupMember;
            TextView tvGroupMember = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupMember == null) {
                break missingId;
            }

            id = R.id.tvGroupName;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tvGroupNameEdit;
            RadiusTextView tvGroupNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupNameEdit == null) {
                break missingId;
            }

            id = R.id.tvInactiveMember;
            TextView tvInactiveMember = ViewBindings.findChildViewById(rootView, id);
            if (tvInactiveMember == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvUpdateTips1;
            TextView tvUpdateTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTips1 == null) {
                break missingId;
            }

            id = R.id.tvUpdateTips2;
            TextView tvUpdateTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTips2 == null) {
                break missingId;
            }

            id = R.id.tvUpdateTips3;
            TextView tvUpdateTips3 = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTips3 == null) {
                break missingId;
            }

            id = R.id.tvUpdateTips4;
            TextView tvUpdateTips4 = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTips4 == null) {
                break missingId;
            }

            id = R.id.updateNameLayout;
            ConstraintLayout updateNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateNameLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all 28 lookups succeed. The cast to ConstraintLayout happens only
            // here, so a root of another type passes every lookup and then fails with
            // ClassCastException.
            return new DialogAnchorFansGroupPannelBinding((ConstraintLayout) rootView, etGroupName,
                    flInactiveMember, imageView, imageView6, inactiveMemberLayout, ivEditBack,
                    ivFansNameStatus, ivFaq, ivInactiveMemberBack, layout, binding_layout1,
                    llFansGroupMember, memberGroup, tabLayout, textView, textView2, tvActiveMember,
                    tvGroupMember, tvGroupName, tvGroupNameEdit, tvInactiveMember, tvSubmit,
                    tvUpdateTips1, tvUpdateTips2, tvUpdateTips3, tvUpdateTips4, updateNameLayout,
                    viewPager);
        }
        // getResourceName turns the numeric id into a package:type/entry name so the message names
        // the exact view; for example, if only tvSubmit is absent, the message ends with the
        // resource name of R.id.tvSubmit.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller catching other exception types will not
        // intercept a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
