/*
 * Binds the base_confim_tranform_owner_popup layout, a LinearLayout root with a ShapeableImageView
 * avatar, a check box and five texts for title, subtitle, content, cancel and confirm. inflate
 * builds the tree and hands its root to bind. bind resolves the seven children in field order and
 * returns a binding only when every one is found. A missing child stops the chain and turns into a
 * NullPointerException naming that child's id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseConfimTranformOwnerPopupBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * ShapeableImageView from the material components library; the cast in bind requires that
     * exact type or a subclass.
     */
    public final ShapeableImageView avatar;

    public final CheckBox neverTip;

    public final AppCompatTextView subTitle;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvConfirm;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvTitle;

    private BaseConfimTranformOwnerPopupBinding(
            LinearLayout rootView,
            ShapeableImageView avatar,
            CheckBox neverTip,
            AppCompatTextView subTitle,
            AppCompatTextView tvCancel,
            AppCompatTextView tvConfirm,
            AppCompatTextView tvContent,
            AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.neverTip = neverTip;
        this.subTitle = subTitle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BaseConfimTranformOwnerPopupBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent goes to addView, not the inflater, so the view is attached once and
        // parent must be non-null when the flag is true.
        View root = inflater.inflate(R.layout.base_confim_tranform_owner_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseConfimTranformOwnerPopupBinding inflate(LayoutInflater inflater) {
        // Builds a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static BaseConfimTranformOwnerPopupBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookup order is avatar, never_tip, subTitle, tv_cancel, tv_confirm, tv_content,
            // tv_title. Each step overwrites id before searching, so id always names the current
            // search.
            id = R.id.avatar;
            ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.never_tip;
                CheckBox neverTip = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                if (neverTip != null) {
                    id = R.id.subTitle;
                    AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (subTitle != null) {
                        id = R.id.tv_cancel;
                        AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvCancel != null) {
                            id = R.id.tv_confirm;
                            AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvConfirm != null) {
                                id = R.id.tv_content;
                                AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvContent != null) {
                                    id = R.id.tv_title;
                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        // Reached only with all seven children found; the root
                                        // cast assumes the layout's top view is a LinearLayout.
                                        return new BaseConfimTranformOwnerPopupBinding((LinearLayout) rootView, avatar, neverTip, subTitle, tvCancel, tvConfirm, tvContent, tvTitle);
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
            // Each nested break leaves the labeled block with id unchanged since the failed
            // lookup.
            break missingId;
        }
        // Example: if avatar and never_tip resolve but subTitle does not, id is R.id.subTitle and
        // the exception text ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
