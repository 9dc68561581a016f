/*
 * Delivers two strings together, a live id and its level info.
 */
package com.zy.gamapp.ui.live;

public interface StringPairCallback {
    void onResult(String liveId, String liveLevelInfo);
}
