/*
 * Declares typed references to the views of the activity_common_word layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. The public inflate
 * and bind overloads fill in the default binding component and forward to the deprecated variants.
 * Those variants hand the layout id to ViewDataBinding. The concrete subclass finds each view in
 * the tree and passes it into the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.ToolBarBinding;

public abstract class GreetWordsDataBinding extends ViewDataBinding {
  @NonNull
  public final Button addWordBtn;

  @NonNull
  public final TextView deleteTipTv;

  @NonNull
  public final TextView maxNumberTip;

  @NonNull
  public final LinearLayout noWordTipLl;

  @NonNull
  public final RecyclerView rcvCommonWord;

  /**
   * This is the binding of the included tool bar layout, not a plain view, so the tool bar's own
   * views are reached through this field.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView wordWarnningTv;

  /**
   * Subclasses pass in views already located in the inflated tree; since every field is final, a
   * binding stays tied to one view hierarchy for its whole lifetime.
   */
  public GreetWordsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addWordBtn, TextView deleteTipTv, TextView maxNumberTip, LinearLayout noWordTipLl,
      RecyclerView rcvCommonWord, ToolBarBinding toolBar, TextView wordWarnningTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWordBtn = addWordBtn;
    this.deleteTipTv = deleteTipTv;
    this.maxNumberTip = maxNumberTip;
    this.noWordTipLl = noWordTipLl;
    this.rcvCommonWord = rcvCommonWord;
    this.toolBar = toolBar;
    this.wordWarnningTv = wordWarnningTv;
  }

  @NonNull
  public static GreetWordsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreetWordsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreetWordsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreetWordsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GreetWordsDataBinding>inflateInternal(inflater, R.layout.activity_common_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GreetWordsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GreetWordsDataBinding>inflateInternal(inflater, R.layout.activity_common_word, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GreetWordsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_common_word, since that layout id is what ties
    // it to this type.
    return (GreetWordsDataBinding)bind(component, view, R.layout.activity_common_word);
  }
}
