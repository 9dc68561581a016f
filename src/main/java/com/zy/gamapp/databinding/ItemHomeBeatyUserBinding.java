package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.bcm.hiface.R.ViewIds;
import com.google.android.material.imageview.ShapeableImageView;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicEmptyControlTxVideo;
import com.zy.gamlib.widgets.RadiusTextView;

import v1.ViewBinding;
import v1.ViewBindings;

/**
 * Binding for item_home_beaty_user: a ConstraintLayout root with nine required children, including
 * a video player and a shapeable image. Every field is non-null after construction.
 */
public final class ItemHomeBeatyUserBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivHead;
    public final RadiusTextView ivOnline;
    public final ImageView ivVideo;
    public final LinearLayout llOnline;
    public final TextView tvName;
    public final TextView tvOnline;
    public final TextView tvPrice;
    public final DynamicEmptyControlTxVideo videoPlayer;
    public final ShapeableImageView view;

    /**
     * Private. Argument order must match the call in bind(), because several parameters share a
     * type and a swap would still compile.
     */
    private ItemHomeBeatyUserBinding(ConstraintLayout rootView, ImageView ivHead, RadiusTextView ivOnline, ImageView ivVideo, LinearLayout llOnline, TextView tvName, TextView tvOnline, TextView tvPrice, DynamicEmptyControlTxVideo videoPlayer, ShapeableImageView view) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivOnline = ivOnline;
        this.ivVideo = ivVideo;
        this.llOnline = llOnline;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
        this.tvPrice = tvPrice;
        this.videoPlayer = videoPlayer;
        this.view = view;
    }

    @Override // v1.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeBeatyUserBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so XML root layout params are not applied against a container.
        return inflate(inflater, null, false);
    }

    public static ItemHomeBeatyUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view manually when asked. With attachToParent true,
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_home_beaty_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the nine children in a fixed order, updating id before each lookup. The first null
     * ends the chain, and the exception names that ID. Reordering the lookups changes which view
     * is reported when several are missing.
     */
    public static ItemHomeBeatyUserBinding bind(View rootView) {
        int id = ViewIds.iv_head;
        ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.iv_head);
        if (ivHead != null) {
            // The ID and field are named ivOnline but the view is cast to RadiusTextView. A layout
            // change to a different class fails here with ClassCastException.
            id = ViewIds.ivOnline;
            RadiusTextView ivOnline = (RadiusTextView) ViewBindings.findChildViewById(rootView, ViewIds.ivOnline);
            if (ivOnline != null) {
                id = ViewIds.ivVideo;
                ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.ivVideo);
                if (ivVideo != null) {
                    id = ViewIds.llOnline;
                    LinearLayout llOnline = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.llOnline);
                    if (llOnline != null) {
                        id = ViewIds.tvName;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tvName);
                        if (tvName != null) {
                            id = ViewIds.tvOnline;
                            TextView tvOnline = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tvOnline);
                            if (tvOnline != null) {
                                id = ViewIds.tvPrice;
                                TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tvPrice);
                                if (tvPrice != null) {
                                    id = ViewIds.video_player;
                                    // The lookup must find a DynamicEmptyControlTxVideo. Any other
                                    // view class under this ID fails the cast.
                                    DynamicEmptyControlTxVideo videoPlayer = (DynamicEmptyControlTxVideo) ViewBindings.findChildViewById(rootView, ViewIds.video_player);
                                    if (videoPlayer != null) {
                                        id = ViewIds.view;
                                        ShapeableImageView view = (ShapeableImageView) ViewBindings.findChildViewById(rootView, ViewIds.view);
                                        if (view != null) {
                                            // Reached only after all nine lookups succeed. The
                                            // root cast requires the layout root to be a
                                            // ConstraintLayout.
                                            return new ItemHomeBeatyUserBinding((ConstraintLayout) rootView, ivHead, ivOnline, ivVideo, llOnline, tvName, tvOnline, tvPrice, videoPlayer, view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
