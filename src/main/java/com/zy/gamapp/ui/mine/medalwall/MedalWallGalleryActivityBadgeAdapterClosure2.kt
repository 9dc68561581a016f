/*
 * Returns a new BadgeGalleryAdapter each time it is invoked.
 */
package com.zy.gamapp.ui.mine.medalwall

internal object MedalWallGalleryActivityBadgeAdapterClosure2 : () -> BadgeGalleryAdapter {
    override fun invoke(): BadgeGalleryAdapter = BadgeGalleryAdapter()
}
