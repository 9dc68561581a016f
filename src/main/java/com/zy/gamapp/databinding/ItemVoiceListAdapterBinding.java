/*
 * Collects the root ConstraintLayout and ten child views of a list item layout into one object.
 * Besides plain ImageViews and TextViews, the children include two RadiusTextView fields and a
 * MarginRightImageListView from imported widget packages. Both inflate overloads inflate the
 * layout detached, add it to the parent only when attachToParent is true, and then call bind. bind
 * searches below the root for each id in order, keeps the found views in locals, and calls the
 * private constructor only after all ten lookups succeed. When a view is missing, bind stops there
 * and throws a NullPointerException carrying that id's resource name.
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
import com.tencent.qcloud.tuicore.view.MarginRightImageListView;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVoiceListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RadiusTextView, so the view under bgView must be of that type or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RadiusTextView bgView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final MarginRightImageListView imgListView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVoiceLabel;

  @NonNull
  public final ImageView ivVoiceType;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final RadiusTextView tvHoldMicNumber;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvName;

  /**
   * Private; reached only from bind, with ten views that have passed the null checks.
   */
  private ItemVoiceListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView bgView, @NonNull ImageView imageView1,
      @NonNull MarginRightImageListView imgListView, @NonNull ImageView ivHead,
      @NonNull ImageView ivVoiceLabel, @NonNull ImageView ivVoiceType,
      @NonNull TextView tvFamilyName, @NonNull RadiusTextView tvHoldMicNumber,
      @NonNull TextView tvHotValue, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imageView1 = imageView1;
    this.imgListView = imgListView;
    this.ivHead = ivHead;
    this.ivVoiceLabel = ivVoiceLabel;
    this.ivVoiceType = ivVoiceType;
    this.tvFamilyName = tvFamilyName;
    this.tvHoldMicNumber = tvHoldMicNumber;
    this.tvHotValue = tvHotValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return parent rather
    // than the item root that bind expects.
    View root = inflater.inflate(R.layout.item_voice_list_adapter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null, this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceListAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // First lookup, so if bgView and tvName are both absent, the error names bgView.
      id = R.id.bgView;
      RadiusTextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imgListView;
      MarginRightImageListView imgListView = ViewBindings.findChildViewById(rootView, id);
      if (imgListView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVoiceLabel;
      ImageView ivVoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLabel == null) {
        break missingId;
      }

      id = R.id.ivVoiceType;
      ImageView ivVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceType == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvHoldMicNumber;
      RadiusTextView tvHoldMicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldMicNumber == null) {
        break missingId;
      }

      id = R.id.tvHotValue;
      TextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The arguments
      // must follow the constructor's parameter order, because several neighbouring parameters
      // share a type and would swap silently.
      return new ItemVoiceListAdapterBinding((ConstraintLayout) rootView, bgView, imageView1,
          imgListView, ivHead, ivVoiceLabel, ivVoiceType, tvFamilyName, tvHoldMicNumber, tvHotValue,
          tvName);
    }
    // id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
