/*
 * Wraps one inflated item_nearby_v2 tree and exposes its ConstraintLayout root and twenty-two
 * required child views as final public fields, so callers read them without repeated lookups.
 * inflate builds the tree from the layout resource, optionally adds it to a parent, and hands it
 * to bind. bind resolves each child by id and calls the private constructor only when every lookup
 * succeeded. The binding holds nothing but these references, so an instance stays tied to the one
 * tree it was bound from.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamapp.widgets.NearbyImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNearbyV2Binding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming view to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind throws before
   * reaching the constructor if any lookup returns null.
   */
  public final AppCompatTextView ageTv;

  public final AppCompatImageView genderIv;

  public final LinearLayoutCompat genderTv;

  public final ImageView goddessIv;

  public final ShapeableImageView ivHead;

  public final ImageView ivLike;

  public final ImageView ivLiving;

  public final ImageView ivReal;

  public final ImageView ivVip;

  public final FrameLayout layout;

  public final SVGAImageView liveSvga;

  public final LinearLayout llHi;

  public final NearbyImageView nearbyIv;

  public final ImageView onlineIv;

  public final TextView tvAddress;

  public final AppCompatTextView tvAreaTag;

  public final AppCompatTextView tvHeight;

  public final AppCompatTextView tvJobTag;

  public final TextView tvLiving;

  public final TextView tvLke;

  public final TextView tvName;

  public final TextView tvSignature;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references.
   */
  private ItemNearbyV2Binding(ConstraintLayout rootView, AppCompatTextView ageTv,
      AppCompatImageView genderIv, LinearLayoutCompat genderTv,
      ImageView goddessIv, ShapeableImageView ivHead, ImageView ivLike,
      ImageView ivLiving, ImageView ivReal, ImageView ivVip,
      FrameLayout layout, SVGAImageView liveSvga, LinearLayout llHi,
      NearbyImageView nearbyIv, ImageView onlineIv, TextView tvAddress,
      AppCompatTextView tvAreaTag, AppCompatTextView tvHeight,
      AppCompatTextView tvJobTag, TextView tvLiving, TextView tvLke,
      TextView tvName, TextView tvSignature) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.genderIv = genderIv;
    this.genderTv = genderTv;
    this.goddessIv = goddessIv;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivLiving = ivLiving;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.layout = layout;
    this.liveSvga = liveSvga;
    this.llHi = llHi;
    this.nearbyIv = nearbyIv;
    this.onlineIv = onlineIv;
    this.tvAddress = tvAddress;
    this.tvAreaTag = tvAreaTag;
    this.tvHeight = tvHeight;
    this.tvJobTag = tvJobTag;
    this.tvLiving = tvLiving;
    this.tvLke = tvLke;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no parent-derived layout params and stays detached until the
   * caller adds it.
   */
  public static ItemNearbyV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand, so the returned view is the item
   * root rather than the parent, while passing parent still lets LayoutInflater build layout
   * params from it. With attachToParent true, parent must be non-null because addView is called on
   * it.
   */
  public static ItemNearbyV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nearby_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNearbyV2Binding bind(View rootView) {
    // Declared outside the labeled block so its last value survives a break and names the view
    // that was not found.
    int id;
    // Any break skips the return and falls through to the error path; only a run where all lookups
    // succeed reaches the constructor.
    missingId: {
      // id is set before each lookup, so a failed check leaves it on that view. Example: if ageTv
      // and genderIv are found but gender_tv is not, the third check breaks with id equal to
      // R.id.gender_tv and nothing later is looked up.
      id = R.id.ageTv;
      AppCompatTextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.genderIv;
      AppCompatImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      LinearLayoutCompat genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.goddess_iv;
      ImageView goddessIv = ViewBindings.findChildViewById(rootView, id);
      if (goddessIv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.liveSvga;
      SVGAImageView liveSvga = ViewBindings.findChildViewById(rootView, id);
      if (liveSvga == null) {
        break missingId;
      }

      id = R.id.ll_hi;
      LinearLayout llHi = ViewBindings.findChildViewById(rootView, id);
      if (llHi == null) {
        break missingId;
      }

      id = R.id.nearby_iv;
      NearbyImageView nearbyIv = ViewBindings.findChildViewById(rootView, id);
      if (nearbyIv == null) {
        break missingId;
      }

      id = R.id.online_iv;
      ImageView onlineIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineIv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAreaTag;
      AppCompatTextView tvAreaTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTag == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvJobTag;
      AppCompatTextView tvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_lke;
      TextView tvLke = ViewBindings.findChildViewById(rootView, id);
      if (tvLke == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The cast runs only after all twenty-two children were found, so a root of another type
      // surfaces as ClassCastException rather than the missing-id exception.
      return new ItemNearbyV2Binding((ConstraintLayout) rootView, ageTv, genderIv, genderTv,
          goddessIv, ivHead, ivLike, ivLiving, ivReal, ivVip, layout, liveSvga, llHi, nearbyIv,
          onlineIv, tvAddress, tvAreaTag, tvHeight, tvJobTag, tvLiving, tvLke, tvName, tvSignature);
    }
    // Converts the numeric id to its full resource name so the message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
