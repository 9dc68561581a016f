/*
 * Collects the settings of one GuidView layer by writing each value straight into that layer's
 * fields, and build hands the activity and layer to SmartGuide. Every setter returns the builder,
 * so calls can be chained in any order before build. How the target and the image are finally
 * placed is left to SmartGuide and GuidView.
 */
package guide.builder;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import aiven.guide.view.SmartGuide;
import aiven.guide.view.layer.GuidView;

/** Builds a one-layer newbie guide: a highlighted target (a view or a fixed area) with a guide image beside it. */
public class GuideBuilder {
    private final Activity activity;
    private final GuidView layer;

    /**
     * The layer is created once, here. Every setter changes that same object, and each build
     * passes the same layer on rather than a copy.
     */
    public GuideBuilder(Activity activity) {
        this.activity = activity;
        this.layer = new GuidView(activity);
    }

    public GuideBuilder(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // fragment must be attached before the builder is made.
        this(fragment.requireActivity());
    }

    public GuideBuilder setImageRes(int imageRes) {
        // The drawable is resolved at once against the activity; a later call replaces it.
        layer.image = ContextCompat.getDrawable(activity, imageRes);
        return this;
    }

    public GuideBuilder setTag(String tag) {
        layer.tag = tag;
        return this;
    }

    public GuideBuilder setMaskColor(int color) {
        layer.maskColor = color;
        return this;
    }

    public GuideBuilder setTargetView(View targetView) {
        layer.targetView = targetView;
        return this;
    }

    public GuideBuilder setTargetPadding(int padding) {
        layer.targetPadding = padding;
        return this;
    }

    public GuideBuilder setTargetRadius(int radius) {
        layer.targetRadius = radius;
        return this;
    }

    /**
     * These position and size setters describe the target as an area of the screen. The target
     * view setter writes a separate field.
     */
    public GuideBuilder setTargetX(float x) {
        layer.targetX = x;
        return this;
    }

    public GuideBuilder setTargetY(float y) {
        layer.targetY = y;
        return this;
    }

    public GuideBuilder setTargetWidth(int width) {
        layer.targetWidth = width;
        return this;
    }

    public GuideBuilder setTargetHeight(int height) {
        layer.targetHeight = height;
        return this;
    }

    public GuideBuilder setTargetAlignX(SmartGuide.AlignX align) {
        layer.targetAlignX = align;
        return this;
    }

    public GuideBuilder setTargetAlignY(SmartGuide.AlignY align) {
        layer.targetAlignY = align;
        return this;
    }

    /**
     * The image has its own alignment and offsets, set apart from the target's alignment.
     */
    public GuideBuilder setImageAlignX(SmartGuide.AlignX align) {
        layer.imageAlignX = align;
        return this;
    }

    public GuideBuilder setImageAlignY(SmartGuide.AlignY align) {
        layer.imageAlignY = align;
        return this;
    }

    public GuideBuilder setImageWidth(int width) {
        layer.imageWidth = width;
        return this;
    }

    public GuideBuilder setImageHeight(int height) {
        layer.imageHeight = height;
        return this;
    }

    public GuideBuilder setImageOffsetX(float offset) {
        layer.imageOffsetX = offset;
        return this;
    }

    public GuideBuilder setImageOffsetY(float offset) {
        layer.imageOffsetY = offset;
        return this;
    }

    public GuideBuilder setCallback(SmartGuide.c_2 callback) {
        layer.callback = callback;
        return this;
    }

    /**
     * Each call makes a new SmartGuide over the layer as it stands now.
     */
    public SmartGuide build() {
        return new SmartGuide(activity, layer);
    }
}
