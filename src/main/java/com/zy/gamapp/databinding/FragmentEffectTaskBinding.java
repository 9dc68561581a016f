/*
 * Binds the fragment_effect_task layout, combining direct children (two FrameLayouts and an
 * SVGAImageView) with two included layouts that are wrapped by their own binding classes. inflate
 * builds the tree and bind resolves each id in order. For each include, bind first finds its root
 * as a plain View, then delegates to the nested class's bind, which performs its own checks. The
 * first missing view, at either level, aborts with an exception, so a returned binding is fully
 * populated.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.databinding.XuntaLayoutEffectEntranceWelcomeBinding;
import com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarrageUserNormalEnterBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEffectTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout effectLayout;

  @NonNull
  public final TuibarrageUserNormalEnterBinding effectNormalLayout;

  @NonNull
  public final XuntaLayoutEffectEntranceWelcomeBinding entranceEffectInclude;

  @NonNull
  public final FrameLayout ffBottom;

  @NonNull
  public final SVGAImageView svgaBanner;

  private FragmentEffectTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout effectLayout, @NonNull TuibarrageUserNormalEnterBinding effectNormalLayout,
      @NonNull XuntaLayoutEffectEntranceWelcomeBinding entranceEffectInclude,
      @NonNull FrameLayout ffBottom, @NonNull SVGAImageView svgaBanner) {
    this.rootView = rootView;
    this.effectLayout = effectLayout;
    this.effectNormalLayout = effectNormalLayout;
    this.entranceEffectInclude = entranceEffectInclude;
    this.ffBottom = ffBottom;
    this.svgaBanner = svgaBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves the root unattached while letting a non-null parent provide its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_effect_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectTaskBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.effectLayout;
      FrameLayout effectLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectLayout == null) {
        break missingId;
      }

      id = R.id.effectNormalLayout;
      // Held as a plain View because it is the root of an included layout; its inner views are
      // resolved by TuibarrageUserNormalEnterBinding.
      View effectNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectNormalLayout == null) {
        break missingId;
      }
      // The nested bind runs before entranceEffectInclude is looked up. If the included layout is
      // missing one of its own children, the exception comes from the nested class, and later ids
      // here are never checked.
      TuibarrageUserNormalEnterBinding effectNormalLayout_binding = TuibarrageUserNormalEnterBinding.bind(effectNormalLayout);

      id = R.id.entranceEffectInclude;
      View entranceEffectInclude = ViewBindings.findChildViewById(rootView, id);
      if (entranceEffectInclude == null) {
        break missingId;
      }
      // Same delegation for the second include; its failure likewise surfaces as the nested
      // class's exception rather than the message below.
      XuntaLayoutEffectEntranceWelcomeBinding entranceEffectInclude_binding = XuntaLayoutEffectEntranceWelcomeBinding.bind(entranceEffectInclude);

      id = R.id.ff_bottom;
      FrameLayout ffBottom = ViewBindings.findChildViewById(rootView, id);
      if (ffBottom == null) {
        break missingId;
      }

      id = R.id.svga_banner;
      SVGAImageView svgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (svgaBanner == null) {
        break missingId;
      }

      // Both nested bindings are stored instead of their root views, so callers reach included
      // children through effectNormalLayout and entranceEffectInclude. The root cast to
      // ConstraintLayout can still throw ClassCastException.
      return new FragmentEffectTaskBinding((ConstraintLayout) rootView, effectLayout,
          effectNormalLayout_binding, entranceEffectInclude_binding, ffBottom, svgaBanner);
    }
    // Reached only when a direct lookup in this class fails; id then holds that view's id, such as
    // svga_banner if only the banner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
