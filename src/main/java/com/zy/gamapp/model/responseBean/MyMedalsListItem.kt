package com.zy.gamapp.model.responseBean

/**
 * A row of the "my medals" timeline: a year, a month or a medal.
 */
sealed class MyMedalsListItem {
    /** The row's view type: 1 year, 2 month, 3 medal. */
    val itemType: Int
        get() = when (this) {
            is YearHeader -> 1
            is MonthHeader -> 2
            is MedalItemData -> 3
        }

    data class YearHeader(
        val title: String
    ) : MyMedalsListItem()

    data class MonthHeader(
        val title: String
    ) : MyMedalsListItem()

    data class MedalItemData(
        val record: MyMedalsResponse.Record
    ) : MyMedalsListItem()
}
