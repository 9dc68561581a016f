/*
 * Gives typed access to the views of the dialog_recharge_bottom layout: inflate loads the layout
 * and hands its root to bind, which looks up each required child by id and only then calls the
 * private constructor. A returned binding therefore always holds a non-null reference in each of
 * its 36 public view fields, plus a root that must be a ConstraintLayout. If any id is absent,
 * bind stops at the first gap and throws a NullPointerException that names it. A layout edit that
 * removes or renames one of these ids therefore fails when bind runs, not later when that view is
 * used.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and the child views found in one inflated layout; every field is final and set
 * once in the constructor, so the references never change, though the views they point to remain
 * mutable.
 */
public final class DialogRechargeBottomBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, so callers add or show
   * the whole layout through one typed accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementText1;

  @NonNull
  public final TextView agreementText2;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ConstraintLayout chargeCl;

  @NonNull
  public final ConstraintLayout chargeGiftCl;

  @NonNull
  public final ImageView close3Iv;

  @NonNull
  public final TextView firstAgreementText1;

  @NonNull
  public final CheckBox firstNeverRemindCb;

  @NonNull
  public final TextView goMoreRechargeBtn;

  @NonNull
  public final ImageView ivGoRight;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final ConstraintLayout llVoucher;

  @NonNull
  public final CheckBox neverRemindCb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final RecyclerView rechargeTypeRcv;

  @NonNull
  public final RecyclerView rechargeTypeRcvFirst;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGear1;

  @NonNull
  public final TextView tvGear2;

  @NonNull
  public final TextView tvGear3;

  @NonNull
  public final TextView tvLack;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Typed as a plain View rather than a TextView, so text methods need a cast, and bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View tvPay;

  @NonNull
  public final TextView tvPresented;

  @NonNull
  public final TextView tvRealityPrice;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherTime;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View viewFirstRechargeBg;

  @NonNull
  public final View viewTabBg;

  @NonNull
  public final ViewPager2 vpGiftBag;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling.
   */
  private DialogRechargeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementText1, @NonNull TextView agreementText2,
      @NonNull BannerView bannerView, @NonNull ConstraintLayout chargeCl,
      @NonNull ConstraintLayout chargeGiftCl, @NonNull ImageView close3Iv,
      @NonNull TextView firstAgreementText1, @NonNull CheckBox firstNeverRemindCb,
      @NonNull TextView goMoreRechargeBtn, @NonNull ImageView ivGoRight,
      @NonNull ImageView ivVoucher, @NonNull LinearLayout llAgreement,
      @NonNull ConstraintLayout llVoucher, @NonNull CheckBox neverRemindCb,
      @NonNull ProgressBar progressBar, @NonNull TextView rechargeBtn,
      @NonNull RecyclerView rechargeTypeRcv, @NonNull RecyclerView rechargeTypeRcvFirst,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBalance, @NonNull TextView tvGear1,
      @NonNull TextView tvGear2, @NonNull TextView tvGear3, @NonNull TextView tvLack,
      @NonNull TextView tvOriginPrice, @NonNull View tvPay, @NonNull TextView tvPresented,
      @NonNull TextView tvRealityPrice, @NonNull TextView tvRequest, @NonNull TextView tvTitle,
      @NonNull TextView tvVoucherName, @NonNull TextView tvVoucherTime, @NonNull View vEmpty,
      @NonNull View viewFirstRechargeBg, @NonNull View viewTabBg, @NonNull ViewPager2 vpGiftBag) {
    this.rootView = rootView;
    this.agreementText1 = agreementText1;
    this.agreementText2 = agreementText2;
    this.bannerView = bannerView;
    this.chargeCl = chargeCl;
    this.chargeGiftCl = chargeGiftCl;
    this.close3Iv = close3Iv;
    this.firstAgreementText1 = firstAgreementText1;
    this.firstNeverRemindCb = firstNeverRemindCb;
    this.goMoreRechargeBtn = goMoreRechargeBtn;
    this.ivGoRight = ivGoRight;
    this.ivVoucher = ivVoucher;
    this.llAgreement = llAgreement;
    this.llVoucher = llVoucher;
    this.neverRemindCb = neverRemindCb;
    this.progressBar = progressBar;
    this.rechargeBtn = rechargeBtn;
    this.rechargeTypeRcv = rechargeTypeRcv;
    this.rechargeTypeRcvFirst = rechargeTypeRcvFirst;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvGear1 = tvGear1;
    this.tvGear2 = tvGear2;
    this.tvGear3 = tvGear3;
    this.tvLack = tvLack;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPay = tvPay;
    this.tvPresented = tvPresented;
    this.tvRealityPrice = tvRealityPrice;
    this.tvRequest = tvRequest;
    this.tvTitle = tvTitle;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherTime = tvVoucherTime;
    this.vEmpty = vEmpty;
    this.viewFirstRechargeBg = viewFirstRechargeBg;
    this.viewTabBg = viewTabBg;
    this.vpGiftBag = vpGiftBag;
  }

  /**
   * Returns the same ConstraintLayout that bind received, for the caller to place in whatever
   * container shows this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must add it somewhere.
   */
  @NonNull
  public static DialogRechargeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns this layout's own root rather than
   * parent, which is what bind needs; passing parent still lets the root take layout params from
   * it.
   */
  @NonNull
  public static DialogRechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_bottom, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException here, so attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout; it inflates nothing itself.
   */
  @NonNull
  public static DialogRechargeBottomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each break leaves this block early and falls to the error path below; the lookups run in a
    // fixed order, so only the first missing id is reported even if several are absent.
    missingId: {
      id = R.id.agreement_text1;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id; assigning the result to a typed local means a view of another class under this id
      // throws ClassCastException instead of returning null.
      TextView agreementText1 = ViewBindings.findChildViewById(rootView, id);
      if (agreementText1 == null) {
        break missingId;
      }

      id = R.id.agreement_text2;
      TextView agreementText2 = ViewBindings.findChildViewById(rootView, id);
      if (agreementText2 == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.charge_cl;
      ConstraintLayout chargeCl = ViewBindings.findChildViewById(rootView, id);
      if (chargeCl == null) {
        break missingId;
      }

      id = R.id.charge_gift_cl;
      ConstraintLayout chargeGiftCl = ViewBindings.findChildViewById(rootView, id);
      if (chargeGiftCl == null) {
        break missingId;
      }

      id = R.id.close3_iv;
      ImageView close3Iv = ViewBindings.findChildViewById(rootView, id);
      if (close3Iv == null) {
        break missingId;
      }

      id = R.id.first_agreement_text1;
      TextView firstAgreementText1 = ViewBindings.findChildViewById(rootView, id);
      if (firstAgreementText1 == null) {
        break missingId;
      }

      id = R.id.first_never_remind_cb;
      CheckBox firstNeverRemindCb = ViewBindings.findChildViewById(rootView, id);
      if (firstNeverRemindCb == null) {
        break missingId;
      }

      id = R.id.go_more_recharge_btn;
      TextView goMoreRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goMoreRechargeBtn == null) {
        break missingId;
      }

      id = R.id.iv_go_right;
      ImageView ivGoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGoRight == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_voucher;
      ConstraintLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.never_remind_cb;
      CheckBox neverRemindCb = ViewBindings.findChildViewById(rootView, id);
      if (neverRemindCb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.recharge_type_rcv;
      RecyclerView rechargeTypeRcv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTypeRcv == null) {
        break missingId;
      }

      id = R.id.recharge_type_rcv_first;
      RecyclerView rechargeTypeRcvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTypeRcvFirst == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_gear1;
      TextView tvGear1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGear1 == null) {
        break missingId;
      }

      id = R.id.tv_gear2;
      TextView tvGear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGear2 == null) {
        break missingId;
      }

      id = R.id.tv_gear3;
      TextView tvGear3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGear3 == null) {
        break missingId;
      }

      id = R.id.tv_lack;
      TextView tvLack = ViewBindings.findChildViewById(rootView, id);
      if (tvLack == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under this id passes.
      id = R.id.tvPay;
      View tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_presented;
      TextView tvPresented = ViewBindings.findChildViewById(rootView, id);
      if (tvPresented == null) {
        break missingId;
      }

      id = R.id.tvRealityPrice;
      TextView tvRealityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealityPrice == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_time;
      TextView tvVoucherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTime == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.view_first_recharge_bg;
      View viewFirstRechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstRechargeBg == null) {
        break missingId;
      }

      id = R.id.view_tab_bg;
      View viewTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg == null) {
        break missingId;
      }

      // Last of the 36 lookups; reaching the return below means every child was found.
      id = R.id.vp_gift_bag;
      ViewPager2 vpGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftBag == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; bind on a tree with another kind
      // of root throws ClassCastException here, and only after all child lookups have passed.
      return new DialogRechargeBottomBinding((ConstraintLayout) rootView, agreementText1,
          agreementText2, bannerView, chargeCl, chargeGiftCl, close3Iv, firstAgreementText1,
          firstNeverRemindCb, goMoreRechargeBtn, ivGoRight, ivVoucher, llAgreement, llVoucher,
          neverRemindCb, progressBar, rechargeBtn, rechargeTypeRcv, rechargeTypeRcvFirst,
          recyclerView, tvBalance, tvGear1, tvGear2, tvGear3, tvLack, tvOriginPrice, tvPay,
          tvPresented, tvRealityPrice, tvRequest, tvTitle, tvVoucherName, tvVoucherTime, vEmpty,
          viewFirstRechargeBg, viewTabBg, vpGiftBag);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tv_lack gives a message ending in id/tv_lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
