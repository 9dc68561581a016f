/*
 * Holds one process-wide flag, which is false until setEnabled is called and is read through
 * getEnabled.
 */
package com.zy.gamapp.helper;

public class MatchStateHelper {


    public static void setEnabled(boolean enabled) {
        MatchStateHelper.enabled = enabled;
    }


    public static boolean getEnabled() {
        return enabled;
    }
    public static boolean enabled = false;
}
