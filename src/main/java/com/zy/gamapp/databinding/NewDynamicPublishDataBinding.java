/*
 * Gives typed access to the views of the activity_new_dynamic_publish layout. Each public final
 * field holds one view, is set once by the constructor and is never reassigned. Callers get an
 * instance only through the static inflate and bind methods, which send every request into
 * ViewDataBinding with this layout's resource id. The class is abstract: the view lookup lives in
 * NewDynamicPublishDataBindingImpl, which finds the views and passes them to the constructor in
 * parameter order.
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

public abstract class NewDynamicPublishDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseToolBar;

  @NonNull
  public final ConstraintLayout behaviorTopCl;

  @NonNull
  public final View behaviorTopView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView commentPermissionTv;

  @NonNull
  public final EditText contentEt;

  /**
   * Root of the layout. The subclass passes slot 0 of its binding array here, which is the same
   * root view it hands to ViewDataBinding.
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
  public final LinearLayout loadView;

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
  public final RecyclerView rvAlbumItems;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView selectPhotoRcv;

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
   * Typed as the easyphotos PressedTextView rather than TextView, so callers can use that widget's
   * own methods without a cast.
   */
  @NonNull
  public final PressedTextView tvDone;

  @NonNull
  public final TextView tvMessage;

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
   * Only stores references. Parameters are sorted by field name in case-sensitive order (topView
   * comes before topicRcv), and the subclass must pass its casts in exactly this order.
   * Neighbouring parameters of the same type, such as rvAlbumItems and rvPhotos, would still
   * compile if swapped, but each field would then hold the other RecyclerView.
   */
  public NewDynamicPublishDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseToolBar, ConstraintLayout behaviorTopCl, View behaviorTopView, View bgView,
      TextView commentPermissionTv, EditText contentEt, CoordinatorLayout coordinator,
      ImageView deleteVideoBtn, ImageView emojiIv, FrameLayout faceFl, FrameLayout keyboardFl,
      ConstraintLayout layout1, LinearLayout loadView, ImageView locationDeleteIv,
      ImageView locationIv, LinearLayout locationLl, TextView locationTv, ConstraintLayout photoCl,
      ImageView photoIv, RelativeLayout rlPermissionsView, RecyclerView rvAlbumItems,
      RecyclerView rvPhotos, RecyclerView selectPhotoRcv, View statusBarView,
      ImageView toolbarBackAll, TextView toolbarTitle, TextView toolbarTvPublish,
      ConstraintLayout topView, RecyclerView topicRcv, TextView tvAlbumItems, PressedTextView tvDone,
      TextView tvMessage, TextView tvPermission, ImageView upIv, ImageView videoIv,
      RelativeLayout videoLayout, VideoView videoPlayer, ConstraintLayout view1) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve;
    // NewDynamicPublishDataBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.behaviorTopCl = behaviorTopCl;
    this.behaviorTopView = behaviorTopView;
    this.bgView = bgView;
    this.commentPermissionTv = commentPermissionTv;
    this.contentEt = contentEt;
    this.coordinator = coordinator;
    this.deleteVideoBtn = deleteVideoBtn;
    this.emojiIv = emojiIv;
    this.faceFl = faceFl;
    this.keyboardFl = keyboardFl;
    this.layout1 = layout1;
    this.loadView = loadView;
    this.locationDeleteIv = locationDeleteIv;
    this.locationIv = locationIv;
    this.locationLl = locationLl;
    this.locationTv = locationTv;
    this.photoCl = photoCl;
    this.photoIv = photoIv;
    this.rlPermissionsView = rlPermissionsView;
    this.rvAlbumItems = rvAlbumItems;
    this.rvPhotos = rvPhotos;
    this.selectPhotoRcv = selectPhotoRcv;
    this.statusBarView = statusBarView;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvPublish = toolbarTvPublish;
    this.topView = topView;
    this.topicRcv = topicRcv;
    this.tvAlbumItems = tvAlbumItems;
    this.tvDone = tvDone;
    this.tvMessage = tvMessage;
    this.tvPermission = tvPermission;
    this.upIv = upIv;
    this.videoIv = videoIv;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.view1 = view1;
  }

  /**
   * Uses the default component set on DataBindingUtil. When attachToRoot is true the inflated tree
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static NewDynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes. Use the
   * three-argument overload when the view is going into a known container.
   */
  @NonNull
  public static NewDynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload. inflateInternal inflates
   * activity_new_dynamic_publish and returns the binding built for it, typed by the explicit type
   * argument.
   */
  @NonNull
  @Deprecated
  public static NewDynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewDynamicPublishDataBinding>inflateInternal(inflater, R.layout.activity_new_dynamic_publish, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static NewDynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewDynamicPublishDataBinding>inflateInternal(inflater, R.layout.activity_new_dynamic_publish, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, for example by setContentView; uses the
   * default component.
   */
  public static NewDynamicPublishDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result comes back as ViewDataBinding and is cast here. The cast depends on the layout id
   * passed, which selects this layout's binding class.
   */
  @Deprecated
  public static NewDynamicPublishDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewDynamicPublishDataBinding)bind(component, view, R.layout.activity_new_dynamic_publish);
  }
}
