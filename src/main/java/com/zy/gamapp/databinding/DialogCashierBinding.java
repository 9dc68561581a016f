/*
 * Binds the views of the dialog_cashier layout to typed fields, so callers can reach them without
 * their own findViewById calls. Callers get an instance either from inflate, which builds the
 * layout and hands its root to bind, or from bind called on a root that is already inflated. bind
 * resolves twelve child ids in a fixed order and constructs the binding only when every one is
 * found. The constructor just stores the references. The root serves twice: as the private
 * rootView returned by getRoot, and as the public container field.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.CustomRelativeLayout;

/**
 * An instance holds only final view references, so it stays tied to the one view tree it was bound
 * from; a new tree needs a new instance.
 */
public final class DialogCashierBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CustomRelativeLayout aliPayLl;

  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final FrameLayout bagLayout;

  @NonNull
  public final ImageView closeIv;

  /**
   * Not a separate child: bind assigns the root view itself here, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView giftBagRcv;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final CheckBox protocolCb;

  @NonNull
  public final LinearLayout protocolLl;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final CustomRelativeLayout wxPayLl;

  @NonNull
  public final TextView wxPayTv;

  private DialogCashierBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementText,
      @NonNull CustomRelativeLayout aliPayLl, @NonNull TextView aliPayTv,
      @NonNull FrameLayout bagLayout, @NonNull ImageView closeIv, @NonNull LinearLayout container,
      @NonNull RecyclerView giftBagRcv, @NonNull TextView payBtn, @NonNull CheckBox protocolCb,
      @NonNull LinearLayout protocolLl, @NonNull TextView textView1,
      @NonNull CustomRelativeLayout wxPayLl, @NonNull TextView wxPayTv) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.aliPayLl = aliPayLl;
    this.aliPayTv = aliPayTv;
    this.bagLayout = bagLayout;
    this.closeIv = closeIv;
    this.container = container;
    this.giftBagRcv = giftBagRcv;
    this.payBtn = payBtn;
    this.protocolCb = protocolCb;
    this.protocolLl = protocolLl;
    this.textView1 = textView1;
    this.wxPayLl = wxPayLl;
    this.wxPayTv = wxPayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's own
   * layout_* attributes are dropped and the view stays detached until the caller adds it.
   */
  @NonNull
  public static DialogCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout params
    // and returns the layout root rather than the parent; bind therefore always receives the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_cashier, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this addView call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashierBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // break missingId leaves this block with id still holding the id whose lookup just failed. For
    // example, if protocol_cb is absent, the seven lookups before it succeed, id is
    // R.id.protocol_cb at the break, and the exception names that resource.
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.ali_pay_ll;
      CustomRelativeLayout aliPayLl = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLl == null) {
        break missingId;
      }

      id = R.id.ali_pay_tv;
      TextView aliPayTv = ViewBindings.findChildViewById(rootView, id);
      if (aliPayTv == null) {
        break missingId;
      }

      id = R.id.bag_layout;
      FrameLayout bagLayout = ViewBindings.findChildViewById(rootView, id);
      if (bagLayout == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only below
      // the root. A root that is not a LinearLayout throws ClassCastException here, after the
      // first five lookups have passed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.giftBagRcv;
      RecyclerView giftBagRcv = ViewBindings.findChildViewById(rootView, id);
      if (giftBagRcv == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.protocol_cb;
      CheckBox protocolCb = ViewBindings.findChildViewById(rootView, id);
      if (protocolCb == null) {
        break missingId;
      }

      id = R.id.protocol_ll;
      LinearLayout protocolLl = ViewBindings.findChildViewById(rootView, id);
      if (protocolLl == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.wx_pay_ll;
      CustomRelativeLayout wxPayLl = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLl == null) {
        break missingId;
      }

      id = R.id.wx_pay_tv;
      TextView wxPayTv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView gets the same cast that was
      // already applied for container.
      return new DialogCashierBinding((LinearLayout) rootView, agreementText, aliPayLl, aliPayTv,
          bagLayout, closeIv, container, giftBagRcv, payBtn, protocolCb, protocolLl, textView1,
          wxPayLl, wxPayTv);
    }
    // getResourceName yields the qualified package:type/entry form, so the message names the exact
    // id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
