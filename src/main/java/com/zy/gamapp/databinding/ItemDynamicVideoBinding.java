/*
 * Holds typed references to the views of the item_dynamic_video layout, so callers reach them
 * through final fields instead of making their own id lookups. Either inflate method builds the
 * layout from a LayoutInflater, may add its root to a parent, and passes that root to bind. bind
 * looks up each of the 27 required child views by id in a fixed order. It stops at the first one
 * that is absent and throws a NullPointerException naming its id; otherwise it hands every view,
 * with the root, to the private constructor. The root must be a ConstraintLayout, because bind
 * casts it before building the object.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.gamapp.widgets.ExpandableTextView;
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDynamicVideoBinding implements ViewBinding {
    /**
     * The view passed to bind, kept so getRoot can return it; every other field holds a view that
     * bind found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView ageTv;

    @NonNull
    public final ImageView ivAge;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivHeadBoard;

    /**
     * Bound to the id ivLike, which is a different view from ivLike1 (id iv_like). The layout has
     * both ids, and each field follows its own one.
     */
    @NonNull
    public final ImageView ivLike;

    /**
     * Holds the view with id iv_like; the trailing 1 keeps this field apart from ivLike, which
     * holds the view with id ivLike.
     */
    @NonNull
    public final ImageView ivLike1;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final ImageView ivRealPerson;

    @NonNull
    public final ImageView ivVideoIcon;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llAge;

    @NonNull
    public final LinearLayout llWomenHi;

    @NonNull
    public final ProgressBar pbVideo;

    @NonNull
    public final RelativeLayout rlDynamic;

    @NonNull
    public final LabelsView talkLabelsView;

    @NonNull
    public final TextView tvAgeAndOnline;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvLiving;

    @NonNull
    public final TextView tvLke;

    /**
     * Typed as ExpandableTextView, so the view under id tvMsg must be of that class or a subclass
     * for bind's assignment to succeed.
     */
    @NonNull
    public final ExpandableTextView tvMsg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final EmptyControlTxVideo videoPlayer;

    private ItemDynamicVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
            @NonNull ImageView ivAge, @NonNull ImageView ivComment, @NonNull ImageView ivHead,
            @NonNull ImageView ivHeadBoard, @NonNull ImageView ivLike, @NonNull ImageView ivLike1,
            @NonNull ImageView ivOfficial, @NonNull ImageView ivRealPerson, @NonNull ImageView ivVideoIcon,
            @NonNull ImageView ivVip, @NonNull LinearLayout llAge, @NonNull LinearLayout llWomenHi,
            @NonNull ProgressBar pbVideo, @NonNull RelativeLayout rlDynamic, @NonNull LabelsView talkLabelsView,
            @NonNull TextView tvAgeAndOnline, @NonNull TextView tvCommentNum, @NonNull TextView tvGift,
            @NonNull TextView tvLikeNum, @NonNull TextView tvLiving, @NonNull TextView tvLke,
            @NonNull ExpandableTextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvTop, @NonNull EmptyControlTxVideo videoPlayer) {
        this.rootView = rootView;
        this.ageTv = ageTv;
        this.ivAge = ivAge;
        this.ivComment = ivComment;
        this.ivHead = ivHead;
        this.ivHeadBoard = ivHeadBoard;
        this.ivLike = ivLike;
        this.ivLike1 = ivLike1;
        this.ivOfficial = ivOfficial;
        this.ivRealPerson = ivRealPerson;
        this.ivVideoIcon = ivVideoIcon;
        this.ivVip = ivVip;
        this.llAge = llAge;
        this.llWomenHi = llWomenHi;
        this.pbVideo = pbVideo;
        this.rlDynamic = rlDynamic;
        this.talkLabelsView = talkLabelsView;
        this.tvAgeAndOnline = tvAgeAndOnline;
        this.tvCommentNum = tvCommentNum;
        this.tvGift = tvGift;
        this.tvLikeNum = tvLikeNum;
        this.tvLiving = tvLiving;
        this.tvLke = tvLke;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTop = tvTop;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Returns the same root that was passed to bind, typed as ConstraintLayout rather than the
     * plain View that ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
     * into LayoutParams, and the caller must add the root somewhere itself.
     */
    @NonNull
    public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while always using false lets the parent build the root's LayoutParams
        // from its layout_ attributes; only the flag below decides whether the root is added.
        View root = inflater.inflate(R.layout.item_dynamic_video, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it. The
        // root is added before bind runs, so if bind then throws, the root stays inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding only when all required children are found under rootView. A failed lookup
     * leaves the labeled block with id still set to that lookup, so only the first absent view in
     * lookup order is reported. For example, if both ivHead and tvName were missing, the message
     * names ivHead. A view found under an id but of another class than its local variable makes
     * the assignment throw ClassCastException instead.
     */
    @NonNull
    public static ItemDynamicVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The label lets any failed lookup jump past the return straight to the throw below; the
        // block can end normally only by returning, after every view has been found.
        missingId: {
            id = R.id.age_tv;
            TextView ageTv = ViewBindings.findChildViewById(rootView, id);
            if (ageTv == null) {
                break missingId;
            }

            id = R.id.ivAge;
            ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
            if (ivAge == null) {
                break missingId;
            }

            id = R.id.ivComment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivHeadBoard;
            ImageView ivHeadBoard = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBoard == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            // A separate id from the ivLike lookup above (iv_like rather than ivLike); its result
            // goes to ivLike1.
            id = R.id.iv_like;
            ImageView ivLike1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLike1 == null) {
                break missingId;
            }

            id = R.id.iv_official;
            ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficial == null) {
                break missingId;
            }

            id = R.id.iv_real_person;
            ImageView ivRealPerson = ViewBindings.findChildViewById(rootView, id);
            if (ivRealPerson == null) {
                break missingId;
            }

            id = R.id.ivVideoIcon;
            ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoIcon == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.llAge;
            LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
            if (llAge == null) {
                break missingId;
            }

            id = R.id.llWomenHi;
            LinearLayout llWomenHi = ViewBindings.findChildViewById(rootView, id);
            if (llWomenHi == null) {
                break missingId;
            }

            id = R.id.pbVideo;
            ProgressBar pbVideo = ViewBindings.findChildViewById(rootView, id);
            if (pbVideo == null) {
                break missingId;
            }

            id = R.id.rlDynamic;
            RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
            if (rlDynamic == null) {
                break missingId;
            }

            id = R.id.talkLabelsView;
            LabelsView talkLabelsView = ViewBindings.findChildViewById(rootView, id);
            if (talkLabelsView == null) {
                break missingId;
            }

            id = R.id.tvAgeAndOnline;
            TextView tvAgeAndOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeAndOnline == null) {
                break missingId;
            }

            id = R.id.tvCommentNum;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tvGift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tvLikeNum;
            TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tvLiving;
            TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
            if (tvLiving == null) {
                break missingId;
            }

            id = R.id.tv_lke;
            TextView tvLke = ViewBindings.findChildViewById(rootView, id);
            if (tvLke == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            ExpandableTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.video_player;
            EmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The cast needs rootView to be a ConstraintLayout; any other root type throws
            // ClassCastException here, after all lookups have already succeeded.
            return new ItemDynamicVideoBinding((ConstraintLayout) rootView, ageTv, ivAge, ivComment, ivHead,
                    ivHeadBoard, ivLike, ivLike1, ivOfficial, ivRealPerson, ivVideoIcon, ivVip, llAge, llWomenHi,
                    pbVideo, rlDynamic, talkLabelsView, tvAgeAndOnline, tvCommentNum, tvGift, tvLikeNum, tvLiving,
                    tvLke, tvMsg, tvName, tvTime, tvTop, videoPlayer);
        }
        // Turns the numeric id into its resource name in package:id/entry form, so the message
        // reads like "Missing required view with ID: package:id/ivHead" instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so a caller that wants to catch it must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
