// Stand-in for the TUI barrage module (app fork) interface of this name, which the tree lacks (its
// implementations, the *Strategy classes of this package, are in the tree): appends one part of a barrage
// line (the name, the message...) to the line's text. Written from the implementations.
package com.tencent.qcloud.tuikit.tuibarrage.view.strategy;

import android.text.SpannableStringBuilder;

import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel;

public interface LiveMessageTextSpanStrategy {
    /** Appends at currentIndex (the builder's length) and returns the number of characters appended. */
    int spanAppend(LiveMessageDataModel model, int currentIndex, SpannableStringBuilder totalSpannableString);
}
