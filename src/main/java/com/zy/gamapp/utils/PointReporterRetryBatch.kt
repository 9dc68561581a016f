/*
 * Persists the given point events, then logs their count tagged as a retry batch.
 */
package com.zy.gamapp.utils

import com.zy.gamlib.base.db.dao.PointEvent
import com.zy.gamlib.base.utils.FileLogger

suspend fun insertRetryBatch(filterList: List<PointEvent>) {
    PointReporter.persistEvents(filterList)
    FileLogger.logDebug("PointReporter", "insertBatchToDatabase retry:${filterList.size}")
}
