/*
 * Binds the item_intimacy_level layout to typed fields. The inflate overloads create the view tree
 * and pass its root to bind, which resolves the six required children in order, takes the root
 * itself as itemView, and builds the binding. A missing child stops bind with a
 * NullPointerException naming that id, so callers either get a complete binding or an exception,
 * never a partly filled one. Both inflate overloads end in bind, so inflating and wrapping an
 * existing view follow the same checks.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 亲密度等级项的视图绑定类。
 */
public final class ItemIntimacyLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;  // 根视图，即亲密度等级项的相对布局

  @NonNull
  public final ImageView iconIv;  // 图标视图

  @NonNull
  public final RelativeLayout itemView;  // 视图容器

  @NonNull
  public final ImageView levelIndicator;  // 等级指示器视图

  @NonNull
  public final RelativeLayout levelRl;  // 等级相对布局视图

  @NonNull
  public final TextView levelTv;  // 等级文本视图

  @NonNull
  public final TextView requireTv;  // 需求文本视图

  @NonNull
  public final ConstraintLayout rewardCl;  // 奖励约束布局视图

  @NonNull
  public final TextView rewardTv;  // 奖励文本视图

  private ItemIntimacyLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconIv,
      @NonNull RelativeLayout itemView, @NonNull ImageView levelIndicator,
      @NonNull RelativeLayout levelRl, @NonNull TextView levelTv, @NonNull TextView requireTv,
      @NonNull ConstraintLayout rewardCl, @NonNull TextView rewardTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.itemView = itemView;
    this.levelIndicator = levelIndicator;
    this.levelRl = levelRl;
    this.levelTv = levelTv;
    this.requireTv = requireTv;
    this.rewardCl = rewardCl;
    this.rewardTv = rewardTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 膨胀出ItemIntimacyLevelBinding实例。
   * @param inflater 布局膨胀器
   * @return ItemIntimacyLevelBinding实例
   */
  @NonNull
  public static ItemIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the result is a detached root whose layout attributes were
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * 膨胀出ItemIntimacyLevelBinding实例。
   * @param inflater 布局膨胀器
   * @param parent 父视图组
   * @param attachToParent 是否将新膨胀的视图附加到父视图组上
   * @return ItemIntimacyLevelBinding实例
   */
  @NonNull
  public static ItemIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // that parent type without adding it. The explicit addView then attaches only on request, and
    // it throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_intimacy_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定已存在的视图到一个ItemIntimacyLevelBinding实例。
   * @param rootView 要绑定的视图
   * @return ItemIntimacyLevelBinding实例
   */
  @NonNull
  public static ItemIntimacyLevelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so the code after the labelled block can
    // report exactly which view was not found.
    int id;
    missingId: {
      // Lookups run in this order. When several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // The root doubles as itemView, so no lookup is needed. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.level_indicator;
      ImageView levelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (levelIndicator == null) {
        break missingId;
      }

      id = R.id.level_rl;
      RelativeLayout levelRl = ViewBindings.findChildViewById(rootView, id);
      if (levelRl == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.require_tv;
      TextView requireTv = ViewBindings.findChildViewById(rootView, id);
      if (requireTv == null) {
        break missingId;
      }

      id = R.id.reward_cl;
      ConstraintLayout rewardCl = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and itemView return the same
      // RelativeLayout object.
      return new ItemIntimacyLevelBinding((RelativeLayout) rootView, iconIv, itemView,
          levelIndicator, levelRl, levelTv, requireTv, rewardCl, rewardTv);
    }
    // Only reached through a break, when id names the missing view. getResourceName turns it into
    // a readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
