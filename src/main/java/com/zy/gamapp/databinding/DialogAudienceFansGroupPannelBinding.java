/*
 * Wraps the views of the audience fans-group panel layout in one object, with a final, typed field
 * for each required view id, so callers reach each widget without their own lookups. Callers start
 * at either inflate overload, which builds the view tree and hands its root to bind. bind looks up
 * every required id in a fixed order and wraps the included layout1 view in its own nested
 * binding. It calls the private constructor only after all lookups succeed, so a returned instance
 * has every field set. If any id is absent, bind stops at the first missing one and throws.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.HaloHorizontalProgressBar;
import com.zy.gamlib.widgets.CustomTabLayout;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Fields are never reassigned,
 * so a binding keeps pointing at the views of the tree it was built from.
 */
public final class DialogAudienceFansGroupPannelBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed through getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFansPrivilege;

  @NonNull
  public final ViewPager fansViewPager;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivProgressView;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
   * references, so changing this one shows or hides a whole block at once. notJoinGroup works the
   * same way.
   */
  @NonNull
  public final Group joinGroup;

  @NonNull
  public final RadiusTextView layout;

  /**
   * This is not a plain view but the binding of an included layout. bind builds it from the view
   * found under the layout1 id, and that layout's widgets are reached through this object's own
   * fields.
   */
  @NonNull
  public final LayoutFansGroupTrimsBinding layout1;

  @NonNull
  public final LinearLayout llFansGroupPrivilege;

  @NonNull
  public final LinearLayout llFansGroupTask;

  @NonNull
  public final NestedScrollView nestScroller;

  @NonNull
  public final Group notJoinGroup;

  @NonNull
  public final RecyclerView obtainPrivilegeRcv;

  @NonNull
  public final HaloHorizontalProgressBar pbFansGroup;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvFansGroupCurrentLv;

  @NonNull
  public final TextView tvFansGroupNextLv;

  @NonNull
  public final TextView tvFansGroupNextLvTip;

  @NonNull
  public final TextView tvFansPrivilege;

  @NonNull
  public final TextView tvFansPrivilege1;

  @NonNull
  public final TextView tvFansPrivilege2;

  @NonNull
  public final TextView tvFansPrivilege3;

  @NonNull
  public final TextView tvFansPrivilege4;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupMember;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupTime;

  @NonNull
  public final TextView tvJoinFansGroup;

  /**
   * Stores each argument as given, with no lookups or checks. Every argument is non-null because
   * bind leaves before this call whenever a lookup returns null.
   */
  private DialogAudienceFansGroupPannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFansPrivilege, @NonNull ViewPager fansViewPager,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView ivAnchorHead,
      @NonNull ImageView ivFaq, @NonNull ImageView ivMyHead, @NonNull ImageView ivProgressView,
      @NonNull Group joinGroup, @NonNull RadiusTextView layout,
      @NonNull LayoutFansGroupTrimsBinding layout1, @NonNull LinearLayout llFansGroupPrivilege,
      @NonNull LinearLayout llFansGroupTask, @NonNull NestedScrollView nestScroller,
      @NonNull Group notJoinGroup, @NonNull RecyclerView obtainPrivilegeRcv,
      @NonNull HaloHorizontalProgressBar pbFansGroup, @NonNull CustomTabLayout tabLayout,
      @NonNull TextView tvFansGroupCurrentLv, @NonNull TextView tvFansGroupNextLv,
      @NonNull TextView tvFansGroupNextLvTip, @NonNull TextView tvFansPrivilege,
      @NonNull TextView tvFansPrivilege1, @NonNull TextView tvFansPrivilege2,
      @NonNull TextView tvFansPrivilege3, @NonNull TextView tvFansPrivilege4,
      @NonNull TextView tvGroupDesc, @NonNull TextView tvGroupMember, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupTime, @NonNull TextView tvJoinFansGroup) {
    this.rootView = rootView;
    this.clFansPrivilege = clFansPrivilege;
    this.fansViewPager = fansViewPager;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivAnchorHead = ivAnchorHead;
    this.ivFaq = ivFaq;
    this.ivMyHead = ivMyHead;
    this.ivProgressView = ivProgressView;
    this.joinGroup = joinGroup;
    this.layout = layout;
    this.layout1 = layout1;
    this.llFansGroupPrivilege = llFansGroupPrivilege;
    this.llFansGroupTask = llFansGroupTask;
    this.nestScroller = nestScroller;
    this.notJoinGroup = notJoinGroup;
    this.obtainPrivilegeRcv = obtainPrivilegeRcv;
    this.pbFansGroup = pbFansGroup;
    this.tabLayout = tabLayout;
    this.tvFansGroupCurrentLv = tvFansGroupCurrentLv;
    this.tvFansGroupNextLv = tvFansGroupNextLv;
    this.tvFansGroupNextLvTip = tvFansGroupNextLvTip;
    this.tvFansPrivilege = tvFansPrivilege;
    this.tvFansPrivilege1 = tvFansPrivilege1;
    this.tvFansPrivilege2 = tvFansPrivilege2;
    this.tvFansPrivilege3 = tvFansPrivilege3;
    this.tvFansPrivilege4 = tvFansPrivilege4;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupName = tvGroupName;
    this.tvGroupTime = tvGroupTime;
    this.tvJoinFansGroup = tvJoinFansGroup;
  }

  /**
   * Returns the same view that was passed to bind. It is the view a dialog or parent must display,
   * and every other field is one of its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static DialogAudienceFansGroupPannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceFansGroupPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the root by hand afterwards. The parent is
    // still given so the root gets layout params built for that parent's type. When attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_audience_fans_group_pannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id throws only after the root has already been
    // placed in the parent.
    return bind(root);
  }

  /**
   * Performs thirty-four lookups under rootView in a fixed order, from clFansPrivilege to
   * tvJoinFansGroup. It reaches the constructor only if every one returns a view.
   */
  @NonNull
  public static DialogAudienceFansGroupPannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The label lets any failed lookup jump straight past the return to the error path below. The
    // block can only be left by that jump or by the return at its end.
    missingId: {
      // id is set before each lookup, so at the break it holds the id that failed. For example, if
      // ivFaq is absent, the eight lookups before it succeed and id still equals R.id.ivFaq when
      // the block is left.
      id = R.id.clFansPrivilege;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. The assignment casts the result to the variable's type, so a view of another type
      // under this id throws ClassCastException here instead of breaking.
      ConstraintLayout clFansPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (clFansPrivilege == null) {
        break missingId;
      }

      id = R.id.fansViewPager;
      ViewPager fansViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fansViewPager == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivAnchorHead;
      ImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ivProgressView;
      ImageView ivProgressView = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressView == null) {
        break missingId;
      }

      id = R.id.joinGroup;
      // A Group is a View, so it is found and checked like any other entry in the sequence.
      Group joinGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinGroup == null) {
        break missingId;
      }

      id = R.id.layout;
      RadiusTextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Looked up as a plain View because it is the root of an included layout, which the next
      // step wraps in its own binding.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included view. It can throw for one of its
      // own missing ids before the remaining views here are checked.
      LayoutFansGroupTrimsBinding binding_layout1 = LayoutFansGroupTrimsBinding.bind(layout1);

      id = R.id.llFansGroupPrivilege;
      LinearLayout llFansGroupPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (llFansGroupPrivilege == null) {
        break missingId;
      }

      id = R.id.llFansGroupTask;
      LinearLayout llFansGroupTask = ViewBindings.findChildViewById(rootView, id);
      if (llFansGroupTask == null) {
        break missingId;
      }

      id = R.id.nestScroller;
      NestedScrollView nestScroller = ViewBindings.findChildViewById(rootView, id);
      if (nestScroller == null) {
        break missingId;
      }

      id = R.id.notJoinGroup;
      Group notJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (notJoinGroup == null) {
        break missingId;
      }

      id = R.id.obtainPrivilegeRcv;
      RecyclerView obtainPrivilegeRcv = ViewBindings.findChildViewById(rootView, id);
      if (obtainPrivilegeRcv == null) {
        break missingId;
      }

      id = R.id.pbFansGroup;
      HaloHorizontalProgressBar pbFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (pbFansGroup == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFansGroupCurrentLv;
      TextView tvFansGroupCurrentLv = ViewBindings.findChildViewById(rootView, id);
      if (tvFansGroupCurrentLv == null) {
        break missingId;
      }

      id = R.id.tvFansGroupNextLv;
      TextView tvFansGroupNextLv = ViewBindings.findChildViewById(rootView, id);
      if (tvFansGroupNextLv == null) {
        break missingId;
      }

      id = R.id.tvFansGroupNextLvTip;
      TextView tvFansGroupNextLvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFansGroupNextLvTip == null) {
        break missingId;
      }

      id = R.id.tvFansPrivilege;
      TextView tvFansPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvFansPrivilege == null) {
        break missingId;
      }

      id = R.id.tvFansPrivilege1;
      TextView tvFansPrivilege1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansPrivilege1 == null) {
        break missingId;
      }

      id = R.id.tvFansPrivilege2;
      TextView tvFansPrivilege2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansPrivilege2 == null) {
        break missingId;
      }

      id = R.id.tvFansPrivilege3;
      TextView tvFansPrivilege3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansPrivilege3 == null) {
        break missingId;
      }

      id = R.id.tvFansPrivilege4;
      TextView tvFansPrivilege4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansPrivilege4 == null) {
        break missingId;
      }

      id = R.id.tvGroupDesc;
      TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tvGroupMember;
      TextView tvGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMember == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupTime;
      TextView tvGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTime == null) {
        break missingId;
      }

      id = R.id.tvJoinFansGroup;
      TextView tvJoinFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFansGroup == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The nested binding, not the raw included
      // view, goes into the layout1 slot.
      return new DialogAudienceFansGroupPannelBinding((ConstraintLayout) rootView, clFansPrivilege,
          fansViewPager, imageView1, imageView2, imageView3, imageView4, imageView5, ivAnchorHead,
          ivFaq, ivMyHead, ivProgressView, joinGroup, layout, binding_layout1, llFansGroupPrivilege,
          llFansGroupTask, nestScroller, notJoinGroup, obtainPrivilegeRcv, pbFansGroup, tabLayout,
          tvFansGroupCurrentLv, tvFansGroupNextLv, tvFansGroupNextLvTip, tvFansPrivilege,
          tvFansPrivilege1, tvFansPrivilege2, tvFansPrivilege3, tvFansPrivilege4, tvGroupDesc,
          tvGroupMember, tvGroupName, tvGroupTime, tvJoinFansGroup);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the sequence stops at the first null. Views
    // later in the order are never checked in that call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
