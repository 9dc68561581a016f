package com.zy.gamapp.ui.mine.medalwall

// Orders pairs by their badge's sort order, highest first
class BadgeOrderComparator<T> : Comparator<T> {
    /**
     * Elements must be Pairs whose first is a BadgeItem, or the casts throw; arguments are swapped
     * to sort descending.
     */
    override fun compare(a: T, b: T): Int {
        return compareValues(
            ((b as Pair<*, *>).first as MedalWallGalleryActivity.BadgeItem).sortOrder,
            ((a as Pair<*, *>).first as MedalWallGalleryActivity.BadgeItem).sortOrder,
        )
    }
}
