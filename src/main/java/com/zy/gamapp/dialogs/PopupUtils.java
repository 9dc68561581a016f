/*
 * Static holder for applyPopupConfig, which accepts a BaseXpopup button click listener.
 */
package com.zy.gamapp.dialogs;

public final class PopupUtils {
    public static void applyPopupConfig(BaseXpopup.ButtonClickListener customButton2Listener) {
    }
}
