// Stand-in for the TRTC demo (showlive module) interface of this name, which the tree lacks. Written from the
// app's callers: a result with a message or with an object; each form is optional.
package com.tencent.liteav.showlive.model.services.room.callback

interface CommonCallback {
    fun onCallback(code: Int, msg: String?) {}

    fun onCallback(code: Int, result: Any?) {}
}
