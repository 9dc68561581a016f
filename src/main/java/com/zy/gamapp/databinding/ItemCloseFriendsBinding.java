/*
 * Gives typed access to the close friends item layout: a ConstraintLayout root plus eleven child
 * views. These include a share text, a check icon, an avatar, online and official markers, a mask
 * pair, and nickname, signature and time texts. inflate builds the tree and hands the root to
 * bind, which looks up each child by id and stops at the first missing one; otherwise it stores
 * them in final fields. The container field is not a looked-up child but the root itself, so the
 * binding exposes that view twice.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so every field is set and
 * non-null.
 */
public final class ItemCloseFriendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnShare;

    @NonNull
    public final ImageView checkIv;

    /**
     * This is the same object that getRoot() returns. Changing one changes the other, because both
     * fields reference one view.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Typed RoundedCornerImageView, so the view with id iv_head must be that class, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final RoundedCornerImageView ivHead;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final ImageView ivOnline;

    @NonNull
    public final ImageView maskIv;

    @NonNull
    public final TextView maskTv;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvSignature;

    @NonNull
    public final TextView tvTime;

    private ItemCloseFriendsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnShare, @NonNull ImageView checkIv,
            @NonNull ConstraintLayout container, @NonNull RoundedCornerImageView ivHead,
            @NonNull ImageView ivOfficial, @NonNull ImageView ivOnline, @NonNull ImageView maskIv,
            @NonNull TextView maskTv, @NonNull TextView tvClose, @NonNull TextView tvNickName,
            @NonNull TextView tvSignature, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.checkIv = checkIv;
        this.container = container;
        this.ivHead = ivHead;
        this.ivOfficial = ivOfficial;
        this.ivOnline = ivOnline;
        this.maskIv = maskIv;
        this.maskTv = maskTv;
        this.tvClose = tvClose;
        this.tvNickName = tvNickName;
        this.tvSignature = tvSignature;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCloseFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes yield no layout params until it is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCloseFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false makes the inflater build layout params for parent
        // without attaching. The addView below attaches it once.
        View root = inflater.inflate(R.layout.item_close_friends, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCloseFriendsBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.btn_share;
            TextView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.check_iv;
            ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
            if (checkIv == null) {
                break missingId;
            }

            // The root view itself serves as the container.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The container step leaves id unchanged and cannot come back null, so no error
            // message ever names the container; lookups resume with iv_head.
            id = R.id.iv_head;
            RoundedCornerImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_official;
            ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficial == null) {
                break missingId;
            }

            id = R.id.iv_online;
            ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
            if (ivOnline == null) {
                break missingId;
            }

            id = R.id.mask_iv;
            ImageView maskIv = ViewBindings.findChildViewById(rootView, id);
            if (maskIv == null) {
                break missingId;
            }

            id = R.id.mask_tv;
            TextView maskTv = ViewBindings.findChildViewById(rootView, id);
            if (maskTv == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_signature;
            TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvSignature == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Both casts apply to the same rootView, so rootView and container end up as one
            // object. A root that is not a ConstraintLayout throws ClassCastException earlier, at
            // the container cast.
            return new ItemCloseFriendsBinding((ConstraintLayout) rootView, btnShare, checkIv,
                    container, ivHead, ivOfficial, ivOnline, maskIv, maskTv, tvClose, tvNickName,
                    tvSignature, tvTime);
        }
        // For instance, if every view but tv_signature is found, id is R.id.tv_signature and the
        // message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
