package com.zy.gamapp.model.responseBean

/**
 * A page of the user's medals, grouped by year and month.
 */
data class MyMedalsResponse(
    val years: List<MyMedalsResponse.Year>,
    val totalBadgeCount: Int,
    val totalBadgeText: String,
    val nextCursorYear: Int,
    val hasMore: Boolean
) {
    data class Year(
        val year: String,
        val months: List<MyMedalsResponse.Month>
    )

    data class Month(
        val month: String,
        val records: List<MyMedalsResponse.Record>
    )

    data class Record(
        val badgeId: Long,
        val hallCode: String,
        val level: Int,
        val badgeName: String?,
        val levelName: String?,
        val icon: String?,
        val iconUrl: String?,
        val effectUrl: String?,
        val obtainDate: String?
    )
}

/** The timeline rows of a page: each year's heading, then each month's heading and its medals. */
fun MyMedalsResponse.toListItems(): List<MyMedalsListItem> = years.flatMap { year ->
    listOf(MyMedalsListItem.YearHeader(year.year)) + year.months.flatMap { month ->
        listOf(MyMedalsListItem.MonthHeader(month.month)) + month.records.map { MyMedalsListItem.MedalItemData(it) }
    }
}
