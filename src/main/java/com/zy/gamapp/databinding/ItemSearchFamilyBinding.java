/*
 * Binds the item_search_family layout, a ConstraintLayout with two ShapeableImageViews, several
 * text views, a detail button, a spacer view and an included level component. inflate creates the
 * view and passes it to bind. bind looks up eight child ids in a fixed order and throws a
 * NullPointerException naming the first one missing. The view found for the level id is handed to
 * ComponentFamilyLevelBinding.bind, and the nested binding that comes back is stored as level. The
 * root serves both as rootView and as itemPanel.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView avatarDecorate;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView detailBtn;

  /**
   * Same object as rootView; bind casts the root rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout itemPanel;

  /**
   * A nested binding for the included layout, not a View itself. Its views are reached through
   * that binding's own members.
   */
  @NonNull
  public final ComponentFamilyLevelBinding level;

  /**
   * Kept as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View levelSpace;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvTag3;

  private ItemSearchFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView avatarDecorate,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView detailBtn,
      @NonNull ConstraintLayout itemPanel, @NonNull ComponentFamilyLevelBinding level,
      @NonNull View levelSpace, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvTag3) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarDecorate = avatarDecorate;
    this.content = content;
    this.detailBtn = detailBtn;
    this.itemPanel = itemPanel;
    this.level = level;
    this.levelSpace = levelSpace;
    this.title = title;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_search_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFamilyBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarDecorate;
      ShapeableImageView avatarDecorate = ViewBindings.findChildViewById(rootView, id);
      if (avatarDecorate == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detailBtn;
      AppCompatTextView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      // Cast between lookups. A root that is not a ConstraintLayout throws ClassCastException
      // here, after avatar through detailBtn have been found and before level is checked.
      ConstraintLayout itemPanel = (ConstraintLayout) rootView;

      id = R.id.level;
      // Found as a plain View first, so the null check can report R.id.level by name before the
      // nested bind runs.
      View levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }
      // Only reached with a non-null levelView. Any check this call makes belongs to
      // ComponentFamilyLevelBinding, not to the missingId block here.
      ComponentFamilyLevelBinding level = ComponentFamilyLevelBinding.bind(levelView);

      id = R.id.levelSpace;
      View levelSpace = ViewBindings.findChildViewById(rootView, id);
      if (levelSpace == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      AppCompatTextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already stored as itemPanel.
      return new ItemSearchFamilyBinding((ConstraintLayout) rootView, avatar, avatarDecorate,
          content, detailBtn, itemPanel, level, levelSpace, title, tvTag3);
    }
    // id holds whichever of the eight lookups failed. For example, it is R.id.title if avatar
    // through levelSpace were all found but title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
