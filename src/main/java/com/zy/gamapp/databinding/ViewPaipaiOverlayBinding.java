/*
 * Binds the children of one inflated overlay layout to typed, final fields so callers can reach
 * each view without their own lookups. Control enters through either inflate overload, which
 * builds the view tree from the layout resource and passes its root to bind, or directly through
 * bind for a tree inflated elsewhere. bind resolves every child id in a fixed order, stops at the
 * first one that is absent and throws an exception naming that id's resource entry; otherwise it
 * passes all found views to the private constructor. The resulting object holds view references
 * only, each set once, so a binding stays tied to the one tree it was built from.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zentetec.trtc.talk.room.ui.view.WaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Callers read the public final fields directly and use getRoot for the top-level container, for
 * example to hand it to setContentView or addView. A new view tree needs a new binding, since none
 * of the fields can be repointed.
 */
public final class ViewPaipaiOverlayBinding implements ViewBinding {
  /**
   * The tree's top-level container, kept private and exposed through getRoot; bind casts the view
   * it receives to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every field below is non-null once the object exists: bind calls the constructor only after
   * each lookup has returned a view, so code reading these fields needs no null checks.
   */
  @NonNull
  public final AppCompatTextView applyPaiPaiBtn;

  @NonNull
  public final FrameLayout bottomButtons;

  @NonNull
  public final RadiusTextView btnBidPaipai;

  @NonNull
  public final RadiusTextView btnEndPaipai;

  /**
   * AvatarPanel, RadiusTextView and WaveView come from libraries outside the platform; the binding
   * only stores them, so a field's type here must match the class the layout declares under that
   * id or the lookup in bind fails.
   */
  @NonNull
  public final AvatarPanel guestAvatar;

  @NonNull
  public final ConstraintLayout guestCard;

  @NonNull
  public final LinearLayout guestSeatLayout;

  @NonNull
  public final WaveView guestSvgaFrame;

  @NonNull
  public final AppCompatImageView guestSvgaWave;

  @NonNull
  public final ShapeableImageView ivBidderAvatar;

  @NonNull
  public final ShapeableImageView ivFailGuestAvatar;

  @NonNull
  public final ShapeableImageView ivResultGuestAvatar;

  @NonNull
  public final LinearLayout leftInfo;

  @NonNull
  public final FrameLayout ownerFramePanel;

  @NonNull
  public final AppCompatTextView ownerName;

  @NonNull
  public final RadiusTextView ownerTag;

  @NonNull
  public final ConstraintLayout paipaiAreaContainer;

  @NonNull
  public final LinearLayout resultCard;

  @NonNull
  public final LinearLayout resultFailedLayout;

  @NonNull
  public final LinearLayout resultSuccessLayout;

  @NonNull
  public final LinearLayout rightInfo;

  /**
   * Declared as plain View, so whatever class the layout uses under this id is accepted without a
   * cast failure; callers get only the View API, such as visibility and click listeners.
   */
  @NonNull
  public final View rightSpacePaiPaiBtn;

  @NonNull
  public final AppCompatImageView svgaAnimView;

  /**
   * Fields typed as TextView accept any TextView subclass the inflater produces under that id,
   * while the AppCompatTextView fields require that class or a subclass of it.
   */
  @NonNull
  public final TextView tvActionLabel;

  @NonNull
  public final TextView tvBasePrice;

  @NonNull
  public final TextView tvBasePriceLabel;

  @NonNull
  public final TextView tvBidderName;

  @NonNull
  public final TextView tvEffectTips;

  @NonNull
  public final TextView tvFailBasePrice;

  @NonNull
  public final TextView tvFailDuration;

  @NonNull
  public final TextView tvFailGuestName;

  @NonNull
  public final TextView tvFailRelation;

  @NonNull
  public final TextView tvFailSubtitle;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final AppCompatTextView tvGuestName;

