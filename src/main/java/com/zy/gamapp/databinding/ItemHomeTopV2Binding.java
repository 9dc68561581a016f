/*
 * Binds the children of an item_home_top_v2 layout to typed fields. These are a background
 * ConstraintLayout, a FateView, and four numbered sets of icon, background image, main text, sub
 * text and SVGA animation view. inflate builds the tree and hands its root to bind. bind looks up
 * all twenty-two children in a fixed order, nesting one null check inside the last. Any miss ends
 * in a NullPointerException that names the first absent ID. The private constructor receives the
 * views in that same order and only stores them, so the binding holds every child once built.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamapp.widgets.FateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeTopV2Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Only one background layout is bound; the four numbered view sets below have no matching
     * layout fields here.
     */
    public final ConstraintLayout backgroundLayout1;
    /**
     * A custom app widget; bind casts to FateView, so the layout must declare that class or a
     * subclass.
     */
    public final FateView fateView;
    /**
     * The four icon views, like the other numbered sets, are looked up in ascending suffix order,
     * so a missing iconImage2 is reported even if iconImage4 is also absent.
     */
    public final AppCompatImageView iconImage1;
    public final AppCompatImageView iconImage2;
    public final AppCompatImageView iconImage3;
    public final AppCompatImageView iconImage4;
    public final AppCompatImageView imageBackground1;
    public final AppCompatImageView imageBackground2;
    public final AppCompatImageView imageBackground3;
    public final AppCompatImageView imageBackground4;
    public final TextView mainTextView1;
    public final TextView mainTextView2;
    public final TextView mainTextView3;
    public final TextView mainTextView4;
    public final TextView subTextView1;
    public final TextView subTextView2;
    public final TextView subTextView3;
    public final TextView subTextView4;
    /**
     * SVGAImageView comes from the SVGA player library; the layout views under these IDs must be
     * that type for the casts in bind to succeed.
     */
    public final SVGAImageView svgaImage1;
    public final SVGAImageView svgaImage2;
    public final SVGAImageView svgaImage3;
    public final SVGAImageView svgaImage4;

    /**
     * Parameters are positional and many share a type, so swapping two arguments in the bind call
     * would compile yet wire the wrong views, for example mainTextView1 into subTextView1.
     */
    private ItemHomeTopV2Binding(ConstraintLayout rootView, ConstraintLayout backgroundLayout1, FateView fateView, AppCompatImageView iconImage1, AppCompatImageView iconImage2, AppCompatImageView iconImage3, AppCompatImageView iconImage4, AppCompatImageView imageBackground1, AppCompatImageView imageBackground2, AppCompatImageView imageBackground3, AppCompatImageView imageBackground4, TextView mainTextView1, TextView mainTextView2, TextView mainTextView3, TextView mainTextView4, TextView subTextView1, TextView subTextView2, TextView subTextView3, TextView subTextView4, SVGAImageView svgaImage1, SVGAImageView svgaImage2, SVGAImageView svgaImage3, SVGAImageView svgaImage4) {
        this.rootView = rootView;
        this.backgroundLayout1 = backgroundLayout1;
        this.fateView = fateView;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.imageBackground1 = imageBackground1;
        this.imageBackground2 = imageBackground2;
        this.imageBackground3 = imageBackground3;
        this.imageBackground4 = imageBackground4;
        this.mainTextView1 = mainTextView1;
        this.mainTextView2 = mainTextView2;
        this.mainTextView3 = mainTextView3;
        this.mainTextView4 = mainTextView4;
        this.subTextView1 = subTextView1;
        this.subTextView2 = subTextView2;
        this.subTextView3 = subTextView3;
        this.subTextView4 = subTextView4;
        this.svgaImage1 = svgaImage1;
        this.svgaImage2 = svgaImage2;
        this.svgaImage3 = svgaImage3;
        this.svgaImage4 = svgaImage4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeTopV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeTopV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that root is this item's own view rather than parent, which
        // bind requires; parent still lends its layout params.
        View root = inflater.inflate(R.layout.item_home_top_v2, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeTopV2Binding bind(View rootView) {
        // id always holds the ID of the lookup in progress. If the first eighteen views are found
        // but svgaImage1 is not, the chain stops there, id is R.id.svgaImage1, and that name
        // appears in the exception.
        int id = R.id.backgroundLayout1;
        // Lookup order is backgroundLayout1, fateView, then the icon, imageBackground,
        // mainTextView, subTextView and svgaImage sets, each numbered 1 to 4; reordering changes
        // which missing view is reported first.
        ConstraintLayout backgroundLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.backgroundLayout1);
        if (backgroundLayout1 != null) {
            id = R.id.fateView;
            // A view found under this ID but of another class fails with ClassCastException here,
            // before later IDs are checked.
            FateView fateView = (FateView) ViewBindings.findChildViewById(rootView, R.id.fateView);
            if (fateView != null) {
                id = R.id.iconImage1;
                AppCompatImageView iconImage1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage1);
                if (iconImage1 != null) {
                    id = R.id.iconImage2;
                    AppCompatImageView iconImage2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage2);
                    if (iconImage2 != null) {
                        id = R.id.iconImage3;
                        AppCompatImageView iconImage3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage3);
                        if (iconImage3 != null) {
                            id = R.id.iconImage4;
                            AppCompatImageView iconImage4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage4);
                            if (iconImage4 != null) {
                                id = R.id.imageBackground1;
                                // The background images start after all four icons, so a missing
                                // icon is reported ahead of any missing background image.
                                AppCompatImageView imageBackground1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBackground1);
                                if (imageBackground1 != null) {
                                    id = R.id.imageBackground2;
                                    AppCompatImageView imageBackground2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBackground2);
                                    if (imageBackground2 != null) {
                                        id = R.id.imageBackground3;
                                        AppCompatImageView imageBackground3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBackground3);
                                        if (imageBackground3 != null) {
                                            id = R.id.imageBackground4;
                                            AppCompatImageView imageBackground4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBackground4);
                                            if (imageBackground4 != null) {
                                                id = R.id.mainTextView1;
                                                // The main texts come next; each check is nested in
                                                // the previous one, so code after a check can rely
                                                // on every earlier view being non-null.
                                                TextView mainTextView1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.mainTextView1);
                                                if (mainTextView1 != null) {
                                                    id = R.id.mainTextView2;
                                                    TextView mainTextView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.mainTextView2);
                                                    if (mainTextView2 != null) {
                                                        id = R.id.mainTextView3;
                                                        TextView mainTextView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.mainTextView3);
                                                        if (mainTextView3 != null) {
                                                            id = R.id.mainTextView4;
                                                            TextView mainTextView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.mainTextView4);
                                                            if (mainTextView4 != null) {
                                                                id = R.id.subTextView1;
                                                                // The sub texts follow the main texts in the same
                                                                // one-to-four order.
                                                                TextView subTextView1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTextView1);
                                                                if (subTextView1 != null) {
                                                                    id = R.id.subTextView2;
                                                                    TextView subTextView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTextView2);
                                                                    if (subTextView2 != null) {
                                                                        id = R.id.subTextView3;
                                                                        TextView subTextView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTextView3);
                                                                        if (subTextView3 != null) {
                                                                            id = R.id.subTextView4;
                                                                            TextView subTextView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTextView4);
                                                                            if (subTextView4 != null) {
                                                                                id = R.id.svgaImage1;
                                                                                // The SVGA views are checked last; a layout lacking
                                                                                // only these still inflates, but bind rejects it.
                                                                                SVGAImageView svgaImage1 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.svgaImage1);
                                                                                if (svgaImage1 != null) {
                                                                                    id = R.id.svgaImage2;
                                                                                    SVGAImageView svgaImage2 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.svgaImage2);
                                                                                    if (svgaImage2 != null) {
                                                                                        id = R.id.svgaImage3;
                                                                                        SVGAImageView svgaImage3 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.svgaImage3);
                                                                                        if (svgaImage3 != null) {
                                                                                            id = R.id.svgaImage4;
                                                                                            SVGAImageView svgaImage4 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.svgaImage4);
                                                                                            if (svgaImage4 != null) {
                                                                                                // Reached only when all twenty-two lookups succeed;
                                                                                                // the root cast then requires the layout's top
                                                                                                // element to be a ConstraintLayout.
                                                                                                return new ItemHomeTopV2Binding((ConstraintLayout) rootView, backgroundLayout1, fateView, iconImage1, iconImage2, iconImage3, iconImage4, imageBackground1, imageBackground2, imageBackground3, imageBackground4, mainTextView1, mainTextView2, mainTextView3, mainTextView4, subTextView1, subTextView2, subTextView3, subTextView4, svgaImage1, svgaImage2, svgaImage3, svgaImage4);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed null check falls through to here, with id holding the first ID that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
