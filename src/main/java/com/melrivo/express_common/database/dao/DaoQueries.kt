/*
 * Turns RoomDatabase calls into suspend functions, a Flow and a LiveData, and adds Cursor readers
 * that find columns by name. A DAO passes SQL, its bound arguments and a mapping lambda. The
 * lambda gets the open cursor and must build its whole result before it returns, because use
 * closes the cursor right afterwards. The Cursor readers are meant to be called inside list or
 * first, where they act on the current row.
 */
package com.melrivo.express_common.database.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

// The plain Room calls that the hand-written DAO implementations of AppDatabase run on, as Room's
// generated DAOs do: writes in a transaction, reads as queries with bound arguments, observed
// reads re-run when one of their tables changes.

internal suspend fun <T> RoomDatabase.write(block: SupportSQLiteDatabase.() -> T): T =
    CoroutinesRoom.execute(this, true, Callable { openHelper.writableDatabase.block() })

/**
 * Runs outside a transaction. The args are bound in order to the ? marks, and a null arg binds SQL
 * NULL.
 */
internal suspend fun <T> RoomDatabase.read(sql: String, vararg args: Any?, map: (Cursor) -> T): T =
    CoroutinesRoom.execute(this, false, Callable { query(SimpleSQLiteQuery(sql, args)).use(map) })

/**
 * Emits once when collected, then again each time Room's invalidation tracker reports a change to
 * table. Only that one table is watched.
 */
internal fun <T> RoomDatabase.observe(table: String, sql: String, vararg args: Any?, map: (Cursor) -> T): Flow<T> =
    CoroutinesRoom.createFlow(this, false, arrayOf(table), Callable { query(SimpleSQLiteQuery(sql, args)).use(map) })

/**
 * Works like observe but gives LiveData and takes no bound arguments. The query re-runs whenever
 * the table changes.
 */
internal fun <T> RoomDatabase.observeLive(table: String, sql: String, map: (Cursor) -> T): LiveData<T> =
    invalidationTracker.createLiveData(arrayOf(table), false, Callable { query(SimpleSQLiteQuery(sql)).use(map) })

/**
 * A fresh query's cursor starts before the first row, so every row is mapped. An empty result
 * gives an empty list.
 */
internal fun <T> Cursor.list(row: Cursor.() -> T): List<T> = buildList { while (moveToNext()) add(row()) }

/**
 * Only the first row is mapped. An empty result gives null.
 */
internal fun <T> Cursor.first(row: Cursor.() -> T): T? = if (moveToFirst()) row() else null

/**
 * getColumnIndexOrThrow fails on an unknown column name. A NULL value fails the non-null String
 * return, so nullable columns need textOrNull.
 */
internal fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))

internal fun Cursor.textOrNull(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

/**
 * Reads the value as a Double; callers narrow it to Float where needed.
 */
internal fun Cursor.number(column: String): Double = getDouble(getColumnIndexOrThrow(column))

internal fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

/**
 * Any nonzero value reads as true; for example, 2 gives true.
 */
internal fun Cursor.flag(column: String): Boolean = getInt(getColumnIndexOrThrow(column)) != 0

/**
 * NULL gives null rather than false.
 */
internal fun Cursor.flagOrNull(column: String): Boolean? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) != 0 }