  @NonNull
  public final TextView tvPaiPaiContent;

  @NonNull
  public final TextView tvPaiPaiContentLabel;

  @NonNull
  public final TextView tvPaiPaiTime;

  @NonNull
  public final TextView tvRelationDuration;

  @NonNull
  public final TextView tvRelationName;

  @NonNull
  public final TextView tvResultCongrats;

  @NonNull
  public final TextView tvResultGuestName;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvThresholdMsg;

  /**
   * The vip name, bid value, avatar and slot fields come in numbered sets of three, each member
   * looked up by its own id; bind requires all of them, so a layout with fewer numbered entries
   * fails at the first absent one instead of yielding a partial binding.
   */
  @NonNull
  public final AppCompatTextView tvVipBidValue1;

  @NonNull
  public final AppCompatTextView tvVipBidValue2;

  @NonNull
  public final AppCompatTextView tvVipBidValue3;

  @NonNull
  public final AppCompatTextView tvVipName1;

  @NonNull
  public final AppCompatTextView tvVipName2;

  @NonNull
  public final AppCompatTextView tvVipName3;

  /**
   * Also a plain View, so only its presence under the id is checked, never its class.
   */
  @NonNull
  public final View vRedDot;

  @NonNull
  public final AvatarPanel vipAvatar1;

  @NonNull
  public final AvatarPanel vipAvatar2;

  @NonNull
  public final AvatarPanel vipAvatar3;

  @NonNull
  public final FrameLayout vipManageBtn;

  @NonNull
  public final LinearLayout vipSeatsContainer;

  @NonNull
  public final LinearLayout vipSection;

  @NonNull
  public final LinearLayout vipSlot1;

  @NonNull
  public final LinearLayout vipSlot2;

  @NonNull
  public final LinearLayout vipSlot3;

