package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zentetec.trtc.talk.room.R

/**
 * One seat's avatar: the avatar with its decorations, the seat number or the seated user's name,
 * the party value, and the mic state (muted, open, speaking).
 */
class AvatarLiveCenterView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    LinearLayout(context, attr) {

    private val avatarFrame = FrameLayout(context)
    val avatarView = ImageView(context).apply { id = R.id.civ_avatar }
    private val avatarDecorateView = ImageView(context)
    private val waveDecorateView = ImageView(context)
    private val muteView = ImageView(context)
    val seatTag = TextView(context)
    private val titleView = TextView(context)
    private val partyValueView = TextView(context)

    private var speaking = false
    private var bound = false
    private var seatIndex = 0

    /** 0 the mic is open, 1 muted. */
    var muteStatus = 0
        private set

    /** "speaking", "micOpen", "idle" or "" after clearStatus. */
    var status = ""
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = (56 * resources.displayMetrics.density).toInt()
        avatarFrame.addView(waveDecorateView, FrameLayout.LayoutParams(size, size))
        avatarFrame.addView(avatarView, FrameLayout.LayoutParams(size, size))
        avatarFrame.addView(avatarDecorateView, FrameLayout.LayoutParams(size, size))
        avatarFrame.addView(muteView, FrameLayout.LayoutParams(size / 3, size / 3, Gravity.END or Gravity.BOTTOM))
        // an empty seat shows a light ring; the words are light on the room's dark purple
        avatarView.setBackgroundResource(R.drawable.bg_seat_avatar_empty)
        seatTag.setTextColor(0xCCFFFFFF.toInt())
        seatTag.textSize = 12f
        titleView.setTextColor(0xFFFFFFFF.toInt())
        titleView.textSize = 12f
        partyValueView.setTextColor(0x99FFFFFF.toInt())
        partyValueView.textSize = 10f
        setPadding(0, (4 * resources.displayMetrics.density).toInt(), 0, (4 * resources.displayMetrics.density).toInt())
        // each part as wide as itself, so the seat's gravity centres it in the seat's cell
        for (part in listOf(avatarFrame, seatTag, titleView, partyValueView)) {
            addView(part, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        reset()
    }

    fun setIndex(index: Int) {
        seatIndex = index
        seatTag.text = if (index == 0) "房主" else "${index}号麦"
    }

    fun setTitle(title: String) {
        titleView.text = title
        titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
    }

    fun getTitle(): String = titleView.text.toString()

    fun loadAvatar(url: String) {
        if (url.isEmpty()) avatarView.setImageDrawable(null) else Glide.with(this).load(url).into(avatarView)
    }

    fun loadAvatarDecorate(url: String) = load(avatarDecorateView, url)

    fun loadWaveDecorate(url: String) = load(waveDecorateView, url)

    private fun load(view: ImageView, url: String) {
        if (url.isEmpty()) {
            view.setImageDrawable(null)
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            Glide.with(this).load(url).into(view)
        }
    }

    fun setPartyValue(score: Int) {
        partyValueView.text = score.toString()
    }

    fun setPartyValueVisible(visible: Boolean) {
        partyValueView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** 1 man, 2 woman: the party value is tinted by it. */
    fun setSeatGender(gender: Int) {
        partyValueView.isSelected = gender == 2
    }

    fun setMuteStatus(status: Int) {
        muteStatus = status
        muteView.visibility = if (status == 1) View.VISIBLE else View.GONE
    }

    fun isSpeaking(): Boolean = speaking

    fun updateSpeaking(speaking: Boolean) {
        this.speaking = speaking
        if (speaking) showSpeakingStatus() else if (status == "speaking") showIdleStatus()
    }

    fun clearStatus() {
        status = ""
    }

    fun showSpeakingStatus() {
        status = "speaking"
        waveDecorateView.visibility = View.VISIBLE
    }

    fun showMicOpenStatus() {
        status = "micOpen"
    }

    fun showIdleStatus() {
        status = "idle"
    }

    fun isBound(): Boolean = bound

    /** The compact form (PaiPai's owner avatar): the avatar without the seat tag, name and party value. */
    fun setSimpleMode(simple: Boolean) {
        val visibility = if (simple) View.GONE else View.VISIBLE
        seatTag.visibility = visibility
        titleView.visibility = visibility
        partyValueView.visibility = visibility
    }

    /**
     * The small form of a karaoke room's seat row: an avatar of [avatarSize] px over one line, the
     * seated user's name or, while empty, the seat number; no party value.
     */
    fun setCompact(avatarSize: Int) {
        if (avatarView.layoutParams.width != avatarSize) {
            for (part in listOf(waveDecorateView, avatarView, avatarDecorateView)) {
                part.layoutParams = part.layoutParams.apply { width = avatarSize; height = avatarSize }
            }
            muteView.layoutParams = muteView.layoutParams.apply { width = avatarSize / 3; height = avatarSize / 3 }
            titleView.maxLines = 1
            titleView.ellipsize = android.text.TextUtils.TruncateAt.END
        }
        seatTag.visibility = if (bound) View.GONE else View.VISIBLE
        partyValueView.visibility = View.GONE
    }

    fun setBindInfo(bound: Boolean) {
        this.bound = bound
    }

    /** Back to an empty seat: no user, no decorations, the seat number shown. */
    fun reset() {
        speaking = false
        status = ""
        avatarView.setImageDrawable(null)
        load(avatarDecorateView, "")
        load(waveDecorateView, "")
        setTitle("")
        setPartyValue(0)
        setMuteStatus(0)
        seatTag.visibility = View.VISIBLE
        setIndex(seatIndex)
    }
}
