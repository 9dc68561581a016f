/*
 * Binds an item_host_authorization layout: a ConstraintLayout root with an action text, avatar and
 * level images, a charm badge text and a name text. inflate builds the tree and delegates to bind.
 * bind looks up the five children in order and constructs the binding only when every one is
 * present; otherwise it throws naming the first missing ID.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHostAuthorizationBinding implements ViewBinding {
    /**
     * Though called a button, the view is bound as a TextView, so any TextView subclass under this
     * ID passes the cast.
     */
    public final TextView btnHostAction;
    public final ImageView ivAvatar;
    public final ImageView ivLevel;
    /**
     * Private and exposed only through getRoot, which returns the same ConstraintLayout passed to
     * the constructor.
     */
    private final ConstraintLayout rootView;
    public final TextView tvCharmBadge;
    public final TextView tvName;

    private ItemHostAuthorizationBinding(ConstraintLayout rootView, TextView btnHostAction, ImageView ivAvatar, ImageView ivLevel, TextView tvCharmBadge, TextView tvName) {
        this.rootView = rootView;
        this.btnHostAction = btnHostAction;
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
        this.tvCharmBadge = tvCharmBadge;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHostAuthorizationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHostAuthorizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is given false so the returned view is the item root bind expects;
        // attaching, if requested, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_host_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHostAuthorizationBinding bind(View rootView) {
        // id advances before each lookup; if iv_avatar is found and iv_level is not, the exception
        // names iv_level.
        int id = R.id.btn_host_action;
        TextView btnHostAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_host_action);
        if (btnHostAction != null) {
            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
            if (ivAvatar != null) {
                id = R.id.iv_level;
                ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_level);
                if (ivLevel != null) {
                    id = R.id.tv_charm_badge;
                    TextView tvCharmBadge = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_charm_badge);
                    if (tvCharmBadge != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                        if (tvName != null) {
                            // Built only after all five children are non-null; the root cast
                            // requires a ConstraintLayout at the top of the layout.
                            return new ItemHostAuthorizationBinding((ConstraintLayout) rootView, btnHostAction, ivAvatar, ivLevel, tvCharmBadge, tvName);
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first, with id holding that view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