  /**
   * Private, so a binding can only be obtained through bind or the inflate overloads, which pass a
   * non-null view found under the matching id for each parameter. The parameter list is
   * positional: bind's call site must list the views in exactly this order, and swapping two
   * adjacent arguments of the same type there would still compile but wire the wrong views to the
   * fields.
   */
  private ViewPaipaiOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView applyPaiPaiBtn, @NonNull FrameLayout bottomButtons,
      @NonNull RadiusTextView btnBidPaipai, @NonNull RadiusTextView btnEndPaipai,
      @NonNull AvatarPanel guestAvatar, @NonNull ConstraintLayout guestCard,
      @NonNull LinearLayout guestSeatLayout, @NonNull WaveView guestSvgaFrame,
      @NonNull AppCompatImageView guestSvgaWave, @NonNull ShapeableImageView ivBidderAvatar,
      @NonNull ShapeableImageView ivFailGuestAvatar, @NonNull ShapeableImageView ivResultGuestAvatar,
      @NonNull LinearLayout leftInfo, @NonNull FrameLayout ownerFramePanel,
      @NonNull AppCompatTextView ownerName, @NonNull RadiusTextView ownerTag,
      @NonNull ConstraintLayout paipaiAreaContainer, @NonNull LinearLayout resultCard,
      @NonNull LinearLayout resultFailedLayout, @NonNull LinearLayout resultSuccessLayout,
      @NonNull LinearLayout rightInfo, @NonNull View rightSpacePaiPaiBtn,
      @NonNull AppCompatImageView svgaAnimView, @NonNull TextView tvActionLabel,
      @NonNull TextView tvBasePrice, @NonNull TextView tvBasePriceLabel,
      @NonNull TextView tvBidderName, @NonNull TextView tvEffectTips, @NonNull TextView tvFailBasePrice,
      @NonNull TextView tvFailDuration, @NonNull TextView tvFailGuestName,
      @NonNull TextView tvFailRelation, @NonNull TextView tvFailSubtitle,
      @NonNull TextView tvFinalPrice, @NonNull AppCompatTextView tvGuestName,
      @NonNull TextView tvPaiPaiContent, @NonNull TextView tvPaiPaiContentLabel,
      @NonNull TextView tvPaiPaiTime, @NonNull TextView tvRelationDuration,
      @NonNull TextView tvRelationName, @NonNull TextView tvResultCongrats,
      @NonNull TextView tvResultGuestName, @NonNull TextView tvResultTitle,
      @NonNull TextView tvThresholdMsg, @NonNull AppCompatTextView tvVipBidValue1,
      @NonNull AppCompatTextView tvVipBidValue2, @NonNull AppCompatTextView tvVipBidValue3,
      @NonNull AppCompatTextView tvVipName1, @NonNull AppCompatTextView tvVipName2,
      @NonNull AppCompatTextView tvVipName3, @NonNull View vRedDot,
      @NonNull AvatarPanel vipAvatar1, @NonNull AvatarPanel vipAvatar2,
      @NonNull AvatarPanel vipAvatar3, @NonNull FrameLayout vipManageBtn,
      @NonNull LinearLayout vipSeatsContainer, @NonNull LinearLayout vipSection,
      @NonNull LinearLayout vipSlot1, @NonNull LinearLayout vipSlot2, @NonNull LinearLayout vipSlot3) {
    // Plain assignments only; no view is measured, styled or given listeners here, so building a
    // binding has no side effects on the tree.
    this.rootView = rootView;
    this.applyPaiPaiBtn = applyPaiPaiBtn;
    this.bottomButtons = bottomButtons;
    this.btnBidPaipai = btnBidPaipai;
    this.btnEndPaipai = btnEndPaipai;
    this.guestAvatar = guestAvatar;
    this.guestCard = guestCard;
    this.guestSeatLayout = guestSeatLayout;
    this.guestSvgaFrame = guestSvgaFrame;
    this.guestSvgaWave = guestSvgaWave;
    this.ivBidderAvatar = ivBidderAvatar;
    this.ivFailGuestAvatar = ivFailGuestAvatar;
    this.ivResultGuestAvatar = ivResultGuestAvatar;
    this.leftInfo = leftInfo;
    this.ownerFramePanel = ownerFramePanel;
    this.ownerName = ownerName;
    this.ownerTag = ownerTag;
    this.paipaiAreaContainer = paipaiAreaContainer;
    this.resultCard = resultCard;
    this.resultFailedLayout = resultFailedLayout;
    this.resultSuccessLayout = resultSuccessLayout;
    this.rightInfo = rightInfo;
    this.rightSpacePaiPaiBtn = rightSpacePaiPaiBtn;
    this.svgaAnimView = svgaAnimView;
    this.tvActionLabel = tvActionLabel;
    this.tvBasePrice = tvBasePrice;
    this.tvBasePriceLabel = tvBasePriceLabel;
    this.tvBidderName = tvBidderName;
    this.tvEffectTips = tvEffectTips;
    this.tvFailBasePrice = tvFailBasePrice;
    this.tvFailDuration = tvFailDuration;
    this.tvFailGuestName = tvFailGuestName;
    this.tvFailRelation = tvFailRelation;
    this.tvFailSubtitle = tvFailSubtitle;
    this.tvFinalPrice = tvFinalPrice;
    this.tvGuestName = tvGuestName;
    this.tvPaiPaiContent = tvPaiPaiContent;
    this.tvPaiPaiContentLabel = tvPaiPaiContentLabel;
    this.tvPaiPaiTime = tvPaiPaiTime;
    this.tvRelationDuration = tvRelationDuration;
    this.tvRelationName = tvRelationName;
    this.tvResultCongrats = tvResultCongrats;
    this.tvResultGuestName = tvResultGuestName;
    this.tvResultTitle = tvResultTitle;
    this.tvThresholdMsg = tvThresholdMsg;
    this.tvVipBidValue1 = tvVipBidValue1;
    this.tvVipBidValue2 = tvVipBidValue2;
    this.tvVipBidValue3 = tvVipBidValue3;
    this.tvVipName1 = tvVipName1;
    this.tvVipName2 = tvVipName2;
    this.tvVipName3 = tvVipName3;
    this.vRedDot = vRedDot;
    this.vipAvatar1 = vipAvatar1;
    this.vipAvatar2 = vipAvatar2;
    this.vipAvatar3 = vipAvatar3;
    this.vipManageBtn = vipManageBtn;
    this.vipSeatsContainer = vipSeatsContainer;
    this.vipSection = vipSection;
    this.vipSlot1 = vipSlot1;
    this.vipSlot2 = vipSlot2;
    this.vipSlot3 = vipSlot3;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, letting callers use FrameLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * For a tree that will be attached later or set as content: with no parent, the inflater has no
   * container to build LayoutParams from for the root view.
   */
  @NonNull
  public static ViewPaipaiOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; false is required here because the
    // three-argument form calls addView on the parent when asked to attach.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ViewPaipaiOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachToParent is true, because
    // LayoutInflater returns the parent rather than the new view when it attaches itself, and bind
    // needs the layout's own root. Passing parent still lets the inflater create LayoutParams
    // suited to that container.
    View root = inflater.inflate(R.layout.view_paipai_overlay, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same end result as letting the inflater
      // attach, while root keeps pointing at the inflated view.
      parent.addView(root);
    }
    // The view is already attached at this point when attachToParent is true, so if bind throws
    // for a missing child, a partly bound tree stays in parent when the exception propagates.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree inflated elsewhere. rootView must be a FrameLayout and must
   * contain a view for every id checked below; each successful call returns a new binding, with
   * nothing cached between calls.
   */
  @NonNull
  public static ViewPaipaiOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it with
    // break, skipping the constructor; reaching the end of the block means every view was found,
    // and the return there leaves the method before the throw.
    missingId: {
      id = R.id.applyPaiPaiBtn;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when the id is absent. The result goes into a typed local, so a view of another class
      // under the same id fails with a ClassCastException here instead of being reported as
      // missing.
      AppCompatTextView applyPaiPaiBtn = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first one listed is named. Example: if both applyPaiPaiBtn and vipSlot3
      // are absent, the message names applyPaiPaiBtn, and vipSlot3 is reported only after that one
      // is restored.
      if (applyPaiPaiBtn == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      FrameLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.btnBidPaipai;
      RadiusTextView btnBidPaipai = ViewBindings.findChildViewById(rootView, id);
      if (btnBidPaipai == null) {
        break missingId;
      }

      id = R.id.btnEndPaipai;
      RadiusTextView btnEndPaipai = ViewBindings.findChildViewById(rootView, id);
      if (btnEndPaipai == null) {
        break missingId;
      }

      id = R.id.guestAvatar;
      AvatarPanel guestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guestAvatar == null) {
        break missingId;
      }

      id = R.id.guestCard;
      ConstraintLayout guestCard = ViewBindings.findChildViewById(rootView, id);
      if (guestCard == null) {
        break missingId;
      }

      id = R.id.guestSeatLayout;
      LinearLayout guestSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestSeatLayout == null) {
        break missingId;
      }

      id = R.id.guestSvgaFrame;
      WaveView guestSvgaFrame = ViewBindings.findChildViewById(rootView, id);
      if (guestSvgaFrame == null) {
        break missingId;
      }

      id = R.id.guestSvgaWave;
      AppCompatImageView guestSvgaWave = ViewBindings.findChildViewById(rootView, id);
      if (guestSvgaWave == null) {
        break missingId;
      }

      id = R.id.ivBidderAvatar;
      ShapeableImageView ivBidderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBidderAvatar == null) {
        break missingId;
      }

      id = R.id.ivFailGuestAvatar;
      ShapeableImageView ivFailGuestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFailGuestAvatar == null) {
        break missingId;
      }

      id = R.id.ivResultGuestAvatar;
      ShapeableImageView ivResultGuestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivResultGuestAvatar == null) {
        break missingId;
      }

      id = R.id.leftInfo;
      LinearLayout leftInfo = ViewBindings.findChildViewById(rootView, id);
      if (leftInfo == null) {
        break missingId;
      }

      id = R.id.ownerFramePanel;
      FrameLayout ownerFramePanel = ViewBindings.findChildViewById(rootView, id);
      if (ownerFramePanel == null) {
        break missingId;
      }

      id = R.id.ownerName;
      AppCompatTextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.ownerTag;
      RadiusTextView ownerTag = ViewBindings.findChildViewById(rootView, id);
      if (ownerTag == null) {
        break missingId;
      }

      id = R.id.paipaiAreaContainer;
      ConstraintLayout paipaiAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (paipaiAreaContainer == null) {
        break missingId;
      }

      id = R.id.resultCard;
      LinearLayout resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.resultFailedLayout;
      LinearLayout resultFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultFailedLayout == null) {
        break missingId;
      }

      id = R.id.resultSuccessLayout;
      LinearLayout resultSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultSuccessLayout == null) {
        break missingId;
      }

      id = R.id.rightInfo;
      LinearLayout rightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rightInfo == null) {
        break missingId;
      }

      id = R.id.rightSpacePaiPaiBtn;
      // Typed as View, so any class in the layout passes this step; only the id's absence can stop
      // the bind here.
      View rightSpacePaiPaiBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightSpacePaiPaiBtn == null) {
        break missingId;
      }

      id = R.id.svgaAnimView;
      AppCompatImageView svgaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (svgaAnimView == null) {
        break missingId;
      }

      id = R.id.tvActionLabel;
      TextView tvActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLabel == null) {
        break missingId;
      }

      id = R.id.tvBasePrice;
      TextView tvBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePrice == null) {
        break missingId;
      }

      id = R.id.tvBasePriceLabel;
      TextView tvBasePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePriceLabel == null) {
        break missingId;
      }

      id = R.id.tvBidderName;
      TextView tvBidderName = ViewBindings.findChildViewById(rootView, id);
      if (tvBidderName == null) {
        break missingId;
      }

      id = R.id.tvEffectTips;
      TextView tvEffectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectTips == null) {
        break missingId;
      }

      id = R.id.tvFailBasePrice;
      TextView tvFailBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFailBasePrice == null) {
        break missingId;
      }

      id = R.id.tvFailDuration;
      TextView tvFailDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFailDuration == null) {
        break missingId;
      }

      id = R.id.tvFailGuestName;
      TextView tvFailGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvFailGuestName == null) {
        break missingId;
      }

      id = R.id.tvFailRelation;
      TextView tvFailRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvFailRelation == null) {
        break missingId;
      }

      id = R.id.tvFailSubtitle;
      TextView tvFailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      AppCompatTextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvPaiPaiContent;
      TextView tvPaiPaiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPaiContent == null) {
        break missingId;
      }

      id = R.id.tvPaiPaiContentLabel;
      TextView tvPaiPaiContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPaiContentLabel == null) {
        break missingId;
      }

      id = R.id.tvPaiPaiTime;
      TextView tvPaiPaiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPaiTime == null) {
        break missingId;
      }

      id = R.id.tvRelationDuration;
      TextView tvRelationDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationDuration == null) {
        break missingId;
      }

      id = R.id.tvRelationName;
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      id = R.id.tvResultCongrats;
      TextView tvResultCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCongrats == null) {
        break missingId;
      }

      id = R.id.tvResultGuestName;
      TextView tvResultGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvResultGuestName == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvThresholdMsg;
      TextView tvThresholdMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdMsg == null) {
        break missingId;
      }

      // The numbered vip entries are checked one by one in ascending order within each kind, so
      // the lowest absent number of the first incomplete kind is the one reported.
      id = R.id.tvVipBidValue1;
      AppCompatTextView tvVipBidValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBidValue1 == null) {
        break missingId;
      }

      id = R.id.tvVipBidValue2;
      AppCompatTextView tvVipBidValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBidValue2 == null) {
        break missingId;
      }

      id = R.id.tvVipBidValue3;
      AppCompatTextView tvVipBidValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBidValue3 == null) {
        break missingId;
      }

      id = R.id.tvVipName1;
      AppCompatTextView tvVipName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName1 == null) {
        break missingId;
      }

      id = R.id.tvVipName2;
      AppCompatTextView tvVipName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName2 == null) {
        break missingId;
      }

      id = R.id.tvVipName3;
      AppCompatTextView tvVipName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName3 == null) {
        break missingId;
      }

      id = R.id.vRedDot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      id = R.id.vipAvatar1;
      AvatarPanel vipAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatar1 == null) {
        break missingId;
      }

      id = R.id.vipAvatar2;
      AvatarPanel vipAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatar2 == null) {
        break missingId;
      }

      id = R.id.vipAvatar3;
      AvatarPanel vipAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatar3 == null) {
        break missingId;
      }

      id = R.id.vipManageBtn;
      FrameLayout vipManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipManageBtn == null) {
        break missingId;
      }

      id = R.id.vipSeatsContainer;
      LinearLayout vipSeatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipSeatsContainer == null) {
        break missingId;
      }

      id = R.id.vipSection;
      LinearLayout vipSection = ViewBindings.findChildViewById(rootView, id);
      if (vipSection == null) {
        break missingId;
      }

      id = R.id.vipSlot1;
      LinearLayout vipSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlot1 == null) {
        break missingId;
      }

      id = R.id.vipSlot2;
      LinearLayout vipSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlot2 == null) {
        break missingId;
      }

      id = R.id.vipSlot3;
      LinearLayout vipSlot3 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlot3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is the first check of the
      // root's class: a layout whose root is not a FrameLayout passes every lookup above and then
      // throws ClassCastException at this line. The arguments must follow the constructor's
      // parameter order exactly.
      return new ViewPaipaiOverlayBinding((FrameLayout) rootView, applyPaiPaiBtn, bottomButtons,
          btnBidPaipai, btnEndPaipai, guestAvatar, guestCard, guestSeatLayout, guestSvgaFrame,
          guestSvgaWave, ivBidderAvatar, ivFailGuestAvatar, ivResultGuestAvatar, leftInfo,
          ownerFramePanel, ownerName, ownerTag, paipaiAreaContainer, resultCard, resultFailedLayout,
          resultSuccessLayout, rightInfo, rightSpacePaiPaiBtn, svgaAnimView, tvActionLabel,
          tvBasePrice, tvBasePriceLabel, tvBidderName, tvEffectTips, tvFailBasePrice, tvFailDuration,
          tvFailGuestName, tvFailRelation, tvFailSubtitle, tvFinalPrice, tvGuestName, tvPaiPaiContent,
          tvPaiPaiContentLabel, tvPaiPaiTime, tvRelationDuration, tvRelationName, tvResultCongrats,
          tvResultGuestName, tvResultTitle, tvThresholdMsg, tvVipBidValue1, tvVipBidValue2,
          tvVipBidValue3, tvVipName1, tvVipName2, tvVipName3, vRedDot, vipAvatar1, vipAvatar2,
          vipAvatar3, vipManageBtn, vipSeatsContainer, vipSection, vipSlot1, vipSlot2, vipSlot3);
    }
    // id still holds the value set just before the lookup that failed, which is why every step
    // assigns id before searching. getResourceName turns it into the full package:type/entry name
    // so the message points at the layout entry; it throws its own NotFoundException if the id is
    // not present in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive an object with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
