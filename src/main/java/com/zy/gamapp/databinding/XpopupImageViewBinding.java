/*
 * Wraps the xpopup_image_view layout, whose root FrameLayout also serves as its container, and
 * exposes its pager, photo container, placeholder and two text views as final fields. Callers
 * either inflate the layout, optionally adding it to a parent, or bind a root that is already
 * inflated. Both paths end in bind, which looks up every child and either builds the binding or
 * throws with the name of the first missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.lxj.xpopup.widget.BlankView;
import com.lxj.xpopup.widget.HackyViewPager;
import com.lxj.xpopup.widget.PhotoViewContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XpopupImageViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, because bind casts the one root for both.
   */
  public final FrameLayout container;

  public final HackyViewPager pager;

  public final PhotoViewContainer photoViewContainer;

  public final BlankView placeholderView;

  public final TextView tvPagerIndicator;

  public final TextView tvSave;

  private XpopupImageViewBinding(FrameLayout rootView, FrameLayout container,
      HackyViewPager pager, PhotoViewContainer photoViewContainer,
      BlankView placeholderView, TextView tvPagerIndicator,
      TextView tvSave) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
    this.photoViewContainer = photoViewContainer;
    this.placeholderView = placeholderView;
    this.tvPagerIndicator = tvPagerIndicator;
    this.tvSave = tvSave;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static XpopupImageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XpopupImageViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the add is
    // done explicitly below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xpopup_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupImageViewBinding bind(View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.photoViewContainer;
      PhotoViewContainer photoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoViewContainer == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      BlankView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.tv_pager_indicator;
      TextView tvPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new XpopupImageViewBinding((FrameLayout) rootView, container, pager,
          photoViewContainer, placeholderView, tvPagerIndicator, tvSave);
    }
    // Reached only through a break. For example, if pager and tv_save are both absent, the message
    // names pager because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
