/*
 * Declares the view references for the showlive_over_live layout and the static entry points that
 * inflate or bind it. Every inflate and bind call resolves that one layout id through
 * ViewDataBinding and casts the result to this type, and the subclass constructor fills the 35
 * public final fields. The plain overloads only add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which take an explicit component. No state is held beyond
 * the fields, and each field is set once and never reassigned.
 */
package com.tencent.liteav.showlive;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that a subclass supplies the views: its constructor must pass them in this class's
 * parameter order, and the fields keep whatever views were passed there.
 */
@SuppressWarnings("unchecked")
public abstract class LiveOverDataBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, from the argument of the same
     * name; being public and final, the fields let callers reach the views straight from the
     * binding.
     */
    public final com.zy.gamlib.widgets.RadiusTextView ageTv;
    public final com.zy.gamlib.widgets.RadiusTextView btnThank;
    public final androidx.constraintlayout.widget.ConstraintLayout fansGroupNumLL;
    public final android.widget.TextView fansGroupNumTv;
    public final androidx.constraintlayout.widget.ConstraintLayout fansGroupViewLl;
    public final android.widget.TextView fansGroupViewTv;
    public final androidx.constraintlayout.widget.ConstraintLayout followLl;
    public final android.widget.TextView followTv;
    public final androidx.constraintlayout.widget.ConstraintLayout giftNumberLl;
    public final android.widget.TextView giftNumberTv;
    public final android.widget.ImageView goBackBtn;
    public final androidx.constraintlayout.widget.ConstraintLayout growthValueLl;
    public final android.widget.TextView growthValueTv;
    public final android.widget.ImageView headIv;
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView10;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    public final android.widget.ImageView imageView4;
    public final android.widget.ImageView imageView5;
    public final android.widget.ImageView imageView6;
    public final android.widget.ImageView imageView9;
    public final androidx.constraintlayout.widget.ConstraintLayout incomeLl;
    public final android.widget.TextView incomeTv;
    public final android.widget.LinearLayout layout;
    public final com.tencent.qcloud.tuicore.view.AnchorLiveMsgView levelTv;
    public final androidx.constraintlayout.widget.ConstraintLayout liveTimeLengthLl;
    public final android.widget.TextView liveTimeLengthTv;
    public final android.widget.TextView nameTv;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView textView1;
    public final android.widget.TextView timeTv;
    public final com.zy.gamlib.widgets.RadiusTextView view1;
    public final androidx.constraintlayout.widget.ConstraintLayout watchNumberLl;
    public final android.widget.TextView watchNumberTv;

    /**
     * Takes the binding component, the root view and the count of observed local fields, all of
     * which go to ViewDataBinding, followed by the views in field-declaration order. Swapping two
     * arguments of the same type, such as two TextViews, would still compile but would store the
     * wrong view in each field.
     */
    public LiveOverDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.zy.gamlib.widgets.RadiusTextView ageTv
            , com.zy.gamlib.widgets.RadiusTextView btnThank
            , androidx.constraintlayout.widget.ConstraintLayout fansGroupNumLL
            , android.widget.TextView fansGroupNumTv
            , androidx.constraintlayout.widget.ConstraintLayout fansGroupViewLl
            , android.widget.TextView fansGroupViewTv
            , androidx.constraintlayout.widget.ConstraintLayout followLl
            , android.widget.TextView followTv
            , androidx.constraintlayout.widget.ConstraintLayout giftNumberLl
            , android.widget.TextView giftNumberTv
            , android.widget.ImageView goBackBtn
            , androidx.constraintlayout.widget.ConstraintLayout growthValueLl
            , android.widget.TextView growthValueTv
            , android.widget.ImageView headIv
            , android.widget.ImageView imageView1
            , android.widget.ImageView imageView10
            , android.widget.ImageView imageView2
            , android.widget.ImageView imageView3
            , android.widget.ImageView imageView4
            , android.widget.ImageView imageView5
            , android.widget.ImageView imageView6
            , android.widget.ImageView imageView9
            , androidx.constraintlayout.widget.ConstraintLayout incomeLl
            , android.widget.TextView incomeTv
            , android.widget.LinearLayout layout
            , com.tencent.qcloud.tuicore.view.AnchorLiveMsgView levelTv
            , androidx.constraintlayout.widget.ConstraintLayout liveTimeLengthLl
            , android.widget.TextView liveTimeLengthTv
            , android.widget.TextView nameTv
            , android.widget.ScrollView scrollView
            , android.widget.TextView textView1
            , android.widget.TextView timeTv
            , com.zy.gamlib.widgets.RadiusTextView view1
            , androidx.constraintlayout.widget.ConstraintLayout watchNumberLl
            , android.widget.TextView watchNumberTv
    ) {
        // Passes _localFieldCount on unchanged; the subclass in this package passes 0, so no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageTv = ageTv;
        this.btnThank = btnThank;
        this.fansGroupNumLL = fansGroupNumLL;
        this.fansGroupNumTv = fansGroupNumTv;
        this.fansGroupViewLl = fansGroupViewLl;
        this.fansGroupViewTv = fansGroupViewTv;
        this.followLl = followLl;
        this.followTv = followTv;
        this.giftNumberLl = giftNumberLl;
        this.giftNumberTv = giftNumberTv;
        this.goBackBtn = goBackBtn;
        this.growthValueLl = growthValueLl;
        this.growthValueTv = growthValueTv;
        this.headIv = headIv;
        this.imageView1 = imageView1;
        this.imageView10 = imageView10;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView9 = imageView9;
        this.incomeLl = incomeLl;
        this.incomeTv = incomeTv;
        this.layout = layout;
        this.levelTv = levelTv;
        this.liveTimeLengthLl = liveTimeLengthLl;
        this.liveTimeLengthTv = liveTimeLengthTv;
        this.nameTv = nameTv;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.timeTv = timeTv;
        this.view1 = view1;
        this.watchNumberLl = watchNumberLl;
        this.watchNumberTv = watchNumberTv;
    }

    /**
     * Inflates showlive_over_live into root, attaching it when attachToRoot is true, with the
     * default component from DataBindingUtil; the four-argument overload does the work.
     */
    @NonNull
    public static LiveOverDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static LiveOverDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from showlive_over_live, using the default component, instead
     * of inflating a new one.
     */
    @NonNull
    public static LiveOverDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Performs the inflation: ViewDataBinding.inflateInternal inflates the fixed layout id with
     * the given parent and attach flag, and the result is cast to LiveOverDataBinding.
     */
    @NonNull
    @Deprecated
    public static LiveOverDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LiveOverDataBinding) ViewDataBinding.inflateInternal(inflater, com.tencent.liteav.showlive.R.layout.showlive_over_live, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the overload above with root null and attachToRoot false, so the inflater applies no
     * parent layout params to the new root.
     */
    @NonNull
    @Deprecated
    public static LiveOverDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveOverDataBinding) ViewDataBinding.inflateInternal(inflater, com.tencent.liteav.showlive.R.layout.showlive_over_live, null, false, bindingComponent);
    }

    /**
     * Calls ViewDataBinding.bind(Object, View, int), which takes the component first, the reverse
     * of this method's own parameter order.
     */
    @NonNull
    @Deprecated
    public static LiveOverDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveOverDataBinding) bind(bindingComponent, view, com.tencent.liteav.showlive.R.layout.showlive_over_live);
    }
}
