/*
 * Binds the base_confim_popup layout, a LinearLayout root holding a bottom panel, a check box and
 * six texts. inflate creates the tree and passes its root to bind. bind resolves each child by id
 * in field order, treats llDialogBg as the root itself, and throws naming the first id that has no
 * view. The binding then exposes every view through public final fields fixed at construction.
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

public final class BaseConfimPopupBinding implements ViewBinding {
    /**
     * The same LinearLayout object as llDialogBg; both names reach the root.
     */
    private final LinearLayout rootView;

    public final LinearLayout bottomPanel;

    /**
     * Not a child lookup: bind assigns the root view here, so llDialogBg is the dialog's outermost
     * LinearLayout.
     */
    public final LinearLayout llDialogBg;

    public final CheckBox neverTip;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvConfirm;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvSecondContent;

    public final AppCompatTextView tvSmallTitle;

    public final AppCompatTextView tvTitle;

    private BaseConfimPopupBinding(
            LinearLayout rootView,
            LinearLayout bottomPanel,
            LinearLayout llDialogBg,
            CheckBox neverTip,
            AppCompatTextView tvCancel,
            AppCompatTextView tvConfirm,
            AppCompatTextView tvContent,
            AppCompatTextView tvSecondContent,
            AppCompatTextView tvSmallTitle,
            AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.bottomPanel = bottomPanel;
        this.llDialogBg = llDialogBg;
        this.neverTip = neverTip;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvSecondContent = tvSecondContent;
        this.tvSmallTitle = tvSmallTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BaseConfimPopupBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the view is added by addView when attachToParent is true, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.base_confim_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseConfimPopupBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    public static BaseConfimPopupBinding bind(View rootView) {
        int id;
        missingId: {
            // id always names the lookup in progress, so breaking out of the block at any depth
            // leaves the failing id behind.
            id = R.id.bottomPanel;
            LinearLayout bottomPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel != null) {
                // Set without a lookup and without changing id, so it can never be the id reported
                // as missing. The cast throws ClassCastException when the root is not a
                // LinearLayout.
                LinearLayout llDialogBg = (LinearLayout) rootView;

                id = R.id.never_tip;
                CheckBox neverTip = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                if (neverTip != null) {
                    id = R.id.tv_cancel;
                    AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvCancel != null) {
                        id = R.id.tv_confirm;
                        AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvConfirm != null) {
                            id = R.id.tv_content;
                            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvContent != null) {
                                // tvSecondContent and tvSmallTitle are required like the rest; a
                                // layout without either makes bind throw.
                                id = R.id.tvSecondContent;
                                AppCompatTextView tvSecondContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvSecondContent != null) {
                                    id = R.id.tvSmallTitle;
                                    AppCompatTextView tvSmallTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSmallTitle != null) {
                                        id = R.id.tv_title;
                                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            // Reached only after all eight lookups succeed;
                                            // rootView and llDialogBg are passed as the same
                                            // object.
                                            return new BaseConfimPopupBinding((LinearLayout) rootView, bottomPanel, llDialogBg, neverTip, tvCancel, tvConfirm, tvContent, tvSecondContent, tvSmallTitle, tvTitle);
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
                break missingId;
            }
            break missingId;
        }
        // Example: with everything present except the tv_title view, id is R.id.tv_title and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
