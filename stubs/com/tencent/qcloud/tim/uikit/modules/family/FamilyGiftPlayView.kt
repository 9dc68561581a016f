// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.family

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView

/**
 * The gift layer of a family chat: the gift bullets (FamilyGiftBulletView) and the full-screen effect players
 * (an AnimView for video effects, an SVGAImageView for svga), queued by FamilyGiftPresenter.
 */
class FamilyGiftPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val presenter = FamilyGiftPresenter()
    private val animView = AnimView(context)
    private val svgaPlayer = SVGAImageView(context)
    private val bulletView = FamilyGiftBulletView(context)
    private var group = false

    init {
        addView(animView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(svgaPlayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(bulletView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        presenter.bindView(animView, svgaPlayer)
    }

    /** The group whose gifts are shown. */
    fun setGroupId(groupId: String?) {
        presenter.groupId = groupId
    }

    /** Whether the view is in a group chat (gift bullets shown) or a one-to-one one. */
    fun setGroup(isGroup: Boolean) {
        group = isGroup
        bulletView.visibility = if (isGroup) VISIBLE else GONE
    }

    /** A received gift (null is ignored). */
    fun receiveGift(model: FamilyGiftModel?) {
        if (model == null) return
        if (group) bulletView.addGift(model)
        presenter.addGift(model)
    }

    /** Plays the gift before the queued ones. */
    fun addToFirst(model: FamilyGiftModel) = presenter.addGiftToFirst(model)

    /** Called when a gift's effect file must be fetched (model, resource key). */
    fun setDownloadListener(listener: (FamilyGiftModel, String) -> Unit) = presenter.setListener(listener)

    fun stopAndClearAnimations() {
        presenter.pause()
        presenter.clearAll()
        bulletView.pause()
    }

    fun resumeReceiveAnimations() {
        presenter.resume()
        bulletView.resume()
    }

    fun getAnimView(): AnimView = animView

    fun getSvgePlayer(): SVGAImageView = svgaPlayer
}
