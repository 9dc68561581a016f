/*
 * Binds the top PK layout by finding its required children one by one and keeping each in a public
 * final field, with the LinearLayout root returned by getRoot. Compared with the plain PK binding,
 * it also requires an MVP head image, an MVP name text and two win texts, 29 children in all. Both
 * inflate overloads only inflate the layout and call bind. bind stops at the first missing id and
 * throws, so a constructed binding always has every field set.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.include_live_pk_top.
 */
public final class IncludeLivePkTopBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type is the layout's LinearLayout root.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager groupMvp;

  @NonNull
  public final android.view.View groupResult;

  @NonNull
  public final android.widget.ImageView ivAudio;

  @NonNull
  public final androidx.viewpager.widget.ViewPager ivLeftMvp;

  /**
   * One of the four children this layout requires beyond the plain PK layout, alongside tvMvpName,
   * tvWin and tvWinNum.
   */
  @NonNull
  public final android.widget.ImageView ivMvpHead;

  @NonNull
  public final android.widget.ImageView ivPkFail;

  @NonNull
  public final android.widget.ImageView ivPkResult;

  @NonNull
  public final android.widget.ImageView ivPkSuccess;

  @NonNull
  public final android.widget.ImageView ivRHead;

  @NonNull
  public final androidx.viewpager.widget.ViewPager ivRigthMvp;

  @NonNull
  public final android.widget.ImageView ivUserHead1;

  @NonNull
  public final android.widget.ImageView ivUserHead2;

  @NonNull
  public final android.widget.ImageView ivUserHead3;

  @NonNull
  public final android.widget.ImageView ivUserHeadR1;

  @NonNull
  public final android.widget.ImageView ivUserHeadR2;

  @NonNull
  public final android.widget.ImageView ivUserHeadR3;

  @NonNull
  public final android.widget.TextView livePKPlayNameView;

  @NonNull
  public final com.tencent.liteav.showlive.ui.view.PKProgressView pKProgressView;

  /**
   * Named after its view id as it stands; the field holds a plain View.
   */
  @NonNull
  public final android.view.View setVisibility;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaPk;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaPkStart;

  @NonNull
  public final android.widget.TextView tvLeftSucNum;

  @NonNull
  public final android.widget.TextView tvMvpName;

  @NonNull
  public final android.widget.TextView tvPKUserName;

  @NonNull
  public final android.widget.TextView tvRightSucNum;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvWin;

  @NonNull
  public final android.widget.TextView tvWinNum;

  @NonNull
  public final android.view.View viewFollow;

  /**
   * Takes the 29 children plus the root, all already checked by bind, and stores them without
   * further checks.
   */
  private IncludeLivePkTopBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager.widget.ViewPager groupMvp, @NonNull android.view.View groupResult, @NonNull android.widget.ImageView ivAudio, @NonNull androidx.viewpager.widget.ViewPager ivLeftMvp, @NonNull android.widget.ImageView ivMvpHead, @NonNull android.widget.ImageView ivPkFail, @NonNull android.widget.ImageView ivPkResult, @NonNull android.widget.ImageView ivPkSuccess, @NonNull android.widget.ImageView ivRHead, @NonNull androidx.viewpager.widget.ViewPager ivRigthMvp, @NonNull android.widget.ImageView ivUserHead1, @NonNull android.widget.ImageView ivUserHead2, @NonNull android.widget.ImageView ivUserHead3, @NonNull android.widget.ImageView ivUserHeadR1, @NonNull android.widget.ImageView ivUserHeadR2, @NonNull android.widget.ImageView ivUserHeadR3, @NonNull android.widget.TextView livePKPlayNameView, @NonNull com.tencent.liteav.showlive.ui.view.PKProgressView pKProgressView, @NonNull android.view.View setVisibility, @NonNull com.opensource.svgaplayer.SVGAImageView svgaPk, @NonNull com.opensource.svgaplayer.SVGAImageView svgaPkStart, @NonNull android.widget.TextView tvLeftSucNum, @NonNull android.widget.TextView tvMvpName, @NonNull android.widget.TextView tvPKUserName, @NonNull android.widget.TextView tvRightSucNum, @NonNull android.widget.TextView tvTime, @NonNull android.widget.TextView tvWin, @NonNull android.widget.TextView tvWinNum, @NonNull android.view.View viewFollow) {
    this.rootView = rootView;
    this.groupMvp = groupMvp;
    this.groupResult = groupResult;
    this.ivAudio = ivAudio;
    this.ivLeftMvp = ivLeftMvp;
    this.ivMvpHead = ivMvpHead;
    this.ivPkFail = ivPkFail;
    this.ivPkResult = ivPkResult;
    this.ivPkSuccess = ivPkSuccess;
    this.ivRHead = ivRHead;
    this.ivRigthMvp = ivRigthMvp;
    this.ivUserHead1 = ivUserHead1;
    this.ivUserHead2 = ivUserHead2;
    this.ivUserHead3 = ivUserHead3;
    this.ivUserHeadR1 = ivUserHeadR1;
    this.ivUserHeadR2 = ivUserHeadR2;
    this.ivUserHeadR3 = ivUserHeadR3;
    this.livePKPlayNameView = livePKPlayNameView;
    this.pKProgressView = pKProgressView;
    this.setVisibility = setVisibility;
    this.svgaPk = svgaPk;
    this.svgaPkStart = svgaPkStart;
    this.tvLeftSucNum = tvLeftSucNum;
    this.tvMvpName = tvMvpName;
    this.tvPKUserName = tvPKUserName;
    this.tvRightSucNum = tvRightSucNum;
    this.tvTime = tvTime;
    this.tvWin = tvWin;
    this.tvWinNum = tvWinNum;
    this.viewFollow = viewFollow;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLivePkTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLivePkTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so the layout's own root comes back;
    // the parent still provides the layout params, and attaching is done on the next line only
    // when requested.
    View root = inflater.inflate(R.layout.include_live_pk_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failure here leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeLivePkTopBinding bind(@NonNull View rootView) {
    // When the block breaks, this still holds the id of the lookup that failed, which the throw
    // then reports.
    int id;
    // Any failed lookup leaves this block through break and falls through to the throw; only a
    // full pass reaches the return inside.
    missingId: {
      id = R.id.groupMvp;
      // The generic lookup result is cast to ViewPager, so a view of another type under this id
      // fails with a ClassCastException instead of a null.
      androidx.viewpager.widget.ViewPager groupMvp = ViewBindings.findChildViewById(rootView, id);
      if (groupMvp == null) {
        break missingId;
      }
      id = R.id.groupResult;
      android.view.View groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }
      id = R.id.ivAudio;
      android.widget.ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }
      id = R.id.ivLeftMvp;
      androidx.viewpager.widget.ViewPager ivLeftMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMvp == null) {
        break missingId;
      }
      // Worked case: with the first four children present but no ivMvpHead, id equals
      // R.id.ivMvpHead at the break, and the message names ivMvpHead.
      id = R.id.ivMvpHead;
      android.widget.ImageView ivMvpHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMvpHead == null) {
        break missingId;
      }
      id = R.id.ivPkFail;
      android.widget.ImageView ivPkFail = ViewBindings.findChildViewById(rootView, id);
      if (ivPkFail == null) {
        break missingId;
      }
      id = R.id.ivPkResult;
      android.widget.ImageView ivPkResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResult == null) {
        break missingId;
      }
      id = R.id.ivPkSuccess;
      android.widget.ImageView ivPkSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPkSuccess == null) {
        break missingId;
      }
      id = R.id.ivRHead;
      android.widget.ImageView ivRHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRHead == null) {
        break missingId;
      }
      id = R.id.ivRigthMvp;
      androidx.viewpager.widget.ViewPager ivRigthMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivRigthMvp == null) {
        break missingId;
      }
      id = R.id.ivUserHead1;
      android.widget.ImageView ivUserHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead1 == null) {
        break missingId;
      }
      id = R.id.ivUserHead2;
      android.widget.ImageView ivUserHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead2 == null) {
        break missingId;
      }
      id = R.id.ivUserHead3;
      android.widget.ImageView ivUserHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead3 == null) {
        break missingId;
      }
      id = R.id.ivUserHeadR1;
      android.widget.ImageView ivUserHeadR1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadR1 == null) {
        break missingId;
      }
      id = R.id.ivUserHeadR2;
      android.widget.ImageView ivUserHeadR2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadR2 == null) {
        break missingId;
      }
      id = R.id.ivUserHeadR3;
      android.widget.ImageView ivUserHeadR3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadR3 == null) {
        break missingId;
      }
      id = R.id.livePKPlayNameView;
      android.widget.TextView livePKPlayNameView = ViewBindings.findChildViewById(rootView, id);
      if (livePKPlayNameView == null) {
        break missingId;
      }
      id = R.id.pKProgressView;
      com.tencent.liteav.showlive.ui.view.PKProgressView pKProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pKProgressView == null) {
        break missingId;
      }
      id = R.id.setVisibility;
      android.view.View setVisibility = ViewBindings.findChildViewById(rootView, id);
      if (setVisibility == null) {
        break missingId;
      }
      id = R.id.svgaPk;
      com.opensource.svgaplayer.SVGAImageView svgaPk = ViewBindings.findChildViewById(rootView, id);
      if (svgaPk == null) {
        break missingId;
      }
      id = R.id.svgaPkStart;
      com.opensource.svgaplayer.SVGAImageView svgaPkStart = ViewBindings.findChildViewById(rootView, id);
      if (svgaPkStart == null) {
        break missingId;
      }
      id = R.id.tvLeftSucNum;
      android.widget.TextView tvLeftSucNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSucNum == null) {
        break missingId;
      }
      // Looked up between tvLeftSucNum and tvPKUserName; the order only decides which id is
      // reported when several are missing.
      id = R.id.tvMvpName;
      android.widget.TextView tvMvpName = ViewBindings.findChildViewById(rootView, id);
      if (tvMvpName == null) {
        break missingId;
      }
      id = R.id.tvPKUserName;
      android.widget.TextView tvPKUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPKUserName == null) {
        break missingId;
      }
      id = R.id.tvRightSucNum;
      android.widget.TextView tvRightSucNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSucNum == null) {
        break missingId;
      }
      id = R.id.tvTime;
      android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      // tvWin and tvWinNum are required like every other child; a layout without them cannot be
      // bound here.
      id = R.id.tvWin;
      android.widget.TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }
      id = R.id.tvWinNum;
      android.widget.TextView tvWinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWinNum == null) {
        break missingId;
      }
      id = R.id.viewFollow;
      android.view.View viewFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewFollow == null) {
        break missingId;
      }
      // Reached only after all 29 lookups succeed. The root is cast to LinearLayout, so a layout
      // whose root is another view type fails here.
      return new IncludeLivePkTopBinding((android.widget.LinearLayout) rootView, groupMvp, groupResult, ivAudio, ivLeftMvp, ivMvpHead, ivPkFail, ivPkResult, ivPkSuccess, ivRHead, ivRigthMvp, ivUserHead1, ivUserHead2, ivUserHead3, ivUserHeadR1, ivUserHeadR2, ivUserHeadR3, livePKPlayNameView, pKProgressView, setVisibility, svgaPk, svgaPkStart, tvLeftSucNum, tvMvpName, tvPKUserName, tvRightSucNum, tvTime, tvWin, tvWinNum, viewFollow);
    }
    // Resolves the stored id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
