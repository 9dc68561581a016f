/*
 * Gives typed access to a close TextView, an emoji RecyclerView, a LabelsView and a ClearEditText
 * in the dialog_gif_emoji_search layout. Static bind and inflate factories produce instances. The
 * plain overloads fetch DataBindingUtil's default component and hand it to the deprecated
 * overloads. Those call ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result to this type.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.ClearEditText;
import com.zy.gamapp.widgets.LabelsView;

public abstract class GifEmojiSearchBinding extends ViewDataBinding {
  public final TextView closeTv;

  public final RecyclerView emojiRcv;

  public final LabelsView hotTv;

  public final ClearEditText searchEt;

  /**
   * A subclass must pass the four views in exactly this order. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public GifEmojiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeTv, RecyclerView emojiRcv, LabelsView hotTv, ClearEditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTv = closeTv;
    this.emojiRcv = emojiRcv;
    this.hotTv = hotTv;
    this.searchEt = searchEt;
  }

  public static GifEmojiSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GifEmojiSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GifEmojiSearchBinding bind(View view, Object component) {
    // The cast throws ClassCastException if this layout id yields a binding of another type.
    return (GifEmojiSearchBinding)bind(component, view, R.layout.dialog_gif_emoji_search);
  }

  @Deprecated
  public static GifEmojiSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (GifEmojiSearchBinding)inflateInternal(inflater, R.layout.dialog_gif_emoji_search, root, attachToRoot, component);
  }

  public static GifEmojiSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GifEmojiSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller adds
    // it to a hierarchy.
    return (GifEmojiSearchBinding)inflateInternal(inflater, R.layout.dialog_gif_emoji_search, null, false, component);
  }
}
