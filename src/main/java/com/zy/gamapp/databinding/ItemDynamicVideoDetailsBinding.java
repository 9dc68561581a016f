/*
 * Holds typed references to the views of the item_dynamic_video_details layout, so callers use
 * them through final fields. inflate builds the layout and passes its root to bind. bind looks up
 * 16 required child views by id in a fixed order and throws a NullPointerException naming the
 * first absent id. If all are found, it passes every view, with the root, to the private
 * constructor. The root must be a ConstraintLayout because bind casts it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.gamapp.widgets.ExpandableTextView;
import com.zy.gamapp.widgets.LabelsView;
import com.zy.gamapp.widgets.LoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDynamicVideoDetailsBinding implements ViewBinding {
    /**
     * The root passed to bind and returned by getRoot; all other fields are views found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyControlTxVideo emptyControlVideo;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final LabelsView talkLabelsView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvLikeNum;

    /**
     * Bound to the id tv_msg, unlike the tvMsg field of ItemDynamicVideoBinding, which comes from
     * the id tvMsg.
     */
    @NonNull
    public final ExpandableTextView tvMsg;

    @NonNull
    public final TextView tvNickName;

    /**
     * Typed as plain View, so bind accepts a view of any class under id view_mask and this lookup
     * cannot cause a ClassCastException; the same holds for viewMaskBottom.
     */
    @NonNull
    public final View viewMask;

    @NonNull
    public final View viewMaskBottom;

    /**
     * Private, so instances come only from bind, after it has checked every argument for null.
     */
    private ItemDynamicVideoDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyControlTxVideo emptyControlVideo, @NonNull ImageView ivLike, @NonNull ImageView ivUserHead,
            @NonNull LoadingView loading, @NonNull ProgressBar progressbar, @NonNull LabelsView talkLabelsView,
            @NonNull TextView tvAddress, @NonNull TextView tvCall, @NonNull TextView tvComment,
            @NonNull TextView tvFollow, @NonNull TextView tvGift, @NonNull TextView tvLikeNum,
            @NonNull ExpandableTextView tvMsg, @NonNull TextView tvNickName, @NonNull View viewMask,
            @NonNull View viewMaskBottom) {
        this.rootView = rootView;
        this.emptyControlVideo = emptyControlVideo;
        this.ivLike = ivLike;
        this.ivUserHead = ivUserHead;
        this.loading = loading;
        this.progressbar = progressbar;
        this.talkLabelsView = talkLabelsView;
        this.tvAddress = tvAddress;
        this.tvCall = tvCall;
        this.tvComment = tvComment;
        this.tvFollow = tvFollow;
        this.tvGift = tvGift;
        this.tvLikeNum = tvLikeNum;
        this.tvMsg = tvMsg;
        this.tvNickName = tvNickName;
        this.viewMask = viewMask;
        this.viewMaskBottom = viewMaskBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching: the root's layout_ attributes are not turned into LayoutParams,
     * and the caller must add the root itself.
     */
    @NonNull
    public static ItemDynamicVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here parent only supplies LayoutParams; whether the root is added is left to the flag
        // below.
        View root = inflater.inflate(R.layout.item_dynamic_video_details, parent, false);
        // attachToParent true needs a non-null parent for addView. The root is added before bind,
        // so a failed bind leaves it inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first and then checks its result, so a null exits the block with id
     * naming that view. For example, if loading and tvFollow are both absent, the exception names
     * loading, since it is looked up earlier. A view of another class than its variable makes the
     * assignment throw ClassCastException instead.
     */
    @NonNull
    public static ItemDynamicVideoDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.emptyControlVideo;
            EmptyControlTxVideo emptyControlVideo = ViewBindings.findChildViewById(rootView, id);
            if (emptyControlVideo == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ivUserHead;
            ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.loading;
            LoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.talkLabelsView;
            LabelsView talkLabelsView = ViewBindings.findChildViewById(rootView, id);
            if (talkLabelsView == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvCall;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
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

            id = R.id.tv_msg;
            ExpandableTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.view_mask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            id = R.id.view_mask_bottom;
            View viewMaskBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewMaskBottom == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ConstraintLayout, even
            // though every lookup passed.
            return new ItemDynamicVideoDetailsBinding((ConstraintLayout) rootView, emptyControlVideo, ivLike,
                    ivUserHead, loading, progressbar, talkLabelsView, tvAddress, tvCall, tvComment, tvFollow, tvGift,
                    tvLikeNum, tvMsg, tvNickName, viewMask, viewMaskBottom);
        }
        // Reached only through a break, so id holds the failed lookup; getResourceName turns it
        // into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
