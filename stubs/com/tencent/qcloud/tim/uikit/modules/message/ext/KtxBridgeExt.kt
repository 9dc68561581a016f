// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message.ext

import android.widget.ImageView

/** Receiver forms of the KtxBridge helpers. */
fun String?.anonymousOrNomarlAvatar(hideMyself: Boolean): String? = anonymousOrNomarlAvatar(this, hideMyself)

fun ImageView.bindNobleIcon(nobleCardLevel: Int) = bindNobleIcon(this, nobleCardLevel)
