// Stand-in for the IM UI kit (app copy) interface of this name, which the tree lacks: a marker for activities
// that must not be interrupted by in-app IM popups / call screens (e.g. the game web page). Written from the
// app's callers (only implemented, no members).
package com.tencent.qcloud.tim.uikit.base;

public interface IInterceptActivity {
}
