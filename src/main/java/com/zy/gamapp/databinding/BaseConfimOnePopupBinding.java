/*
 * Binds the base_confim_one_popup layout, a LinearLayout root with a check box and confirm,
 * content and title texts. Layout inflation and binding an existing root both end in bind. bind
 * looks up the four children in a set order and throws naming the first absent one.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseConfimOnePopupBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found under R.id.never_tip; the lookups use underscore ids while the fields use camelCase
     * names.
     */
    public final CheckBox neverTip;

    public final AppCompatTextView tvConfirm;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvTitle;

    private BaseConfimOnePopupBinding(
            LinearLayout rootView,
            CheckBox neverTip,
            AppCompatTextView tvConfirm,
            AppCompatTextView tvContent,
            AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.neverTip = neverTip;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BaseConfimOnePopupBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater, so the root is added only by the addView
        // call below; true with a null parent fails there.
        View root = inflater.inflate(R.layout.base_confim_one_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseConfimOnePopupBinding inflate(LayoutInflater inflater) {
        // Detached inflate with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static BaseConfimOnePopupBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in the order never_tip, tv_confirm, tv_content, tv_title; the first null
            // decides which id the exception reports.
            id = R.id.never_tip;
            CheckBox neverTip = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (neverTip != null) {
                id = R.id.tv_confirm;
                AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm != null) {
                    id = R.id.tv_content;
                    AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvContent != null) {
                        id = R.id.tv_title;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // The root cast assumes a LinearLayout at the top of the layout.
                            return new BaseConfimOnePopupBinding((LinearLayout) rootView, neverTip, tvConfirm, tvContent, tvTitle);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName turns the int id back into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
