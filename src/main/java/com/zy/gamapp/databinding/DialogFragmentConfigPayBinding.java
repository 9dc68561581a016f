/*
 * Binds the dialog_fragment_config_pay layout: a FrameLayout root holding two ConstraintLayouts,
 * three ImageViews, two TextViews plus a count-down TextView, two LinearLayouts each paired with a
 * plain View, a ConstraintLayout Flow helper, and six gift item slots. bind looks up the thirteen
 * plain children first and then the six gift items. Each gift item is wrapped in its own
 * ViewConfigPayGiftItemBinding, so callers reach that item's children through it. Any absent id
 * stops the lookup, and the first missing one is reported in a NullPointerException; inflate
 * always ends in bind.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.dialog_fragment_config_pay.
 */
public final class DialogFragmentConfigPayBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout clGiftArea;

  /**
   * Flow here is ConstraintLayout's virtual-layout helper, imported from
   * constraintlayout.helper.widget, not the coroutine Flow.
   */
  @NonNull
  public final Flow giftFlow;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final LinearLayout llZfb;

  /**
   * vZfbRadio and vWxRadio are typed as plain View, so a view of any class at those ids binds
   * without a cast error.
   */
  @NonNull
  public final View vZfbRadio;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final View vWxRadio;

  @NonNull
  public final ImageView ivPayBtnBg;

  @NonNull
  public final TextView firstAgreementText1;

  @NonNull
  public final TextView goMoreRechargeBtn;

  /**
   * The gift item fields are nested bindings, not views; call getRoot() on one to reach the
   * included view itself.
   */
  @NonNull
  public final ViewConfigPayGiftItemBinding giftItem1;

  @NonNull
  public final ViewConfigPayGiftItemBinding giftItem2;

  @NonNull
  public final ViewConfigPayGiftItemBinding giftItem3;

  @NonNull
  public final ViewConfigPayGiftItemBinding giftItem4;

  @NonNull
  public final ViewConfigPayGiftItemBinding giftItem5;

  @NonNull
  public final ViewConfigPayGiftItemBinding giftItem6;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private DialogFragmentConfigPayBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clPay, @NonNull ImageView ivDialogBg, @NonNull ImageView ivClose, @NonNull ConstraintLayout clGiftArea, @NonNull Flow giftFlow, @NonNull TextView tvCountDown, @NonNull LinearLayout llZfb, @NonNull View vZfbRadio, @NonNull LinearLayout llWx, @NonNull View vWxRadio, @NonNull ImageView ivPayBtnBg, @NonNull TextView firstAgreementText1, @NonNull TextView goMoreRechargeBtn, @NonNull ViewConfigPayGiftItemBinding giftItem1, @NonNull ViewConfigPayGiftItemBinding giftItem2, @NonNull ViewConfigPayGiftItemBinding giftItem3, @NonNull ViewConfigPayGiftItemBinding giftItem4, @NonNull ViewConfigPayGiftItemBinding giftItem5, @NonNull ViewConfigPayGiftItemBinding giftItem6) {
    this.rootView = rootView;
    this.clPay = clPay;
    this.ivDialogBg = ivDialogBg;
    this.ivClose = ivClose;
    this.clGiftArea = clGiftArea;
    this.giftFlow = giftFlow;
    this.tvCountDown = tvCountDown;
    this.llZfb = llZfb;
    this.vZfbRadio = vZfbRadio;
    this.llWx = llWx;
    this.vWxRadio = vWxRadio;
    this.ivPayBtnBg = ivPayBtnBg;
    this.firstAgreementText1 = firstAgreementText1;
    this.goMoreRechargeBtn = goMoreRechargeBtn;
    this.giftItem1 = giftItem1;
    this.giftItem2 = giftItem2;
    this.giftItem3 = giftItem3;
    this.giftItem4 = giftItem4;
    this.giftItem5 = giftItem5;
    this.giftItem6 = giftItem6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfigPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfigPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when given, only provides layout params for the root.
    View root = inflater.inflate(R.layout.dialog_fragment_config_pay, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfigPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id naming the first view not found, and
    // the lines after the block build the error from it.
    missingId: {
      // clPay is checked first, so if it is absent the error names clPay even when later views are
      // missing too.
      id = R.id.clPay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.ivDialogBg;
      ImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.clGiftArea;
      ConstraintLayout clGiftArea = ViewBindings.findChildViewById(rootView, id);
      if (clGiftArea == null) {
        break missingId;
      }

      id = R.id.giftFlow;
      // Flow is a View subclass, so the same child lookup finds it like any other view.
      Flow giftFlow = ViewBindings.findChildViewById(rootView, id);
      if (giftFlow == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.llZfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.vZfbRadio;
      View vZfbRadio = ViewBindings.findChildViewById(rootView, id);
      if (vZfbRadio == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.vWxRadio;
      View vWxRadio = ViewBindings.findChildViewById(rootView, id);
      if (vWxRadio == null) {
        break missingId;
      }

      id = R.id.ivPayBtnBg;
      ImageView ivPayBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBtnBg == null) {
        break missingId;
      }

      id = R.id.firstAgreementText1;
      TextView firstAgreementText1 = ViewBindings.findChildViewById(rootView, id);
      if (firstAgreementText1 == null) {
        break missingId;
      }

      id = R.id.goMoreRechargeBtn;
      TextView goMoreRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goMoreRechargeBtn == null) {
        break missingId;
      }

      // The gift items start here. The raw View is fetched first, so a missing slot is reported as
      // giftItem1 through the missingId path before any wrapping is attempted.
      id = R.id.giftItem1;
      View giftItem1View = ViewBindings.findChildViewById(rootView, id);
      if (giftItem1View == null) {
        break missingId;
      }
      // ViewConfigPayGiftItemBinding.bind resolves the item's own children; any failure it raises
      // comes from that call, outside this block's missingId handling.
      ViewConfigPayGiftItemBinding giftItem1 = ViewConfigPayGiftItemBinding.bind(giftItem1View);

      id = R.id.giftItem2;
      View giftItem2View = ViewBindings.findChildViewById(rootView, id);
      if (giftItem2View == null) {
        break missingId;
      }
      ViewConfigPayGiftItemBinding giftItem2 = ViewConfigPayGiftItemBinding.bind(giftItem2View);

      id = R.id.giftItem3;
      View giftItem3View = ViewBindings.findChildViewById(rootView, id);
      if (giftItem3View == null) {
        break missingId;
      }
      ViewConfigPayGiftItemBinding giftItem3 = ViewConfigPayGiftItemBinding.bind(giftItem3View);

      id = R.id.giftItem4;
      View giftItem4View = ViewBindings.findChildViewById(rootView, id);
      if (giftItem4View == null) {
        break missingId;
      }
      ViewConfigPayGiftItemBinding giftItem4 = ViewConfigPayGiftItemBinding.bind(giftItem4View);

      id = R.id.giftItem5;
      View giftItem5View = ViewBindings.findChildViewById(rootView, id);
      if (giftItem5View == null) {
        break missingId;
      }
      ViewConfigPayGiftItemBinding giftItem5 = ViewConfigPayGiftItemBinding.bind(giftItem5View);

      id = R.id.giftItem6;
      View giftItem6View = ViewBindings.findChildViewById(rootView, id);
      if (giftItem6View == null) {
        break missingId;
      }
      // giftItem6 is the last lookup, so past this point all nineteen children have been found.
      ViewConfigPayGiftItemBinding giftItem6 = ViewConfigPayGiftItemBinding.bind(giftItem6View);

      // The six wrapped gift bindings are stored in place of their raw views, which are reachable
      // again through each binding's getRoot().
      return new DialogFragmentConfigPayBinding((FrameLayout) rootView, clPay, ivDialogBg, ivClose, clGiftArea, giftFlow, tvCountDown, llZfb, vZfbRadio, llWx, vWxRadio, ivPayBtnBg, firstAgreementText1, goMoreRechargeBtn, giftItem1, giftItem2, giftItem3, giftItem4, giftItem5, giftItem6);
    }
    // id still holds the failing lookup; for example, a missing tvCountDown puts that id's
    // resource name into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
