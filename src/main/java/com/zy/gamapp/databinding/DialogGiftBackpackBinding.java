/*
 * Wraps the views of the dialog_gift_backpack layout in one object whose public fields give typed
 * access to twenty-nine child views plus the root. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated tree to bind. Both paths end in bind,
 * which looks up every required child by id, stops at the first one it cannot find, and otherwise
 * hands all of them to the private constructor. The binding holds references into the inflated
 * tree rather than copies, and keeps no other state.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zy.gamapp.widgets.FamilyGiftMemberHeadListView;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private; every public field has
 * therefore been checked for null before the object is built, which is what the NonNull
 * annotations on the fields rely on.
 */
public final class DialogGiftBackpackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy ViewBinding; bind casts it to
   * ConstraintLayout, so a root of any other ViewGroup type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor; it points at a view inside the
   * inflated tree, so changing it through this field changes what the layout shows.
   */
  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final ImageView bigBannerIv;

  @NonNull
  public final ConstraintLayout clDrillInfo;

  @NonNull
  public final FamilyGiftMemberHeadListView familyBanner;

  @NonNull
  public final RadiusTextView familyBgView;

  @NonNull
  public final TextView familyClickTv;

  @NonNull
  public final ConstraintLayout familyLayout;

  @NonNull
  public final TextView familyMemberNameTv;

  @NonNull
  public final TextView familyMemberTv;

  @NonNull
  public final LinearLayout familyRcvLayout;

  @NonNull
  public final TextView giftCloseTv;

  @NonNull
  public final ImageView ivDrillLevel;

  @NonNull
  public final ImageView ivEggDes;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLiveProgramBack;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final FrameLayout liveProgramLayout;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RecyclerView micUserRcv;

  @NonNull
  public final ConstraintLayout partyLayout;

  @NonNull
  public final ProgressBar progressBarDrill;

  @NonNull
  public final LinearLayout roomLiverLayout;

  @NonNull
  public final RadiusTextView selectAllMic;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDrillTips;

  @NonNull
  public final TextView tvLiveProgramName;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the arguments as given, with no checks of its own, because bind has already rejected
   * nulls. Adding a view means adding a field, a parameter here and a lookup in bind, with the
   * argument order in bind's return kept in step.
   */
  private DialogGiftBackpackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerIv,
      @NonNull ImageView bigBannerIv, @NonNull ConstraintLayout clDrillInfo,
      @NonNull FamilyGiftMemberHeadListView familyBanner, @NonNull RadiusTextView familyBgView,
      @NonNull TextView familyClickTv, @NonNull ConstraintLayout familyLayout,
      @NonNull TextView familyMemberNameTv, @NonNull TextView familyMemberTv,
      @NonNull LinearLayout familyRcvLayout, @NonNull TextView giftCloseTv,
      @NonNull ImageView ivDrillLevel, @NonNull ImageView ivEggDes, @NonNull ImageView ivHead,
      @NonNull ImageView ivLiveProgramBack, @NonNull TextView liveName,
      @NonNull FrameLayout liveProgramLayout, @NonNull LinearLayout llBackground,
      @NonNull RecyclerView micUserRcv, @NonNull ConstraintLayout partyLayout,
      @NonNull ProgressBar progressBarDrill, @NonNull LinearLayout roomLiverLayout,
      @NonNull RadiusTextView selectAllMic, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView textView, @NonNull TextView tvDrillTips, @NonNull TextView tvLiveProgramName,
      @NonNull TextView tvNextLevel, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.bigBannerIv = bigBannerIv;
    this.clDrillInfo = clDrillInfo;
    this.familyBanner = familyBanner;
    this.familyBgView = familyBgView;
    this.familyClickTv = familyClickTv;
    this.familyLayout = familyLayout;
    this.familyMemberNameTv = familyMemberNameTv;
    this.familyMemberTv = familyMemberTv;
    this.familyRcvLayout = familyRcvLayout;
    this.giftCloseTv = giftCloseTv;
    this.ivDrillLevel = ivDrillLevel;
    this.ivEggDes = ivEggDes;
    this.ivHead = ivHead;
    this.ivLiveProgramBack = ivLiveProgramBack;
    this.liveName = liveName;
    this.liveProgramLayout = liveProgramLayout;
    this.llBackground = llBackground;
    this.micUserRcv = micUserRcv;
    this.partyLayout = partyLayout;
    this.progressBarDrill = progressBarDrill;
    this.roomLiverLayout = roomLiverLayout;
    this.selectAllMic = selectAllMic;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.tvDrillTips = tvDrillTips;
    this.tvLiveProgramName = tvLiveProgramName;
    this.tvNextLevel = tvNextLevel;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout; every public field is a view
   * beneath this one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static DialogGiftBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root from that parent, and the attach is then done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_gift_backpack, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Checks the required children one by one in the order below and returns a binding only if all
   * twenty-nine are found. The first miss ends the search, so only one missing view is reported
   * even when several are absent.
   */
  @NonNull
  public static DialogGiftBackpackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the error message at the end needs.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out of it, skips the return
    // and falls through to the throw.
    missingId: {
      id = R.id.banner_iv;
      // findChildViewById searches beneath rootView but not rootView itself, and returns null when
      // rootView is not a ViewGroup; in that case this first check already fails and the error
      // names banner_iv.
      ImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.bigBannerIv;
      ImageView bigBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bigBannerIv == null) {
        break missingId;
      }

      id = R.id.cl_drill_info;
      ConstraintLayout clDrillInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDrillInfo == null) {
        break missingId;
      }

      id = R.id.familyBanner;
      // The lookup's result type comes from this declaration, so if the view with this id is of
      // another class, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      FamilyGiftMemberHeadListView familyBanner = ViewBindings.findChildViewById(rootView, id);
      if (familyBanner == null) {
        break missingId;
      }

      id = R.id.familyBgView;
      RadiusTextView familyBgView = ViewBindings.findChildViewById(rootView, id);
      if (familyBgView == null) {
        break missingId;
      }

      id = R.id.familyClickTv;
      TextView familyClickTv = ViewBindings.findChildViewById(rootView, id);
      if (familyClickTv == null) {
        break missingId;
      }

      id = R.id.familyLayout;
      ConstraintLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.familyMemberNameTv;
      TextView familyMemberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberNameTv == null) {
        break missingId;
      }

      id = R.id.familyMemberTv;
      TextView familyMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberTv == null) {
        break missingId;
      }

      id = R.id.familyRcvLayout;
      LinearLayout familyRcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyRcvLayout == null) {
        break missingId;
      }

      id = R.id.gift_close_tv;
      TextView giftCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (giftCloseTv == null) {
        break missingId;
      }

      id = R.id.iv_drill_level;
      ImageView ivDrillLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivDrillLevel == null) {
        break missingId;
      }

      id = R.id.ivEggDes;
      ImageView ivEggDes = ViewBindings.findChildViewById(rootView, id);
      if (ivEggDes == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLiveProgramBack;
      ImageView ivLiveProgramBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveProgramBack == null) {
        break missingId;
      }

      id = R.id.liveName;
      TextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.liveProgramLayout;
      FrameLayout liveProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveProgramLayout == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.micUserRcv;
      RecyclerView micUserRcv = ViewBindings.findChildViewById(rootView, id);
      if (micUserRcv == null) {
        break missingId;
      }

      id = R.id.partyLayout;
      ConstraintLayout partyLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyLayout == null) {
        break missingId;
      }

      id = R.id.progressBar_drill;
      ProgressBar progressBarDrill = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDrill == null) {
        break missingId;
      }

      id = R.id.roomLiverLayout;
      LinearLayout roomLiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLiverLayout == null) {
        break missingId;
      }

      id = R.id.selectAllMic;
      RadiusTextView selectAllMic = ViewBindings.findChildViewById(rootView, id);
      if (selectAllMic == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_drill_tips;
      TextView tvDrillTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDrillTips == null) {
        break missingId;
      }

      id = R.id.tvLiveProgramName;
      TextView tvLiveProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveProgramName == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All lookups have passed at this point; the cast of rootView can still throw
      // ClassCastException if the root is a ViewGroup of another type.
      return new DialogGiftBackpackBinding((ConstraintLayout) rootView, bannerIv, bigBannerIv,
          clDrillInfo, familyBanner, familyBgView, familyClickTv, familyLayout, familyMemberNameTv,
          familyMemberTv, familyRcvLayout, giftCloseTv, ivDrillLevel, ivEggDes, ivHead,
          ivLiveProgramBack, liveName, liveProgramLayout, llBackground, micUserRcv, partyLayout,
          progressBarDrill, roomLiverLayout, selectAllMic, tabLayout, textView, tvDrillTips,
          tvLiveProgramName, tvNextLevel, viewpager);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if
    // banner_iv is found but bigBannerIv is not, id holds R.id.bigBannerIv and its name is
    // resolved in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate have no checked exception to declare or catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
