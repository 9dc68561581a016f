/*
 * Exposes a static showUserCard entry point taking a LiveUserCardDialog menu listener and three
 * strings.
 */
package com.zy.gamapp.ui.live.dialog;

public final class LiveUserCardHelper {

        public static void showUserCard(
                LiveUserCardDialog.OnMenuClickListener listener,
                String s,
                String user,
                String currentUserId) {
        }
}
