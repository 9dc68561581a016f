/*
 * Moves analytics events between memory and the point_event table on the IO dispatcher, one
 * transaction per call. Each event goes in as Gson JSON with its retry count in its own column.
 * getAll reads them back oldest first and empties the table in the same transaction.
 */
package com.zy.gamlib.base.db.dao

import android.content.ContentValues
import com.google.gson.Gson
import com.zy.gamlib.base.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stored analytics events waiting for upload. [getAll] hands out every stored event and removes
 * them, so an event is uploaded once; events whose upload failed are stored again by the reporter
 * with their retry count raised.
 */
class PointEventDao(private val database: AppDatabase) {
    private val gson = Gson()

    suspend fun insertAll(events: List<PointEvent>) = withContext(Dispatchers.IO) {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            for (event in events) {
                val values = ContentValues()
                // retryCount and id are @Transient, which Gson skips, so the retry count needs its
                // own column and the JSON never carries an id.
                values.put(AppDatabase.COLUMN_JSON, gson.toJson(event))
                values.put(AppDatabase.COLUMN_RETRY, event.retryCount)
                // insert returns -1 when a row fails, and that value becomes the event's id.
                event.id = db.insert(AppDatabase.TABLE_POINT_EVENT, null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    suspend fun getAll(): List<PointEvent> = withContext(Dispatchers.IO) {
        val db = database.writableDatabase
        val events = ArrayList<PointEvent>()
        db.beginTransaction()
        try {
            db.query(
                AppDatabase.TABLE_POINT_EVENT,
                arrayOf(AppDatabase.COLUMN_ID, AppDatabase.COLUMN_JSON, AppDatabase.COLUMN_RETRY),
                null, null, null, null, AppDatabase.COLUMN_ID
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    // A row whose JSON cannot be parsed is skipped, yet the delete below still
                    // removes it.
                    val event = try {
                        gson.fromJson(cursor.getString(1), PointEvent::class.java)
                    } catch (e: Exception) {
                        null
                    } ?: continue
                    event.id = cursor.getLong(0)
                    event.retryCount = cursor.getInt(2)
                    events.add(event)
                }
            }
            db.delete(AppDatabase.TABLE_POINT_EVENT, null, null)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        events
    }
}
