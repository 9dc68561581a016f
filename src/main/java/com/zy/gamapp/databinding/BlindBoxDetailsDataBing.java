/*
 * Holds typed references to the views of the dialog_bling_box_details layout and offers static
 * inflate and bind entry points. The views are an inner ConstraintLayout, four images, a
 * RecyclerView, a DashedTextView and three TextViews. The non-deprecated helpers fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate or
 * bind through ViewDataBinding. A subclass hands every view to the constructor, and each field is
 * final.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.DashedTextView;

public abstract class BlindBoxDetailsDataBing extends ViewDataBinding {

    public final ConstraintLayout clContent;
    public final ImageView ivBottom;
    public final ImageView ivClose;
    public final ImageView ivHead;
    public final ImageView ivLeft;
    public final RecyclerView rcvPic;
    public final DashedTextView tvContent;
    public final TextView tvDescribe;
    public final TextView tvGotoWeb;
    public final TextView tvName;

    /**
     * BlindBoxDetailsDataBingImpl passes 0 for _localFieldCount, since this layout has no included
     * binding to observe.
     */
    public BlindBoxDetailsDataBing(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ImageView ivBottom,
        ImageView ivClose, ImageView ivHead, ImageView ivLeft, RecyclerView rcvPic,
        DashedTextView tvContent, TextView tvDescribe, TextView tvGotoWeb,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivBottom = ivBottom;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivLeft = ivLeft;
        this.rcvPic = rcvPic;
        this.tvContent = tvContent;
        this.tvDescribe = tvDescribe;
        this.tvGotoWeb = tvGotoWeb;
        this.tvName = tvName;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters. With true, the view is added
     * to root as well.
     */
    public static BlindBoxDetailsDataBing inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BlindBoxDetailsDataBing inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BlindBoxDetailsDataBing bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlindBoxDetailsDataBing inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<BlindBoxDetailsDataBing>inflateInternal(inflater, R.layout.dialog_bling_box_details, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static BlindBoxDetailsDataBing inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // No parent and no attach, so the root view gets no layout parameters from a parent.
        return ViewDataBinding.<BlindBoxDetailsDataBing>inflateInternal(inflater, R.layout.dialog_bling_box_details, null, false, bindingComponent);
    }

    @Deprecated
    public static BlindBoxDetailsDataBing bind(View view, Object bindingComponent) {
        // view must be the root of an inflated dialog_bling_box_details layout. The generic result
        // is cast to this type.
        return (BlindBoxDetailsDataBing)bind(bindingComponent, view, R.layout.dialog_bling_box_details);
    }
}
