// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers and the closure files of the class in the tree.
package com.tencent.qcloud.tim.uikit.simple.vm

/** The server's answer to the square (tab) requests; the simple chat only logs it. */
class SquareTabs
