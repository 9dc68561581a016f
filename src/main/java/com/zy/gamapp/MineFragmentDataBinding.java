/*
 * Holds one final reference for each view that the fragment_mine layout exposes, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. Those overloads hand R.layout.fragment_mine to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind. The instance that comes back is a
 * concrete subclass supplied through the data binding library; this class only stores the views
 * that the subclass passes to its constructor. The fields are fixed at construction, so callers
 * can read them after inflation but cannot repoint them.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Left abstract: the ViewDataBinding methods such as executeBindings and setVariable are
 * implemented by the subclass, which also decides which array slot feeds each field below.
 */
public abstract class MineFragmentDataBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every field in this block is final and annotated non-null, so each is set exactly once, by
     * the constructor. The annotations are not checked at run time, so a null passed in would only
     * show up later, when that field is used.
     */
    @NonNull
    public final com.zy.gamapp.widgets.BannerView bannerView;
    @NonNull
    public final android.widget.TextView buyVipBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout charmItem;
    @NonNull
    public final android.widget.TextView charmLevelTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEntrance2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNewUserSign;
    @NonNull
    public final android.widget.LinearLayout editInfoItem;
    @NonNull
    public final android.widget.TextView editPersonalInformation;
    @NonNull
    public final android.widget.LinearLayout familyItem;
    @NonNull
    public final android.widget.ImageView firstCharge;
    @NonNull
    public final android.widget.ImageView frameImg;
    @NonNull
    public final android.widget.LinearLayout friendLayout;
    @NonNull
    public final android.widget.TextView friendNumber;
    /**
     * Typed as AvatarPanel from the uikit svga package rather than ImageView. If the view class of
     * head_img changes in the layout, this type and the matching cast in the subclass must change
     * with it.
     */
    @NonNull
    public final com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel headImg;
    @NonNull
    public final android.widget.ImageView headStatusIv;
    @NonNull
    public final android.widget.TextView headStatusTv;
    @NonNull
    public final android.widget.ImageView hongbaoImg;
    @NonNull
    public final android.widget.LinearLayout iLikeLayout;
    @NonNull
    public final android.widget.ImageView idIv;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView4;
    /**
     * imageView5 is the only ShapeableImageView among the numbered image fields. The subclass
     * casts its slot to that type, so the layout element must stay a ShapeableImageView or the
     * cast fails.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageView5;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.LinearLayout incomeItem;
    @NonNull
    public final android.widget.LinearLayout inviteItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemDressUp;
    @NonNull
    public final android.widget.ImageView ivCopy;
    @NonNull
    public final android.widget.ImageView ivDressIcon;
    @NonNull
    public final android.widget.ImageView ivDrillIcon;
    /**
     * Despite the iv prefix this is a TextView; go by the declared type when using it.
     */
    @NonNull
    public final android.widget.TextView ivDrillLabel;
    @NonNull
    public final android.widget.ImageView ivNickState;
    @NonNull
    public final android.widget.ImageView ivNobleIcon;
    @NonNull
    public final android.widget.ImageView ivTaskIcon;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llDrillEntrance;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPrivilegeEntrance;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout medalWallLl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuRcv;
    @NonNull
    public final android.widget.TextView myLikedNumber;
    /**
     * Held as a bare View, so only View-level operations such as visibility are available on it
     * without a cast.
     */
    @NonNull
    public final android.view.View newTaskTip;
    @NonNull
    public final android.widget.TextView nicknameTv;
    @NonNull
    public final android.widget.LinearLayout rechargeItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout richItem;
    @NonNull
    public final android.widget.TextView richLevelTv;
    @NonNull
    public final android.widget.TextView signBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout signLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView signRcv;
    /**
     * Despite its name this is a NestedScrollView, and the subclass fills it from slot 0, the
     * layout's root view.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView smartRefreshLayout;
    @NonNull
    public final com.zy.gamapp.widgets.CustomCommonTabLayout tabLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskItem;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView tvMedalWall;
    @NonNull
    public final android.widget.TextView tvTask;
    @NonNull
    public final android.widget.TextView userId;
    @NonNull
    public final android.widget.TextView vipRewardDesTv;
    @NonNull
    public final android.widget.TextView vipRewardNumTv;
    @NonNull
    public final android.widget.TextView vipSignBtn;
    @NonNull
    public final android.widget.ImageView vipSignIcon;
    @NonNull
    public final android.widget.ImageView vipSignTipIv;
    @NonNull
    public final android.widget.LinearLayout whoLikeMeLayout;
    @NonNull
    public final android.widget.TextView whoLikeMeNumber;
    @NonNull
    public final android.widget.LinearLayout whoLookedMeLayout;
    @NonNull
    public final android.widget.TextView whoLookedMeNumber;
  /**
   * Parameter order is positional and must match the argument list the subclass passes, one view
   * per field. Swapping two parameters of the same type, such as two TextViews, would still
   * compile but would wire the wrong views. _localFieldCount is the number of observable slots
   * handed to the base class; fragment_mine's subclass passes 0.
   */
  public MineFragmentDataBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull com.zy.gamapp.widgets.BannerView bannerView,
      @NonNull android.widget.TextView buyVipBtn,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout charmItem,
      @NonNull android.widget.TextView charmLevelTv,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clEntrance2,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clNewUserSign,
      @NonNull android.widget.LinearLayout editInfoItem,
      @NonNull android.widget.TextView editPersonalInformation,
      @NonNull android.widget.LinearLayout familyItem, @NonNull android.widget.ImageView firstCharge,
      @NonNull android.widget.ImageView frameImg, @NonNull android.widget.LinearLayout friendLayout,
      @NonNull android.widget.TextView friendNumber,
      @NonNull com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel headImg,
      @NonNull android.widget.ImageView headStatusIv,
      @NonNull android.widget.TextView headStatusTv, @NonNull android.widget.ImageView hongbaoImg,
      @NonNull android.widget.LinearLayout iLikeLayout, @NonNull android.widget.ImageView idIv,
      @NonNull android.widget.ImageView imageView1, @NonNull android.widget.ImageView imageView2,
      @NonNull android.widget.ImageView imageView4,
      @NonNull com.google.android.material.imageview.ShapeableImageView imageView5,
      @NonNull android.widget.ImageView imageView6, @NonNull android.widget.ImageView imageView7,
      @NonNull android.widget.LinearLayout incomeItem,
      @NonNull android.widget.LinearLayout inviteItem,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout itemDressUp,
      @NonNull android.widget.ImageView ivCopy, @NonNull android.widget.ImageView ivDressIcon,
      @NonNull android.widget.ImageView ivDrillIcon, @NonNull android.widget.TextView ivDrillLabel,
      @NonNull android.widget.ImageView ivNickState,
      @NonNull android.widget.ImageView ivNobleIcon,
      @NonNull android.widget.ImageView ivTaskIcon, @NonNull android.widget.ImageView ivVip,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout layout2,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout llDrillEntrance,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout llPrivilegeEntrance,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout medalWallLl,
      @NonNull androidx.recyclerview.widget.RecyclerView menuRcv,
      @NonNull android.widget.TextView myLikedNumber, @NonNull android.view.View newTaskTip,
      @NonNull android.widget.TextView nicknameTv,
      @NonNull android.widget.LinearLayout rechargeItem,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout richItem,
      @NonNull android.widget.TextView richLevelTv, @NonNull android.widget.TextView signBtn,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout signLayout,
      @NonNull androidx.recyclerview.widget.RecyclerView signRcv,
      @NonNull androidx.core.widget.NestedScrollView smartRefreshLayout,
      @NonNull com.zy.gamapp.widgets.CustomCommonTabLayout tabLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout taskItem,
      @NonNull android.widget.TextView textView1, @NonNull android.widget.TextView textView2,
      @NonNull android.widget.TextView textView4, @NonNull android.widget.TextView tvMedalWall,
      @NonNull android.widget.TextView tvTask, @NonNull android.widget.TextView userId,
      @NonNull android.widget.TextView vipRewardDesTv,
      @NonNull android.widget.TextView vipRewardNumTv,
      @NonNull android.widget.TextView vipSignBtn, @NonNull android.widget.ImageView vipSignIcon,
      @NonNull android.widget.ImageView vipSignTipIv,
      @NonNull android.widget.LinearLayout whoLikeMeLayout,
      @NonNull android.widget.TextView whoLikeMeNumber,
      @NonNull android.widget.LinearLayout whoLookedMeLayout,
      @NonNull android.widget.TextView whoLookedMeNumber) {
    // The base constructor must run first, receiving the component, the root view and the
    // observable-slot count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is copied straight into its same-named field; nothing is validated or
    // transformed.
    this.bannerView = bannerView;
    this.buyVipBtn = buyVipBtn;
    this.charmItem = charmItem;
    this.charmLevelTv = charmLevelTv;
    this.clEntrance2 = clEntrance2;
    this.clNewUserSign = clNewUserSign;
    this.editInfoItem = editInfoItem;
    this.editPersonalInformation = editPersonalInformation;
    this.familyItem = familyItem;
    this.firstCharge = firstCharge;
    this.frameImg = frameImg;
    this.friendLayout = friendLayout;
    this.friendNumber = friendNumber;
    this.headImg = headImg;
    this.headStatusIv = headStatusIv;
    this.headStatusTv = headStatusTv;
    this.hongbaoImg = hongbaoImg;
    this.iLikeLayout = iLikeLayout;
    this.idIv = idIv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.incomeItem = incomeItem;
    this.inviteItem = inviteItem;
    this.itemDressUp = itemDressUp;
    this.ivCopy = ivCopy;
    this.ivDressIcon = ivDressIcon;
    this.ivDrillIcon = ivDrillIcon;
    this.ivDrillLabel = ivDrillLabel;
    this.ivNickState = ivNickState;
    this.ivNobleIcon = ivNobleIcon;
    this.ivTaskIcon = ivTaskIcon;
    this.ivVip = ivVip;
    this.layout2 = layout2;
    this.llDrillEntrance = llDrillEntrance;
    this.llPrivilegeEntrance = llPrivilegeEntrance;
    this.medalWallLl = medalWallLl;
    this.menuRcv = menuRcv;
    this.myLikedNumber = myLikedNumber;
    this.newTaskTip = newTaskTip;
    this.nicknameTv = nicknameTv;
    this.rechargeItem = rechargeItem;
    this.richItem = richItem;
    this.richLevelTv = richLevelTv;
    this.signBtn = signBtn;
    this.signLayout = signLayout;
    this.signRcv = signRcv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.taskItem = taskItem;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvMedalWall = tvMedalWall;
    this.tvTask = tvTask;
    this.userId = userId;
    this.vipRewardDesTv = vipRewardDesTv;
    this.vipRewardNumTv = vipRewardNumTv;
    this.vipSignBtn = vipSignBtn;
    this.vipSignIcon = vipSignIcon;
    this.vipSignTipIv = vipSignTipIv;
    this.whoLikeMeLayout = whoLikeMeLayout;
    this.whoLikeMeNumber = whoLikeMeNumber;
    this.whoLookedMeLayout = whoLookedMeLayout;
    this.whoLookedMeNumber = whoLookedMeNumber;
  }

  /**
   * The shortest factory: it inflates fragment_mine with the default component and no parent,
   * through the two-argument overload. The root view therefore gets no layout parameters from a
   * container.
   */
  @NonNull
  public static MineFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component. root may be null, and
   * attachToRoot only has an effect when a root is given.
   */
  @NonNull
  public static MineFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It takes an explicit component, which may be null, and passes everything
   * straight to inflateInternal with the fragment_mine layout id; that call both inflates the
   * layout and builds the binding over it.
   */
  @NonNull
  @Deprecated
  public static MineFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentDataBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static MineFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentDataBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine, using the default component.
   */
  public static MineFragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The inner call is ViewDataBinding's static bind with the order (component, view, layout id),
    // not this class's overload. Its result is cast, so a binding of another class would throw
    // ClassCastException here.
    return (MineFragmentDataBinding)bind(component, view, R.layout.fragment_mine);
  }
}
