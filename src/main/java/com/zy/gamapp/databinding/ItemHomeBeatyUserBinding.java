/*
 * Binds the nine required children of an item_home_beaty_user layout to typed fields under a
 * ConstraintLayout root. Data flows from inflate, which builds the tree, into bind. bind checks
 * the children one by one, nesting a check for each, and only constructs the binding once all nine
 * are present. If a child is missing, it reports the first one absent in its lookup order as a
 * NullPointerException, not a null field. The fields are final and set only by the private
 * constructor, so a binding never changes after bind returns it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicEmptyControlTxVideo;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeBeatyUserBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivHead;
    /**
     * Typed as RadiusTextView despite its iv prefix, so the view with this ID in the layout must
     * be a RadiusTextView or the cast in bind fails.
     */
    public final RadiusTextView ivOnline;
    public final ImageView ivVideo;
    public final LinearLayout llOnline;
    public final TextView tvName;
    public final TextView tvOnline;
    public final TextView tvPrice;
    /**
     * A custom player type from the app's dynamic package; the cast in bind requires the layout to
     * declare exactly this class or a subclass of it.
     */
    public final DynamicEmptyControlTxVideo videoPlayer;
    public final ShapeableImageView view;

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

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeBeatyUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeBeatyUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so the returned view is the item root, not parent; a
        // caller that needs the view attached gets it through the addView below, with parent
        // required to be non-null in that case.
        View root = inflater.inflate(R.layout.item_home_beaty_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeBeatyUserBinding bind(View rootView) {
        // id is overwritten before each lookup, so if tvName is the first view not found, the
        // exception names tv name's resource rather than any view checked earlier.
        int id = R.id.iv_head;
        ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_head);
        if (ivHead != null) {
            id = R.id.ivOnline;
            // Each cast runs only on a found view, and a view of the wrong class raises
            // ClassCastException rather than the missing-view error.
            RadiusTextView ivOnline = (RadiusTextView) ViewBindings.findChildViewById(rootView, R.id.ivOnline);
            if (ivOnline != null) {
                id = R.id.ivVideo;
                ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVideo);
                if (ivVideo != null) {
                    id = R.id.llOnline;
                    LinearLayout llOnline = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llOnline);
                    if (llOnline != null) {
                        id = R.id.tvName;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                        if (tvName != null) {
                            id = R.id.tvOnline;
                            TextView tvOnline = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOnline);
                            if (tvOnline != null) {
                                id = R.id.tvPrice;
                                TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice);
                                if (tvPrice != null) {
                                    id = R.id.video_player;
                                    DynamicEmptyControlTxVideo videoPlayer = (DynamicEmptyControlTxVideo) ViewBindings.findChildViewById(rootView, R.id.video_player);
                                    if (videoPlayer != null) {
                                        id = R.id.view;
                                        ShapeableImageView view = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.view);
                                        if (view != null) {
                                            // Reached only after all nine children are found; the
                                            // root itself must be a ConstraintLayout for this cast
                                            // to succeed.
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
        // Reached by falling out of any failed check; id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
