/*
 * Binds badge-wall grid cells. Each cell picks a display URL and loads it either as an animated
 * WebP or as a static icon with a placeholder. Locked badges are dimmed, and wearing and NEW
 * labels are shown when they apply. The URL that was loaded is kept as a view tag under
 * R.id.iv_badge. When a cell is rebound to the same URL, it skips reloading and only restarts a
 * stopped animation. onViewRecycled clears that tag, so a reused view loads again.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView
import com.bcm.hiface.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.model.responseBean.BadgeListItem
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.toImageUrl
import java.util.Locale

/**
 * 勋章画廊适配器
 */
class BadgeGalleryAdapter : BaseQuickAdapter<BadgeListItem, BaseViewHolder>(
    R.layout.item_medal_wall_gallery_badge
) {

    /**
     * Compared with the signed-in user's id to decide whether NEW markers appear.
     */
    var userId: String? = null

    override fun convert(helper: BaseViewHolder, item: BadgeListItem) {
        val ivBadge = helper.getView<ImageView>(R.id.iv_badge)

        // Keep a stable display URL and avoid re-loading on RV recycling.
        val displayUrl = getDisplayUrl(item)
        val isWebp = isWebpUrl(displayUrl)
        // WebP URLs are passed through unresolved while other URLs go through toImageUrl, so
        // the tag compares the exact string that was loaded.
        val fullUrl = if (isWebp) displayUrl else displayUrl.toImageUrl()

        val boundUrl = ivBadge.getTag(R.id.iv_badge) as? String
        // A new or recycled view has a null tag, so it always loads; setting the tag before the
        // load starts means the next bind sees the same string.
        if (boundUrl != fullUrl) {
            ivBadge.setTag(R.id.iv_badge, fullUrl)
            if (isWebp) {
                GlideKtxUtils.loadIcon(
                    view = ivBadge,
                    model = fullUrl,
                    target = ivBadge
                )
            } else {
                GlideKtxUtils.loadBadgeIcon(
                    view = ivBadge,
                    url = fullUrl,
                    target = ivBadge,
                    placeholderRes = R.drawable.medalwall_detail_tab_star_cluster
                )
            }
        } else {
            // Ensure animatable is running.
            if (isWebp) {
                (ivBadge.drawable as? Animatable)?.takeIf { !it.isRunning }?.start()
            }
        }

        // 设置名称
        val badgeName = item.badgeName?.takeIf { it.isNotBlank() } ?: item.badgeCode
        helper.setText(R.id.tv_badge_name, badgeName)

        // 是否佩戴中
        val isWearing = item.isWorn == 1
        val isLocked = item.status != 1
        // Locked means any status other than 1. The icon and wearing label drop to 0.38 alpha and
        // the name drops to 0.45; unlocked items reset all three to 1.
        val wearingAlpha = if (isLocked) 1.0f * 0.38f else 1.0f
        val nameAlpha = if (isLocked) 1.0f * 0.45f else 1.0f

        // 仅在查看自己的勋章墙且有待处理时显示NEW
        val isNew = item.hasPending&&userId==UserInfo.getInstance().userId

        helper.setVisible(R.id.tv_badge_new, isNew)
        helper.setVisible(R.id.tv_badge_wearing, isWearing)
        ivBadge.alpha = wearingAlpha
        helper.getView<View>(R.id.tv_badge_name).alpha = nameAlpha
        helper.getView<View>(R.id.tv_badge_wearing).alpha = wearingAlpha
    }

    /**
     * Strips any fragment and then any query before a case-insensitive suffix check. For example,
     * "a/b.WEBP?v=2#x" becomes "a/b.WEBP" and counts as WebP; null becomes "" and does not.
     */
    fun isWebpUrl(url: String?): Boolean {
        val pure = (url.orEmpty()).substringBefore('#').substringBefore('?')
        return pure.lowercase(Locale.ROOT).endsWith(".webp")
    }

    /**
     * Order for unlocked items: a non-empty effectUrl of any extension, then effectMd5Key if it
     * ends in ".webp" in any case, then iconUrl. Locked items go straight to iconUrl. The result
     * may be null when iconUrl is null.
     */
    fun getDisplayUrl(item: BadgeListItem): String? {
        if (item.status == 1) {
            if (!item.effectUrl.isNullOrEmpty()) return item.effectUrl
            val md5KeyUrl = item.effectMd5Key.orEmpty()
            // This branch is reached only when effectUrl is null or empty, so it returns the
            // md5 key URL when that is WebP.
            if (md5KeyUrl.endsWith(".webp", ignoreCase = true)) return md5KeyUrl
        }
        return item.iconUrl
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        val iv = holder.getView<ImageView>(R.id.iv_badge)
        // Cancels any pending Glide load for this view so a late result cannot land on the reused
        // cell. Clearing the drawable and tag then forces the next convert to reload.
        Glide.with(holder.itemView).clear(iv)
        iv.setImageDrawable(null)
        iv.setTag(R.id.iv_badge, null)
        super.onViewRecycled(holder)
    }
}
