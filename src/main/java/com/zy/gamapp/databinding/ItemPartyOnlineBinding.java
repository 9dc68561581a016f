/*
 * Binds the item_party_online layout, whose root is a LinearLayout, to five typed child views.
 * Inflation goes through bind, which resolves the avatar panel, the name text and three
 * RadiusTextView labels in a fixed order. The binding is created only when all five are found;
 * otherwise bind throws, naming the first missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ItemPartyOnlineBinding implements ViewBinding {
  /**
   * The LinearLayout root; getRoot returns this same object, so a caller that adds it to a parent
   * is moving the bound tree itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarPanel ivItemAvatar;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final RadiusTextView tvLevel;

  @NonNull
  public final RadiusTextView tvRole;

  private ItemPartyOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarPanel ivItemAvatar, @NonNull RadiusTextView tvAge,
      @NonNull TextView tvItemName, @NonNull RadiusTextView tvLevel,
      @NonNull RadiusTextView tvRole) {
    this.rootView = rootView;
    this.ivItemAvatar = ivItemAvatar;
    this.tvAge = tvAge;
    this.tvItemName = tvItemName;
    this.tvLevel = tvLevel;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent only after inflation, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.item_party_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyOnlineBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Ids here mix naming styles: iv_item_avatar, tv_age, tv_item_name and tv_level are snake
      // case while tvRole is not, yet each is stored in the camel-case field shown.
      id = R.id.iv_item_avatar;
      AvatarPanel ivItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      RadiusTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      RadiusTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // tvRole is checked last, so when it is the only view missing, the four earlier lookups have
      // already run before the throw.
      id = R.id.tvRole;
      RadiusTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other root type throws ClassCastException even
      // when every child was found.
      return new ItemPartyOnlineBinding((LinearLayout) rootView, ivItemAvatar, tvAge, tvItemName,
          tvLevel, tvRole);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
