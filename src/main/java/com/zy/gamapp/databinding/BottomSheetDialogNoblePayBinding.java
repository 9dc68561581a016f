/*
 * Binds the views of the bottom_sheet_dialog_noble_pay layout to typed final fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each required child by ID in a fixed order and checks each
 * against null. Only when every lookup succeeds does it build the object through the private
 * constructor. A returned instance therefore never holds a null view, and a layout lacking any of
 * the IDs makes bind throw instead of returning a partly filled object.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.noble.GradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets shared code accept any binding and call getRoot without knowing
 * which layout it holds.
 */
public final class BottomSheetDialogNoblePayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayoutCompat, so the
   * layout's outermost element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is assigned once in the constructor and is never null on a built instance.
   * Its declared type must match the view class used for that ID in the layout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView agreeIv;

  @NonNull
  public final LinearLayoutCompat alipayBtn;

  @NonNull
  public final AppCompatTextView buyRuleTv;

  /**
   * The discount containers differ in type: the One and Two containers are FrameLayouts, while the
   * Three container is a LinearLayoutCompat. Changing one in the layout means changing its field,
   * constructor parameter and lookup together.
   */
  @NonNull
  public final FrameLayout discountOneContainer;

  @NonNull
  public final AppCompatTextView discountOneTv;

  @NonNull
  public final LinearLayoutCompat discountThreeContainer;

  @NonNull
  public final AppCompatTextView discountThreeTv;

  @NonNull
  public final FrameLayout discountTwoContainer;

  @NonNull
  public final AppCompatTextView discountTwoTv;

  /**
   * The money, srcMoney, unit, BgImage, NobleImage and ImageContainer fields come as One, Two and
   * Three sets with matching types. Plain container fields exist only for One, Three and six;
   * there is no twoContainer.
   */
  @NonNull
  public final AppCompatTextView moneyOneTv;

  @NonNull
  public final AppCompatTextView moneyThreeTv;

  @NonNull
  public final AppCompatTextView moneyTwoTv;

  @NonNull
  public final AppCompatImageView oneBgImage;

  @NonNull
  public final FrameLayout oneContainer;

  @NonNull
  public final FrameLayout oneImageContainer;

  @NonNull
  public final AppCompatImageView oneNobleImage;

  @NonNull
  public final AppCompatTextView oneUnitTv;

  @NonNull
  public final FrameLayout sixContainer;

  @NonNull
  public final AppCompatTextView srcMoneyOneTv;

  @NonNull
  public final AppCompatTextView srcMoneyThreeTv;

  @NonNull
  public final AppCompatTextView srcMoneyTwoTv;

  @NonNull
  public final AppCompatImageView threeBgImage;

  @NonNull
  public final FrameLayout threeContainer;

  @NonNull
  public final FrameLayout threeImageContainer;

  @NonNull
  public final AppCompatImageView threeNobleImage;

  @NonNull
  public final AppCompatTextView threeUnitTv;

  /**
   * Typed as the project's GradientTextView, so the layout must declare that class for the title
   * ID.
   */
  @NonNull
  public final GradientTextView title;

  @NonNull
  public final AppCompatImageView twoBgImage;

  @NonNull
  public final FrameLayout twoImageContainer;

  @NonNull
  public final AppCompatImageView twoNobleImage;

  @NonNull
  public final AppCompatTextView twoUnitTv;

  @NonNull
  public final LinearLayoutCompat wechatPayBtn;

  /**
   * Private, so bind is the only way to get an instance, and bind has already rejected every null.
   * Parameters follow the field order.
   */
  private BottomSheetDialogNoblePayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView agreeIv, @NonNull LinearLayoutCompat alipayBtn,
      @NonNull AppCompatTextView buyRuleTv, @NonNull FrameLayout discountOneContainer,
      @NonNull AppCompatTextView discountOneTv,
      @NonNull LinearLayoutCompat discountThreeContainer,
      @NonNull AppCompatTextView discountThreeTv, @NonNull FrameLayout discountTwoContainer,
      @NonNull AppCompatTextView discountTwoTv, @NonNull AppCompatTextView moneyOneTv,
      @NonNull AppCompatTextView moneyThreeTv, @NonNull AppCompatTextView moneyTwoTv,
      @NonNull AppCompatImageView oneBgImage, @NonNull FrameLayout oneContainer,
      @NonNull FrameLayout oneImageContainer, @NonNull AppCompatImageView oneNobleImage,
      @NonNull AppCompatTextView oneUnitTv, @NonNull FrameLayout sixContainer,
      @NonNull AppCompatTextView srcMoneyOneTv, @NonNull AppCompatTextView srcMoneyThreeTv,
      @NonNull AppCompatTextView srcMoneyTwoTv, @NonNull AppCompatImageView threeBgImage,
      @NonNull FrameLayout threeContainer, @NonNull FrameLayout threeImageContainer,
      @NonNull AppCompatImageView threeNobleImage, @NonNull AppCompatTextView threeUnitTv,
      @NonNull GradientTextView title, @NonNull AppCompatImageView twoBgImage,
      @NonNull FrameLayout twoImageContainer, @NonNull AppCompatImageView twoNobleImage,
      @NonNull AppCompatTextView twoUnitTv, @NonNull LinearLayoutCompat wechatPayBtn) {
    this.rootView = rootView;
    this.agreeIv = agreeIv;
    this.alipayBtn = alipayBtn;
    this.buyRuleTv = buyRuleTv;
    this.discountOneContainer = discountOneContainer;
    this.discountOneTv = discountOneTv;
    this.discountThreeContainer = discountThreeContainer;
    this.discountThreeTv = discountThreeTv;
    this.discountTwoContainer = discountTwoContainer;
    this.discountTwoTv = discountTwoTv;
    this.moneyOneTv = moneyOneTv;
    this.moneyThreeTv = moneyThreeTv;
    this.moneyTwoTv = moneyTwoTv;
    this.oneBgImage = oneBgImage;
    this.oneContainer = oneContainer;
    this.oneImageContainer = oneImageContainer;
    this.oneNobleImage = oneNobleImage;
    this.oneUnitTv = oneUnitTv;
    this.sixContainer = sixContainer;
    this.srcMoneyOneTv = srcMoneyOneTv;
    this.srcMoneyThreeTv = srcMoneyThreeTv;
    this.srcMoneyTwoTv = srcMoneyTwoTv;
    this.threeBgImage = threeBgImage;
    this.threeContainer = threeContainer;
    this.threeImageContainer = threeImageContainer;
    this.threeNobleImage = threeNobleImage;
    this.threeUnitTv = threeUnitTv;
    this.title = title;
    this.twoBgImage = twoBgImage;
    this.twoImageContainer = twoImageContainer;
    this.twoNobleImage = twoNobleImage;
    this.twoUnitTv = twoUnitTv;
    this.wechatPayBtn = wechatPayBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogNoblePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent-specific layout params are built for the root, and it stays
    // detached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogNoblePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return parent
    // instead of the inflated root, and bind needs the root. parent is still passed so the root
    // gets LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_noble_pay, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogNoblePayBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one breaks out and is reported by its ID.
    int id;
    // The labeled block lets every failed lookup reach the error path with a single break. Success
    // leaves through the return inside it, so the code after the block runs only on a miss.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.agreeIv;
      AppCompatImageView agreeIv = ViewBindings.findChildViewById(rootView, id);
      if (agreeIv == null) {
        break missingId;
      }

      id = R.id.alipayBtn;
      LinearLayoutCompat alipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alipayBtn == null) {
        break missingId;
      }

      id = R.id.buyRuleTv;
      AppCompatTextView buyRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (buyRuleTv == null) {
        break missingId;
      }

      id = R.id.discountOneContainer;
      FrameLayout discountOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountOneContainer == null) {
        break missingId;
      }

      id = R.id.discountOneTv;
      AppCompatTextView discountOneTv = ViewBindings.findChildViewById(rootView, id);
      if (discountOneTv == null) {
        break missingId;
      }

      id = R.id.discountThreeContainer;
      LinearLayoutCompat discountThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountThreeContainer == null) {
        break missingId;
      }

      id = R.id.discountThreeTv;
      AppCompatTextView discountThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (discountThreeTv == null) {
        break missingId;
      }

      id = R.id.discountTwoContainer;
      FrameLayout discountTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountTwoContainer == null) {
        break missingId;
      }

      id = R.id.discountTwoTv;
      AppCompatTextView discountTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTwoTv == null) {
        break missingId;
      }

      id = R.id.moneyOneTv;
      AppCompatTextView moneyOneTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyOneTv == null) {
        break missingId;
      }

      id = R.id.moneyThreeTv;
      AppCompatTextView moneyThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyThreeTv == null) {
        break missingId;
      }

      id = R.id.moneyTwoTv;
      AppCompatTextView moneyTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTwoTv == null) {
        break missingId;
      }

      id = R.id.oneBgImage;
      AppCompatImageView oneBgImage = ViewBindings.findChildViewById(rootView, id);
      if (oneBgImage == null) {
        break missingId;
      }

      id = R.id.oneContainer;
      FrameLayout oneContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneContainer == null) {
        break missingId;
      }

      id = R.id.oneImageContainer;
      FrameLayout oneImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneImageContainer == null) {
        break missingId;
      }

      id = R.id.oneNobleImage;
      AppCompatImageView oneNobleImage = ViewBindings.findChildViewById(rootView, id);
      if (oneNobleImage == null) {
        break missingId;
      }

      id = R.id.oneUnitTv;
      AppCompatTextView oneUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (oneUnitTv == null) {
        break missingId;
      }

      id = R.id.sixContainer;
      FrameLayout sixContainer = ViewBindings.findChildViewById(rootView, id);
      if (sixContainer == null) {
        break missingId;
      }

      id = R.id.srcMoneyOneTv;
      AppCompatTextView srcMoneyOneTv = ViewBindings.findChildViewById(rootView, id);
      if (srcMoneyOneTv == null) {
        break missingId;
      }

      id = R.id.srcMoneyThreeTv;
      AppCompatTextView srcMoneyThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (srcMoneyThreeTv == null) {
        break missingId;
      }

      id = R.id.srcMoneyTwoTv;
      AppCompatTextView srcMoneyTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (srcMoneyTwoTv == null) {
        break missingId;
      }

      id = R.id.threeBgImage;
      AppCompatImageView threeBgImage = ViewBindings.findChildViewById(rootView, id);
      if (threeBgImage == null) {
        break missingId;
      }

      id = R.id.threeContainer;
      FrameLayout threeContainer = ViewBindings.findChildViewById(rootView, id);
      if (threeContainer == null) {
        break missingId;
      }

      id = R.id.threeImageContainer;
      FrameLayout threeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (threeImageContainer == null) {
        break missingId;
      }

      id = R.id.threeNobleImage;
      AppCompatImageView threeNobleImage = ViewBindings.findChildViewById(rootView, id);
      if (threeNobleImage == null) {
        break missingId;
      }

      id = R.id.threeUnitTv;
      AppCompatTextView threeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (threeUnitTv == null) {
        break missingId;
      }

      id = R.id.title;
      GradientTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoBgImage;
      AppCompatImageView twoBgImage = ViewBindings.findChildViewById(rootView, id);
      if (twoBgImage == null) {
        break missingId;
      }

      id = R.id.twoImageContainer;
      FrameLayout twoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoImageContainer == null) {
        break missingId;
      }

      id = R.id.twoNobleImage;
      AppCompatImageView twoNobleImage = ViewBindings.findChildViewById(rootView, id);
      if (twoNobleImage == null) {
        break missingId;
      }

      id = R.id.twoUnitTv;
      AppCompatTextView twoUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (twoUnitTv == null) {
        break missingId;
      }

      id = R.id.wechatPayBtn;
      LinearLayoutCompat wechatPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayBtn == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast of rootView is the final check and throws
      // ClassCastException, not this method's NullPointerException, if the root type differs.
      return new BottomSheetDialogNoblePayBinding((LinearLayoutCompat) rootView, agreeIv, alipayBtn,
          buyRuleTv, discountOneContainer, discountOneTv, discountThreeContainer, discountThreeTv,
          discountTwoContainer, discountTwoTv, moneyOneTv, moneyThreeTv, moneyTwoTv, oneBgImage,
          oneContainer, oneImageContainer, oneNobleImage, oneUnitTv, sixContainer, srcMoneyOneTv,
          srcMoneyThreeTv, srcMoneyTwoTv, threeBgImage, threeContainer, threeImageContainer,
          threeNobleImage, threeUnitTv, title, twoBgImage, twoImageContainer, twoNobleImage,
          twoUnitTv, wechatPayBtn);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
