/*
 * Binds the audience fans-member dialog layout, whose root is a FrameLayout, to a set of final,
 * typed fields. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * fourteen ids in order and wraps the included layout1 view in a nested trims binding. Only after
 * every lookup succeeds does bind call the private constructor, so callers either get a fully
 * populated object or an exception naming the first missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.CustomSegmentTabLayout;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.gamlib.widgets.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, and every field is final, so the binding stays tied to the
 * tree it was created from.
 */
public final class DialogAudienceFansMemberBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout, so a root of another type fails with a
   * ClassCastException before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Both layout and tvAge use the same rounded-text widget type, and bind requires the view under
   * each id to be that type.
   */
  @NonNull
  public final RadiusTextView layout;

  /**
   * Holds the binding of an included layout rather than a view. It is built in bind from the view
   * found under the layout1 id.
   */
  @NonNull
  public final LayoutFansGroupTrimsBinding layout1;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final CustomSegmentTabLayout tabLayout;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRomantic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private DialogAudienceFansMemberBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull RadiusTextView layout, @NonNull LayoutFansGroupTrimsBinding layout1,
      @NonNull ShadowLayout shadowLayout, @NonNull CustomSegmentTabLayout tabLayout,
      @NonNull RadiusTextView tvAge, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvRankNum, @NonNull TextView tvRomantic, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.layout1 = layout1;
    this.shadowLayout = shadowLayout;
    this.tabLayout = tabLayout;
    this.tvAge = tvAge;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvRomantic = tvRomantic;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudienceFansMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceFansMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent is used only for layout params, and
    // the view is added by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audience_fans_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogAudienceFansMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so when a lookup returns null the break leaves id
    // holding exactly that view's id for the message below.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      RadiusTextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Fetched as a plain View because it is the root of an included layout. The next step wraps
      // it in that layout's own binding, whose bind may throw for ids missing inside it.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      LayoutFansGroupTrimsBinding binding_layout1 = LayoutFansGroupTrimsBinding.bind(layout1);

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomSegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAge;
      RadiusTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvRomantic;
      TextView tvRomantic = ViewBindings.findChildViewById(rootView, id);
      if (tvRomantic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The nested binding fills the
      // layout1 slot.
      return new DialogAudienceFansMemberBinding((FrameLayout) rootView, clBottom, ivBack, ivIcon,
          layout, binding_layout1, shadowLayout, tabLayout, tvAge, tvDes, tvName, tvRankNum,
          tvRomantic, tvTitle, viewPager);
    }
    // getResourceName turns the failing id into its full resource name, so the error names the
    // first view that was not found. Later views in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
