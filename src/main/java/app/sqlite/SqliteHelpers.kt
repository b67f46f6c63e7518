package app.sqlite

import android.annotation.SuppressLint

/**
 * execSql always throws, so any call path reaching it must be guarded by the caller.
 */
object SqliteHelpers {

    // Raw SQL execution is not supported; transactions are never reported as active.
    fun execSql(db: SqliteDatabase, sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?): Unit = throw UnsupportedOperationException()
    fun isInTransaction(db: SqliteDatabase): Boolean = false
}
