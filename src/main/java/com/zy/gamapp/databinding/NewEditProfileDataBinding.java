/*
 * Gives typed access to the views of the activity_new_edit_profile layout through public final
 * fields assigned once in the constructor. Besides plain widgets, several fields hold the app's
 * MineItemView and MineHobbyItemView widgets, and two hold bindings of included layouts rather
 * than views. Instances come only from the static inflate and bind methods, which pass the
 * activity_new_edit_profile layout id to ViewDataBinding. The class is abstract, so a subclass
 * finds the views and supplies them to the constructor in parameter order.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.zy.gamapp.widgets.MineHobbyItemView;
import com.zy.gamapp.widgets.MineItemView;

public abstract class NewEditProfileDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView addQuestionTv;

  /**
   * Typed as the app's MineItemView rather than a plain View, so its methods can be called without
   * casting. The same holds for every MineItemView field below.
   */
  @NonNull
  public final MineItemView appointmentOpinionItem;

  /**
   * Not a view but the binding of an included layout. Reach its views through its own fields, and
   * the included root through its getRoot().
   */
  @NonNull
  public final IncludeProfilePlayAudioBinding audioContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView birthReward;

  @NonNull
  public final MineItemView birthdayItem;

  @NonNull
  public final MineItemView buyCarItem;

  @NonNull
  public final MineItemView buyHourseItem;

  @NonNull
  public final MineItemView cohabitationItem;

  @NonNull
  public final ImageView coverVideoMask;

  @NonNull
  public final TextView coverVideoStatus;

  @NonNull
  public final TextView declarationRewardTv;

  @NonNull
  public final ImageView declarationRightIv;

  @NonNull
  public final RelativeLayout declarationRl;

  @NonNull
  public final TextView declarationStatusTv;

  @NonNull
  public final TextView declarationTitleTv;

  @NonNull
  public final TextView declarationTv;

  @NonNull
  public final TextView defaultHeadTv;

  @NonNull
  public final MineItemView educationItem;

  @NonNull
  public final MineItemView emotionStateItem;

  /**
   * First of five MineHobbyItemView fields, along with hobbyItem, movieItem, musicItem and
   * sportItem. Each is typed as that widget, so its methods need no cast.
   */
  @NonNull
  public final MineHobbyItemView foodItem;

  @NonNull
  public final TextView galleryRewardTv;

  @NonNull
  public final ImageView galleryRightIv;

  @NonNull
  public final TextView galleryTitleTv;

  @NonNull
  public final MineItemView genderItem;

  @NonNull
  public final TextView goRecordingTv;

  @NonNull
  public final ImageView goVideoIv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView headMaskImg;

  @NonNull
  public final TextView headRewardTv;

  @NonNull
  public final ImageView headRightIv;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final TextView headStatusTv;

  @NonNull
  public final TextView headTipTv;

  @NonNull
  public final MineItemView heightItem;

  @NonNull
  public final MineHobbyItemView hobbyItem;

  @NonNull
  public final MineItemView hometownItem;

  @NonNull
  public final MineItemView incomeItem;

  @NonNull
  public final RecyclerView interviewRcv;

  @NonNull
  public final TextView interviewRewardTv;

  @NonNull
  public final TextView interviewTitleTv;

  /**
   * A Material ShapeableImageView, so its shape appearance can be changed through that API. The
   * other image fields here are plain ImageView.
   */
  @NonNull
  public final ShapeableImageView introduceMaskIv;

  @NonNull
  public final TextView introduceStatusTv;

  @NonNull
  public final ConstraintLayout introduceYourselfCl;

  @NonNull
  public final TextView introduceYourselfRewardTv;

  @NonNull
  public final TextView introduceYourselfTv;

  @NonNull
  public final MineItemView livingSituationItem;

  @NonNull
  public final MineHobbyItemView movieItem;

  @NonNull
  public final MineHobbyItemView musicItem;

  @NonNull
  public final TextView myhobbyRewardTv;

  @NonNull
  public final TextView myhobbyTitleTv;

  /**
   * Also a nested binding, not a view. Call getRoot() on it to get the included layout's root
   * view.
   */
  @NonNull
  public final IncludeMylabelViewBinding mylabelCl;

  /**
   * The scroll container that holds the form; scrolling to a row goes through this field.
   */
  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final MineItemView nicknameItem;

  @NonNull
  public final RecyclerView photoAlbumRcv;

  /**
   * A RelativeLayout, while photoAlbumRcv above is the RecyclerView. The two names differ only in
   * their suffix, so check which one a change needs.
   */
  @NonNull
  public final RelativeLayout photoAlbumRv;

  @NonNull
  public final TextView previewBtn;

  @NonNull
  public final MineItemView professionItem;

  @NonNull
  public final TextView profileDegreeTv;

  @NonNull
  public final TextView profileRewardTv;

  @NonNull
  public final MineItemView purposeItem;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ImageView selfIv;

  @NonNull
  public final MineHobbyItemView sportItem;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView videoPlayIv;

  @NonNull
  public final TextView videoRewardTv;

  @NonNull
  public final ImageView videoRightIv;

  /**
   * Typed ConstraintLayout, unlike declarationRl, headRl and voiceRl, which are RelativeLayout.
   * Code that changes layout params must use the matching LayoutParams class.
   */
  @NonNull
  public final ConstraintLayout videoRl;

  @NonNull
  public final TextView videoTitleTv;

  @NonNull
  public final ImageView voiceChangeIv;

  @NonNull
  public final TextView voiceRewardTv;

  @NonNull
  public final RelativeLayout voiceRl;

  @NonNull
  public final TextView voiceTitleTv;

  @NonNull
  public final MineItemView weightItem;

  /**
   * Only stores references. Parameters follow field names in case-sensitive order (buyHourseItem
   * before cohabitationItem, myhobbyTitleTv before mylabelCl), and a subclass must pass its views
   * in exactly this order. Many neighbours share a type, such as the runs of TextView and
   * MineItemView, so a swap still compiles but puts the wrong view in each field.
   */
  public NewEditProfileDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addQuestionTv, MineItemView appointmentOpinionItem,
      IncludeProfilePlayAudioBinding audioContainer, ImageView backBtn, TextView birthReward,
      MineItemView birthdayItem, MineItemView buyCarItem, MineItemView buyHourseItem,
      MineItemView cohabitationItem, ImageView coverVideoMask, TextView coverVideoStatus,
      TextView declarationRewardTv, ImageView declarationRightIv, RelativeLayout declarationRl,
      TextView declarationStatusTv, TextView declarationTitleTv, TextView declarationTv,
      TextView defaultHeadTv, MineItemView educationItem, MineItemView emotionStateItem,
      MineHobbyItemView foodItem, TextView galleryRewardTv, ImageView galleryRightIv,
      TextView galleryTitleTv, MineItemView genderItem, TextView goRecordingTv, ImageView goVideoIv,
      ImageView headImg, ImageView headMaskImg, TextView headRewardTv, ImageView headRightIv,
      RelativeLayout headRl, TextView headStatusTv, TextView headTipTv, MineItemView heightItem,
      MineHobbyItemView hobbyItem, MineItemView hometownItem, MineItemView incomeItem,
      RecyclerView interviewRcv, TextView interviewRewardTv, TextView interviewTitleTv,
      ShapeableImageView introduceMaskIv, TextView introduceStatusTv,
      ConstraintLayout introduceYourselfCl, TextView introduceYourselfRewardTv,
      TextView introduceYourselfTv, MineItemView livingSituationItem, MineHobbyItemView movieItem,
      MineHobbyItemView musicItem, TextView myhobbyRewardTv, TextView myhobbyTitleTv,
      IncludeMylabelViewBinding mylabelCl, NestedScrollView nestScroll, MineItemView nicknameItem,
      RecyclerView photoAlbumRcv, RelativeLayout photoAlbumRv, TextView previewBtn,
      MineItemView professionItem, TextView profileDegreeTv, TextView profileRewardTv,
      MineItemView purposeItem, TextView saveBtn, ImageView selfIv, MineHobbyItemView sportItem,
      TextView textView1, ImageView videoPlayIv, TextView videoRewardTv, ImageView videoRightIv,
      ConstraintLayout videoRl, TextView videoTitleTv, ImageView voiceChangeIv,
      TextView voiceRewardTv, RelativeLayout voiceRl, TextView voiceTitleTv,
      MineItemView weightItem) {
    // _localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.addQuestionTv = addQuestionTv;
    this.appointmentOpinionItem = appointmentOpinionItem;
    // Stored as the included binding object itself. Its views belong to this layout's tree, so
    // this binding and the included one refer to the same widgets.
    this.audioContainer = audioContainer;
    this.backBtn = backBtn;
    this.birthReward = birthReward;
    this.birthdayItem = birthdayItem;
    this.buyCarItem = buyCarItem;
    this.buyHourseItem = buyHourseItem;
    this.cohabitationItem = cohabitationItem;
    this.coverVideoMask = coverVideoMask;
    this.coverVideoStatus = coverVideoStatus;
    this.declarationRewardTv = declarationRewardTv;
    this.declarationRightIv = declarationRightIv;
    this.declarationRl = declarationRl;
    this.declarationStatusTv = declarationStatusTv;
    this.declarationTitleTv = declarationTitleTv;
    this.declarationTv = declarationTv;
    this.defaultHeadTv = defaultHeadTv;
    this.educationItem = educationItem;
    this.emotionStateItem = emotionStateItem;
    this.foodItem = foodItem;
    this.galleryRewardTv = galleryRewardTv;
    this.galleryRightIv = galleryRightIv;
    this.galleryTitleTv = galleryTitleTv;
    this.genderItem = genderItem;
    this.goRecordingTv = goRecordingTv;
    this.goVideoIv = goVideoIv;
    this.headImg = headImg;
    this.headMaskImg = headMaskImg;
    this.headRewardTv = headRewardTv;
    this.headRightIv = headRightIv;
    this.headRl = headRl;
    this.headStatusTv = headStatusTv;
    this.headTipTv = headTipTv;
    this.heightItem = heightItem;
    this.hobbyItem = hobbyItem;
    this.hometownItem = hometownItem;
    this.incomeItem = incomeItem;
    this.interviewRcv = interviewRcv;
    this.interviewRewardTv = interviewRewardTv;
    this.interviewTitleTv = interviewTitleTv;
    this.introduceMaskIv = introduceMaskIv;
    this.introduceStatusTv = introduceStatusTv;
    this.introduceYourselfCl = introduceYourselfCl;
    this.introduceYourselfRewardTv = introduceYourselfRewardTv;
    this.introduceYourselfTv = introduceYourselfTv;
    this.livingSituationItem = livingSituationItem;
    this.movieItem = movieItem;
    this.musicItem = musicItem;
    this.myhobbyRewardTv = myhobbyRewardTv;
    this.myhobbyTitleTv = myhobbyTitleTv;
    this.mylabelCl = mylabelCl;
    this.nestScroll = nestScroll;
    this.nicknameItem = nicknameItem;
    this.photoAlbumRcv = photoAlbumRcv;
    this.photoAlbumRv = photoAlbumRv;
    this.previewBtn = previewBtn;
    this.professionItem = professionItem;
    this.profileDegreeTv = profileDegreeTv;
    this.profileRewardTv = profileRewardTv;
    this.purposeItem = purposeItem;
    this.saveBtn = saveBtn;
    this.selfIv = selfIv;
    this.sportItem = sportItem;
    this.textView1 = textView1;
    this.videoPlayIv = videoPlayIv;
    this.videoRewardTv = videoRewardTv;
    this.videoRightIv = videoRightIv;
    this.videoRl = videoRl;
    this.videoTitleTv = videoTitleTv;
    this.voiceChangeIv = voiceChangeIv;
    this.voiceRewardTv = voiceRewardTv;
    this.voiceRl = voiceRl;
    this.voiceTitleTv = voiceTitleTv;
    this.weightItem = weightItem;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the tree is added to
   * root; with false, root only resolves the root element's layout parameters.
   */
  @NonNull
  public static NewEditProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root element's layout_ attributes are not applied until the caller
   * adds the view to a container.
   */
  @NonNull
  public static NewEditProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one. inflateInternal inflates
   * activity_new_edit_profile and returns the binding built for it, typed by the explicit type
   * argument.
   */
  @NonNull
  @Deprecated
  public static NewEditProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewEditProfileDataBinding>inflateInternal(inflater, R.layout.activity_new_edit_profile, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static NewEditProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewEditProfileDataBinding>inflateInternal(inflater, R.layout.activity_new_edit_profile, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_new_edit_profile; uses the default component.
   */
  public static NewEditProfileDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The ViewDataBinding returned for the view is cast to this type. This depends on the layout id
   * passed selecting this layout's binding class.
   */
  @Deprecated
  public static NewEditProfileDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewEditProfileDataBinding)bind(component, view, R.layout.activity_new_edit_profile);
  }
}
