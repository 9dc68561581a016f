/*
 * Binds the item_room_type_card layout, whose LinearLayout root wraps a single required image.
 * inflate creates the view and delegates to bind. bind fails with a NullPointerException naming
 * the id when that image is missing, and otherwise returns a binding whose two fields never
 * change.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 房间类型卡片条目布局绑定类
 */
public final class ItemRoomTypeCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated or passed-in view itself, not a child of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 房间类型卡片图片视图
   */
  @NonNull
  public final ImageView ivRoomTypeCard;

  private ItemRoomTypeCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoomTypeCard) {
    this.rootView = rootView;
    this.ivRoomTypeCard = ivRoomTypeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is created detached and then added to parent only on request, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_room_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeCardBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup that can fail, so the error message below can only name this id.
      id = R.id.ivRoomTypeCard;
      ImageView ivRoomTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTypeCard == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets past the image lookup and fails here with
      // ClassCastException.
      return new ItemRoomTypeCardBinding((LinearLayout) rootView, ivRoomTypeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
