/*
 * Binds the lucky bag layout, whose root is a LinearLayoutCompat holding text fields, a progress
 * area and an SVGAImageView. inflate hands the new view to bind, which looks up the six children
 * by id in a fixed order. The first one it does not find stops the lookups and raises an error
 * that names it, so an object is built only when all six are present.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFamilyLuckyBagBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final View bottomItem;

  public final AppCompatTextView luckyBagContent;

  public final View luckyBagProgressBar;

  public final LinearLayout progressContainer;

  public final SVGAImageView svgaImageView;

  public final AppCompatTextView timeContent;

  private LayoutFamilyLuckyBagBinding(LinearLayoutCompat rootView,
      View bottomItem, AppCompatTextView luckyBagContent,
      View luckyBagProgressBar, LinearLayout progressContainer,
      SVGAImageView svgaImageView, AppCompatTextView timeContent) {
    this.rootView = rootView;
    this.bottomItem = bottomItem;
    this.luckyBagContent = luckyBagContent;
    this.luckyBagProgressBar = luckyBagProgressBar;
    this.progressContainer = progressContainer;
    this.svgaImageView = svgaImageView;
    this.timeContent = timeContent;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutFamilyLuckyBagBinding inflate(LayoutInflater inflater) {
    // Creates a detached view tree with no parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  public static LayoutFamilyLuckyBagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, and the explicit addView
    // below does it instead. The parent is still used to build layout params, and a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_family_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFamilyLuckyBagBinding bind(View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.bottomItem;
      // bottomItem and luckyBagProgressBar are kept as plain View with no cast, so any view type
      // under those ids is accepted, while the other four children are cast and throw
      // ClassCastException on a type mismatch.
      View bottomItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomItem == null) {
        break missingId;
      }

      id = R.id.luckyBagContent;
      AppCompatTextView luckyBagContent =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (luckyBagContent == null) {
        break missingId;
      }

      id = R.id.luckyBagProgressBar;
      View luckyBagProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (luckyBagProgressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.timeContent;
      AppCompatTextView timeContent =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here, after all lookups, so a root of another type
      // fails only once every child has been found.
      return new LayoutFamilyLuckyBagBinding((LinearLayoutCompat) rootView, bottomItem,
          luckyBagContent, luckyBagProgressBar, progressContainer, svgaImageView, timeContent);
    }
    // For example, if the first five children resolve but timeContent does not, id still holds
    // R.id.timeContent and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
