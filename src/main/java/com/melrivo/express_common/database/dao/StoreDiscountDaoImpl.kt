/*
 * Keeps EntityStoreDiscount rows in store_discount. insert replaces a stored row by id. getById
 * reads a row back, narrowing the three amounts from Double to Float and reading isActive as a
 * flag. clear removes every row.
 */
package com.melrivo.express_common.database.dao

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.melrivo.express_common.database.entities.EntityStoreDiscount

/** SettingsDao on the store_discount table of AppDatabase schema 27. */
class StoreDiscountDaoImpl(private val db: RoomDatabase) : SettingsDao {

    override suspend fun insert(entity: EntityStoreDiscount) = db.write {
        // isActive is stored as 1 or 0, and flag reads it back as a Boolean.
        insert("store_discount", SQLiteDatabase.CONFLICT_REPLACE, contentValuesOf(
            "id" to entity.id, "offerType" to entity.offerType, "targetAmount" to entity.targetAmount,
            "offerAmount" to entity.offerAmount, "maxOff" to entity.maxOff, "isActive" to entity.isActive))
        // Drops the row id that insert returns, so the method yields Unit.
        Unit
    }

    override suspend fun getById(id: String): EntityStoreDiscount? =
        db.read("SELECT * FROM store_discount WHERE id = ?", id) { cursor ->
            cursor.first {
                // The arguments follow EntityStoreDiscount's parameter order by position.
                EntityStoreDiscount(text("id"), text("offerType"), number("targetAmount").toFloat(),
                    number("offerAmount").toFloat(), number("maxOff").toFloat(), flag("isActive"))
            }
        }

    override suspend fun clear() = db.write { delete("store_discount", null, null); Unit }

    /**
     * Reports no converter classes, because this table needs none.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
