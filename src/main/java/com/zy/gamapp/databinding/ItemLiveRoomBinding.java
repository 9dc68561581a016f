/*
 * Binds the item_live_room layout, a ConstraintLayout root with nine required children, to typed
 * fields: four ImageViews, three TextViews, an AnchorLiveMsgView and a RadiusTextView. inflate
 * creates the tree and passes it to bind, which resolves the children one by one and builds the
 * binding only after all nine are found. Field names are camelCase forms of the layout IDs,
 * including bgIv from bg_iv.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivPk;

  /**
   * Typed as AnchorLiveMsgView, so the view under R.id.levelTv must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final AnchorLiveMsgView levelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  /**
   * Holds the child with R.id.tvFollow, which bind casts to the library's RadiusTextView.
   */
  @NonNull
  public final RadiusTextView tvFollow;

  private ItemLiveRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView cityTv, @NonNull ImageView coverIv, @NonNull ImageView ivLabel,
      @NonNull ImageView ivPk, @NonNull AnchorLiveMsgView levelTv, @NonNull TextView nameTv,
      @NonNull TextView numberTv, @NonNull RadiusTextView tvFollow) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.cityTv = cityTv;
    this.coverIv = coverIv;
    this.ivLabel = ivLabel;
    this.ivPk = ivPk;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent for layout params but never attaches. attachToParent true relies on
    // addView and so on a non-null parent.
    View root = inflater.inflate(R.layout.item_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The lookup order is bg_iv, cityTv, coverIv, ivLabel, ivPk, levelTv, nameTv, numberTv,
    // tvFollow. For example, if only ivPk is missing, the first four succeed, id is R.id.ivPk at
    // the break and the last four are never looked up.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivPk;
      ImageView ivPk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.levelTv;
      AnchorLiveMsgView levelTv = (AnchorLiveMsgView) ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RadiusTextView tvFollow = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, and the root must be a
      // ConstraintLayout for the cast.
      return new ItemLiveRoomBinding((ConstraintLayout) rootView, bgIv, cityTv, coverIv, ivLabel,
          ivPk, levelTv, nameTv, numberTv, tvFollow);
    }
    // The message reports the resource name of whichever ID caused the break, for instance the
    // ivPk entry in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
