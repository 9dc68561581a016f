/*
 * Gives typed access to the twenty-five views of the activity_voice_signature layout. It also
 * provides static factories that inflate that layout or bind a view already inflated from it. The
 * layout holds two CountDownCircleProgressView widgets (playProgressView, recordProgressView) and
 * two RelativeLayout groups (playingLayout, recordingLayout). The convenience overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component overloads, which alone name
 * the layout resource. All fields are final and set only in the constructor, so a subclass must
 * supply every view in the declared parameter order.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.CountDownCircleProgressView;

public abstract class VoiceSignatureDataViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditionTv;

  @NonNull
  public final ImageView gifIv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView playImg;

  /**
   * One of two CountDownCircleProgressView fields. This one is assigned from the
   * play_progress_view id, and recordProgressView from record_progress_view.
   */
  @NonNull
  public final CountDownCircleProgressView playProgressView;

  @NonNull
  public final RelativeLayout playingLayout;

  @NonNull
  public final TextView randomTxtTv;

  @NonNull
  public final ImageView reRecordingImg;

  @NonNull
  public final TextView reRecordingTv;

  /**
   * Typed as ConstraintLayout, so record_cl must be that class or the cast in the subclass fails.
   */
  @NonNull
  public final ConstraintLayout recordCl;

  @NonNull
  public final TextView recordExampleTv;

  @NonNull
  public final CountDownCircleProgressView recordProgressView;

  @NonNull
  public final ImageView recordRandomIv;

  @NonNull
  public final ImageView recordTipIv;

  @NonNull
  public final TextView recordTipTv;

  @NonNull
  public final RelativeLayout recordingLayout;

  @NonNull
  public final TextView recordingLimitTv;

  @NonNull
  public final ImageView startRecordBtn;

  @NonNull
  public final ImageView stopImg;

  @NonNull
  public final ImageView submitRecordingImg;

  @NonNull
  public final TextView submitRecordingTv;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView title;

  /**
   * Twenty-five views follow _localFieldCount in this exact order. Many are ImageView or TextView,
   * so an out-of-order argument compiles without error and wires the wrong view to a field. The
   * subclass constructor must keep this order.
   */
  public VoiceSignatureDataViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView auditionTv, ImageView gifIv, ImageView ivBack,
      ImageView playImg, CountDownCircleProgressView playProgressView,
      RelativeLayout playingLayout, TextView randomTxtTv, ImageView reRecordingImg,
      TextView reRecordingTv, ConstraintLayout recordCl, TextView recordExampleTv,
      CountDownCircleProgressView recordProgressView, ImageView recordRandomIv,
      ImageView recordTipIv, TextView recordTipTv, RelativeLayout recordingLayout,
      TextView recordingLimitTv, ImageView startRecordBtn, ImageView stopImg,
      ImageView submitRecordingImg, TextView submitRecordingTv, ImageView timeIcon,
      TextView timeTv, TextView tipTv, TextView title) {
    // The base class receives the component, the root and the field count; the typed views are
    // stored only in these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditionTv = auditionTv;
    this.gifIv = gifIv;
    this.ivBack = ivBack;
    this.playImg = playImg;
    this.playProgressView = playProgressView;
    this.playingLayout = playingLayout;
    this.randomTxtTv = randomTxtTv;
    this.reRecordingImg = reRecordingImg;
    this.reRecordingTv = reRecordingTv;
    this.recordCl = recordCl;
    this.recordExampleTv = recordExampleTv;
    this.recordProgressView = recordProgressView;
    this.recordRandomIv = recordRandomIv;
    this.recordTipIv = recordTipIv;
    this.recordTipTv = recordTipTv;
    this.recordingLayout = recordingLayout;
    this.recordingLimitTv = recordingLimitTv;
    this.startRecordBtn = startRecordBtn;
    this.stopImg = stopImg;
    this.submitRecordingImg = submitRecordingImg;
    this.submitRecordingTv = submitRecordingTv;
    this.timeIcon = timeIcon;
    this.timeTv = timeTv;
    this.tipTv = tipTv;
    this.title = title;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static VoiceSignatureDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and detached, by way of the component overload.
   */
  @NonNull
  public static VoiceSignatureDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceSignatureDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate paths end here or in the next overload, the only two places where
    // activity_voice_signature is named for inflation.
    return ViewDataBinding.<VoiceSignatureDataViewBinding>inflateInternal(inflater, R.layout.activity_voice_signature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VoiceSignatureDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<VoiceSignatureDataViewBinding>inflateInternal(inflater, R.layout.activity_voice_signature, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_voice_signature rather than creating a new one.
   */
  public static VoiceSignatureDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceSignatureDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the result is cast to this
    // type.
    return (VoiceSignatureDataViewBinding)bind(component, view, R.layout.activity_voice_signature);
  }
}
