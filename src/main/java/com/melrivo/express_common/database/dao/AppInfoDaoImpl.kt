/*
 * Reads and writes the app_info row by hand through the RoomDatabase's write and read helpers,
 * mapping each column by name.
 */
package com.melrivo.express_common.database.dao

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.melrivo.express_common.database.entities.EntityAppInfo

/** RecordDao on the app_info table of AppDatabase schema 27. */
class AppInfoDaoImpl(private val db: RoomDatabase) : RecordDao {

    /**
     * With CONFLICT_REPLACE, a row that clashes on a key is replaced instead of failing the
     * insert. The trailing Unit makes the block return nothing rather than the insert's result.
     */
    override suspend fun insert(entity: EntityAppInfo) = db.write {
        insert("app_info", SQLiteDatabase.CONFLICT_REPLACE, contentValuesOf(
            "userId" to entity.userId, "email" to entity.email, "phone" to entity.phone,
            "zendeskSupport" to entity.zendeskSupport, "zendeskGroup" to entity.zendeskGroup, "walletSupport" to entity.walletSupport))
        Unit
    }

    /**
     * A null where clause deletes every row of app_info.
     */
    override suspend fun clear() = db.write { delete("app_info", null, null); Unit }

    /**
     * LIMIT 1 means only the first row is read. The result is nullable for when the table is
     * empty.
     */
    override suspend fun get(): EntityAppInfo? = db.read("SELECT * FROM app_info LIMIT 1") { cursor ->
        cursor.first { EntityAppInfo(text("userId"), text("email"), text("phone"), flag("zendeskSupport"), text("zendeskGroup"), flag("walletSupport")) }
    }

    companion object {
        /**
         * Declares no type converters for this DAO.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
