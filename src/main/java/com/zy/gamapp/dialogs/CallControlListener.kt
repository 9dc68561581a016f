/*
 * Callbacks for toggling the microphone, hanging up and opening or closing the camera.
 */
package com.zy.gamapp.dialogs

interface CallControlListener {

    fun onMicToggle(enable: Boolean)

    fun onHangUp()

    fun linkCamera(openCamera: Boolean)
}
