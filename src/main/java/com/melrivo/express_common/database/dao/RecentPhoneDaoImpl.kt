/*
 * Keeps distinct phone numbers in recent_phone_number. getPhones and observePhones return them
 * sorted ascending as text. insert skips numbers that are already present. count and findPhone
 * read single values.
 */
package com.melrivo.express_common.database.dao

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import androidx.lifecycle.LiveData

/** PhoneDao on the recent_phone_number table of AppDatabase schema 27. */
class RecentPhoneDaoImpl(private val db: RoomDatabase) : PhoneDao {

    override suspend fun getPhones(): List<String> =
        db.read("SELECT phone FROM recent_phone_number ORDER BY phone ASC") { it.list { text("phone") } }

    /**
     * text is used as the LIKE pattern exactly as given, so % and _ inside it act as wildcards. A
     * null text matches no row and gives null.
     */
    override suspend fun findPhone(text: String?): String? =
        db.read("SELECT phone FROM recent_phone_number WHERE phone LIKE ? LIMIT 1", text) { it.first { text("phone") } }

    /**
     * Re-emits the sorted list after each change to the table.
     */
    override fun observePhones(): LiveData<List<String>> =
        db.observeLive("recent_phone_number", "SELECT phone FROM recent_phone_number ORDER BY phone ASC") { it.list { text("phone") } }

    /**
     * COUNT(*) always returns one row, so the ?: 0 only covers an empty cursor.
     */
    override suspend fun count(): Int = db.read("SELECT COUNT(*) FROM recent_phone_number") { it.first { getInt(0) } ?: 0 }

    override suspend fun insert(phone: String) = db.write {
        // The phone is bound twice, once as the new value and once in the NOT EXISTS check. An
        // existing number therefore leaves the table unchanged.
        execSQL("INSERT INTO recent_phone_number (phone) SELECT ? WHERE NOT EXISTS (SELECT 1 FROM recent_phone_number WHERE phone = ?)", arrayOf(phone, phone))
    }

    override suspend fun delete(phone: String?) = db.write { delete("recent_phone_number", "phone = ?", arrayOf(phone)); Unit }

    override suspend fun clear() = db.write { delete("recent_phone_number", null, null); Unit }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
