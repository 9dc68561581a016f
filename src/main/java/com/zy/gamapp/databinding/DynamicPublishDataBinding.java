/*
 * Declares the abstract binding for the publish screen layout. It holds one public final field per
 * view with an ID, each filled once by the constructor, plus static factories that inflate or bind
 * that layout. The overloads without a component delegate to ones that take
 * DataBindingUtil.getDefaultComponent(). Those pass R.layout.activity_dynamic_publish to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass must supply the views
 * already found and cast, in the constructor's parameter order, and the fields then stay fixed for
 * the binding's life.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.huantansheng.easyphotos.ui.widget.PressedTextView;

public abstract class DynamicPublishDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseToolBar;

  @NonNull
  public final ConstraintLayout behaviorTopCl;

  @NonNull
  public final View behaviorTopView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView calibrationRcv;

  @NonNull
  public final TextView commentPermissionTv;

  @NonNull
  public final EditText contentEt;

  /**
   * DynamicPublishDataBindingImpl fills this with the root view from slot 0 and clears that view's
   * tag after construction.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView deleteVideoBtn;

  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final FrameLayout faceFl;

  @NonNull
  public final FrameLayout keyboardFl;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ImageView locationDeleteIv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ConstraintLayout photoCl;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final RelativeLayout rlPermissionsView;

  @NonNull
  public final RelativeLayout rootViewAlbumItems;

  @NonNull
  public final RecyclerView rvAlbumItems;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final RecyclerView selectPhotoRcv;

  /**
   * Typed as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView toolbarBackAll;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTvPublish;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final RecyclerView topicRcv;

  @NonNull
  public final TextView tvAlbumItems;

  /**
   * Declared as PressedTextView rather than TextView, so the matching view in the layout must be
   * of that type for the subclass's cast to succeed.
   */
  @NonNull
  public final PressedTextView tvDone;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final ImageView upIv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ConstraintLayout view1;

  /**
   * After the component, root and observable-field count, the parameters run in case-sensitive
   * alphabetical order of field name, which is why topView comes before topicRcv. Callers must
   * keep exactly this order: neighbouring parameters share types such as ImageView and TextView,
   * so a swap would still compile but bind the wrong view.
   */
  public DynamicPublishDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseToolBar, ConstraintLayout behaviorTopCl, View behaviorTopView, View bgView,
      RecyclerView calibrationRcv, TextView commentPermissionTv, EditText contentEt,
      CoordinatorLayout coordinator, ImageView deleteVideoBtn, ImageView emojiIv,
      FrameLayout faceFl, FrameLayout keyboardFl, ConstraintLayout layout1,
      ImageView locationDeleteIv, ImageView locationIv, LinearLayout locationLl,
      TextView locationTv, ConstraintLayout photoCl, ImageView photoIv,
      RelativeLayout rlPermissionsView, RelativeLayout rootViewAlbumItems,
      RecyclerView rvAlbumItems, RecyclerView rvPhotos, RecyclerView rvVideos,
      RecyclerView selectPhotoRcv, View statusBarView, ImageView toolbarBackAll,
      TextView toolbarTitle, TextView toolbarTvPublish, ConstraintLayout topView,
      RecyclerView topicRcv, TextView tvAlbumItems, PressedTextView tvDone, TextView tvPermission,
      ImageView upIv, ImageView videoIv, RelativeLayout videoLayout, VideoView videoPlayer,
      ConstraintLayout view1) {
    // The base class records the component, the root, and how many observable fields the subclass
    // will track; DynamicPublishDataBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given, with no null check; @NonNull only documents that the caller
    // must supply every view.
    this.baseToolBar = baseToolBar;
    this.behaviorTopCl = behaviorTopCl;
    this.behaviorTopView = behaviorTopView;
    this.bgView = bgView;
    this.calibrationRcv = calibrationRcv;
    this.commentPermissionTv = commentPermissionTv;
    this.contentEt = contentEt;
    this.coordinator = coordinator;
    this.deleteVideoBtn = deleteVideoBtn;
    this.emojiIv = emojiIv;
    this.faceFl = faceFl;
    this.keyboardFl = keyboardFl;
    this.layout1 = layout1;
    this.locationDeleteIv = locationDeleteIv;
    this.locationIv = locationIv;
    this.locationLl = locationLl;
    this.locationTv = locationTv;
    this.photoCl = photoCl;
    this.photoIv = photoIv;
    this.rlPermissionsView = rlPermissionsView;
    this.rootViewAlbumItems = rootViewAlbumItems;
    this.rvAlbumItems = rvAlbumItems;
    this.rvPhotos = rvPhotos;
    this.rvVideos = rvVideos;
    this.selectPhotoRcv = selectPhotoRcv;
    this.statusBarView = statusBarView;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvPublish = toolbarTvPublish;
    this.topView = topView;
    this.topicRcv = topicRcv;
    this.tvAlbumItems = tvAlbumItems;
    this.tvDone = tvDone;
    this.tvPermission = tvPermission;
    this.upIv = upIv;
    this.videoIv = videoIv;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.view1 = view1;
  }

  @NonNull
  public static DynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and creates its binding; the result is then cast to this
    // type.
    return (DynamicPublishDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_publish, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument overload with no parent and no attachment.
    return (DynamicPublishDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_publish, null, false, bindingComponent);
  }

  public static DynamicPublishDataBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicPublishDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Creates the binding for the activity_dynamic_publish layout ID on the given view, so the
    // view must come from that layout for the result to match this type.
    return (DynamicPublishDataBinding)bind(bindingComponent, view, R.layout.activity_dynamic_publish);
  }
}
