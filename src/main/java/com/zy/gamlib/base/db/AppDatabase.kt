/*
 * Opens the SQLite file app.db through SQLiteOpenHelper. On first open it creates a table of
 * queued analytics events, each stored as JSON with a retry count, and it hands out one shared
 * PointEventDao over this helper.
 */
package com.zy.gamlib.base.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zy.gamlib.base.db.dao.PointEventDao

/** The app's local database; today it only holds analytics events waiting for upload. */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    private val pointEventDao by lazy { PointEventDao(this) }

    fun pointEventDao(): PointEventDao = pointEventDao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_POINT_EVENT (" +
                "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$COLUMN_JSON TEXT NOT NULL, " +
                "$COLUMN_RETRY INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table and builds it afresh, so events still queued at that
        // moment are lost.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_POINT_EVENT")
        onCreate(db)
    }

    companion object {
        const val NAME = "app.db"
        const val VERSION = 1
        const val TABLE_POINT_EVENT = "point_event"
        const val COLUMN_ID = "id"
        const val COLUMN_JSON = "json"
        const val COLUMN_RETRY = "retry_count"
    }
}
