/*
 * Reads and writes the recent_search_keywords table. An insertion adapter adds keywords, and three
 * shared statements delete by keyword, trim to the newest rows or clear the table. One query
 * helper reads rows back, optionally capped by a bound LIMIT. Newest means highest id, which the
 * AUTOINCREMENT key gives to later inserts. Each write runs in its own transaction on Room's write
 * path.
 */
package com.melrivo.darkstore.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.melrivo.darkstore.database.entities.EntityRecentSearchKeyword
import java.util.concurrent.Callable

/**
 * Written by hand in the shape room-compiler 2.6 generates for [RecentSearchDao].
 */
class RecentSearchDao_Impl(private val db: RoomDatabase) : RecentSearchDao {

    private val insertKeyword = object : EntityInsertionAdapter<EntityRecentSearchKeyword>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `recent_search_keywords` (`id`,`keyword`) VALUES (nullif(?, 0),?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EntityRecentSearchKeyword) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.keyword)
        }
    }

    private fun statement(sql: String) = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = sql
    }

    private val deleteStatement = statement("DELETE FROM recent_search_keywords WHERE keyword = ?")
    private val trimStatement = statement(
        "DELETE FROM recent_search_keywords WHERE id NOT IN (SELECT id FROM recent_search_keywords ORDER BY id DESC LIMIT ?)"
    )
    private val clearStatement = statement("DELETE FROM recent_search_keywords")

    private suspend fun update(shared: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit) {
        CoroutinesRoom.execute(db, true, Callable {
            val stmt = shared.acquire()
            bind(stmt)
            try {
                db.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                shared.release(stmt)
            }
        })
    }

    private suspend fun query(sql: String, limit: Int?): List<EntityRecentSearchKeyword> {
        // When present, the limit is bound as parameter 1, so the SQL must then contain exactly
        // one placeholder; null means a query with no parameters.
        val statement = RoomSQLiteQuery.acquire(sql, if (limit == null) 0 else 1)
        if (limit != null) statement.bindLong(1, limit.toLong())
        val signal = createCancellationSignal()
        // The cancellation signal lets the read be abandoned if the calling coroutine is
        // cancelled; the pooled statement is released in finally either way.
        return CoroutinesRoom.execute(db, false, signal, Callable {
            val cursor = roomQuery(db, statement, false, null)
            try {
                val id = cursor.getColumnIndexOrThrow("id")
                val keyword = cursor.getColumnIndexOrThrow("keyword")
                val items = ArrayList<EntityRecentSearchKeyword>(cursor.count)
                while (cursor.moveToNext()) {
                    items.add(EntityRecentSearchKeyword(id = cursor.getInt(id), keyword = cursor.getString(keyword)))
                }
                items
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun getRecentSearches(limit: Int): List<EntityRecentSearchKeyword> =
        query("SELECT * FROM recent_search_keywords ORDER BY id DESC LIMIT ?", limit)

    override suspend fun insertRecentSearch(keyword: EntityRecentSearchKeyword) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertKeyword.insert(keyword)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * Removes every row whose keyword matches exactly, duplicates included.
     */
    override suspend fun deleteRecentSearch(keyword: String) = update(deleteStatement) { it.bindString(1, keyword) }

    override suspend fun trimRecentSearches(limit: Int) = update(trimStatement) { it.bindLong(1, limit.toLong()) }

    override suspend fun getAllRecentSearches(): List<EntityRecentSearchKeyword> =
        query("SELECT * FROM recent_search_keywords", null)

    override suspend fun clearRecentSearches() = update(clearStatement) {}

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
