// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.config;

/** Custom emoji groups; the app configures none. */
public class CustomFaceConfig {
}
