package com.zy.gamlib.base.db.dao

/**
 * One analytics event as queued, stored and uploaded by PointReporter (sent as JSON, so the field
 * names are the upload's keys). [retryCount] counts failed uploads; [id] is the row id once
 * stored.
 */
data class PointEvent(
    var eventType: String = "",
    var eventTime: Long = System.currentTimeMillis(),
    var duration: Long = 0L,
    var result_detail: String = "",
    var result: String = "",
    var source: String = "",
    var eventName: String = "",
    var activityName: String = "",
    var activityId: String = "",
    var toUserId: Int = 0,
    var liveId: Int = 0,
    var anchorId: Int = 0,
    var familyId: Int = 0,
    var num: Int = 0,
    var extra: Map<String, Any?> = emptyMap(),
    @Transient var retryCount: Int = 0,
    @Transient var id: Long = 0L
)
