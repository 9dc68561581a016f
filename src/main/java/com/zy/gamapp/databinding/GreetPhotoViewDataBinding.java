/*
 * Abstract binding for the activity_greet_photo layout. It holds final references to the example
 * panel, three images, two texts, the tip row, the photo album list, the upload button and a
 * nested ToolBarBinding. The public factories pass the default component to the deprecated
 * overloads. Those overloads inflate or bind against that one layout resource and cast the result
 * to this type.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class GreetPhotoViewDataBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout exampleCl;
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    public final androidx.recyclerview.widget.RecyclerView photoAlbumRcv;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.LinearLayout tipLl;
    /**
     * A nested binding object rather than a View; its own root view lies inside this layout.
     */
    public final ToolBarBinding toolBar;
    public final android.widget.Button uploadPhotoBtn;

    /**
     * The subclass must pass arguments in exactly this order, because each one is cast from a
     * bindings slot, and a mismatch would fail the cast or assign the wrong view.
     */
    public GreetPhotoViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout exampleCl, android.widget.ImageView imageView1, android.widget.ImageView imageView2, android.widget.ImageView imageView3, androidx.recyclerview.widget.RecyclerView photoAlbumRcv, android.widget.TextView textView1, android.widget.TextView textView2, android.widget.LinearLayout tipLl, ToolBarBinding toolBar, android.widget.Button uploadPhotoBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exampleCl = exampleCl;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.photoAlbumRcv = photoAlbumRcv;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.tipLl = tipLl;
        this.toolBar = toolBar;
        this.uploadPhotoBtn = uploadPhotoBtn;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated view is added under root.
     */
    public static GreetPhotoViewDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GreetPhotoViewDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static GreetPhotoViewDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GreetPhotoViewDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Every factory ends up here or at the bind below, always with
        // R.layout.activity_greet_photo.
        return ViewDataBinding.<GreetPhotoViewDataBinding>inflateInternal(inflater, R.layout.activity_greet_photo, root, attachToRoot, component);
    }
    @Deprecated
    public static GreetPhotoViewDataBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<GreetPhotoViewDataBinding>inflateInternal(inflater, R.layout.activity_greet_photo, null, false, component);
    }
    @Deprecated
    public static GreetPhotoViewDataBinding bind(View view, Object component) {
        return (GreetPhotoViewDataBinding)bind(component, view, R.layout.activity_greet_photo);
    }
}
