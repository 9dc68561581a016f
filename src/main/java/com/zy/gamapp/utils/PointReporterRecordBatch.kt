/*
 * Persists a batch of point events, logs the batch size, and always clears PointReporter's
 * isFlushing flag, even when persisting throws.
 */
package com.zy.gamapp.utils

import com.zy.gamlib.base.db.dao.PointEvent
import com.zy.gamlib.base.utils.FileLogger
import java.util.ArrayList

suspend fun recordPointBatch(events: ArrayList<PointEvent>) {
    try {
        PointReporter.persistEvents(events)
        FileLogger.logDebug("PointReporter", "insertBatchToDatabase full:${events.size}")
    } finally {
        PointReporter.isFlushing = false
    }
}
