/*
 * Holds typed references to the twelve child views of the call record item layout under a
 * ConstraintLayout root. These are date, name and id texts, call type and receive icons, an
 * avatar, online and official markers, and a mask image with its text. inflate creates the tree
 * and passes the root to bind, which resolves every child by id in a fixed order and fails on the
 * first absent one. Only then does the private constructor store the views in final fields for the
 * caller to fill.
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
 * Each field is final and set once in the constructor, so a binding always refers to the views
 * found when bind ran. A new root needs a new call to bind.
 */
public final class ItemCallRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView callDateTv;

    @NonNull
    public final ImageView callReceiveImg;

    @NonNull
    public final TextView callReceiveTv;

    @NonNull
    public final ImageView callTypeImg;

    @NonNull
    public final TextView closeFriendTv;

    /**
     * headImg is typed RoundedCornerImageView, so the view with id head_img must be that class, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedCornerImageView headImg;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final ImageView maskIv;

    @NonNull
    public final TextView maskTv;

    @NonNull
    public final ImageView onlineImg;

    @NonNull
    public final TextView userIdTv;

    @NonNull
    public final TextView userNameTv;

    private ItemCallRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView callDateTv, @NonNull ImageView callReceiveImg,
            @NonNull TextView callReceiveTv, @NonNull ImageView callTypeImg,
            @NonNull TextView closeFriendTv, @NonNull RoundedCornerImageView headImg,
            @NonNull ImageView ivOfficial, @NonNull ImageView maskIv, @NonNull TextView maskTv,
            @NonNull ImageView onlineImg, @NonNull TextView userIdTv,
            @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.callDateTv = callDateTv;
        this.callReceiveImg = callReceiveImg;
        this.callReceiveTv = callReceiveTv;
        this.callTypeImg = callTypeImg;
        this.closeFriendTv = closeFriendTv;
        this.headImg = headImg;
        this.ivOfficial = ivOfficial;
        this.maskIv = maskIv;
        this.maskTv = maskTv;
        this.onlineImg = onlineImg;
        this.userIdTv = userIdTv;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes give it no layout params
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while passing false lets the inflater create layout params suited to
        // parent without attaching. Attachment is left to the addView below.
        View root = inflater.inflate(R.layout.item_call_record, parent, false);
        // This branch needs a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCallRecordBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // Lookups go from call_date_tv to user_name_tv. A missing view stops the chain, so
            // later ids are never checked.
            id = R.id.call_date_tv;
            TextView callDateTv = ViewBindings.findChildViewById(rootView, id);
            if (callDateTv == null) {
                break missingId;
            }

            id = R.id.call_receive_img;
            ImageView callReceiveImg = ViewBindings.findChildViewById(rootView, id);
            if (callReceiveImg == null) {
                break missingId;
            }

            id = R.id.call_receive_tv;
            TextView callReceiveTv = ViewBindings.findChildViewById(rootView, id);
            if (callReceiveTv == null) {
                break missingId;
            }

            id = R.id.call_type_img;
            ImageView callTypeImg = ViewBindings.findChildViewById(rootView, id);
            if (callTypeImg == null) {
                break missingId;
            }

            id = R.id.close_friend_tv;
            TextView closeFriendTv = ViewBindings.findChildViewById(rootView, id);
            if (closeFriendTv == null) {
                break missingId;
            }

            id = R.id.head_img;
            RoundedCornerImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.iv_official;
            ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficial == null) {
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

            id = R.id.online_img;
            ImageView onlineImg = ViewBindings.findChildViewById(rootView, id);
            if (onlineImg == null) {
                break missingId;
            }

            id = R.id.user_id_tv;
            TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
            if (userIdTv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null. The root must also be a
            // ConstraintLayout, or the cast throws.
            return new ItemCallRecordBinding((ConstraintLayout) rootView, callDateTv,
                    callReceiveImg, callReceiveTv, callTypeImg, closeFriendTv, headImg, ivOfficial,
                    maskIv, maskTv, onlineImg, userIdTv, userNameTv);
        }
        // id still holds the failing id. For example, with every view present except mask_tv,
        // eight lookups succeed and the message names the mask_tv entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
