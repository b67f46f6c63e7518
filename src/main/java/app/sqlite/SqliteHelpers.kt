package app.sqlite

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase

/**
 * execSql always throws, so any call path reaching it must be guarded by the caller.
 */
object SqliteHelpers {

    // Raw SQL execution is not supported; transactions are never reported as active.
    fun execSql(db: SQLiteDatabase, sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?): Unit = throw UnsupportedOperationException()
    fun isInTransaction(db: SQLiteDatabase): Boolean = false
}
