/*
 * Keeps recent addresses in recent_address. insert adds or replaces one address and deleteById
 * removes one. getAll and getNearby both map their rows through toEntity. lat and lng are read as
 * Double and narrowed to Float.
 */
package com.melrivo.express_common.database.dao

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.melrivo.express_common.database.entities.EntityRecentAddress

/** StoreLocationDao on the recent_address table of AppDatabase schema 27. */
class RecentAddressDaoImpl(private val db: RoomDatabase) : StoreLocationDao {

    override suspend fun insert(entity: EntityRecentAddress) = db.write {
        // An id of 0 lets the table give the next one.
        insert("recent_address", SQLiteDatabase.CONFLICT_REPLACE, contentValuesOf(
            "id" to entity.id.takeIf { it != 0 }, "address" to entity.address, "category" to entity.category,
            "lat" to entity.lat, "lng" to entity.lng))
        Unit
    }

    /**
     * Applies no ordering, so rows come back in whatever order the table yields.
     */
    override suspend fun getAll(): List<EntityRecentAddress> =
        db.read("SELECT * FROM recent_address") { it.list { toEntity() } }

    /**
     * Deleting an id that is not stored changes nothing.
     */
    override suspend fun deleteById(id: Int) = db.write { delete("recent_address", "id = ?", arrayOf(id)); Unit }

    /**
     * Matches a square box of 1 on each axis, not a distance. lng is bound before lat to follow
     * the order of the ? marks. With lat 36.5 and lng 3.0, a row at 37.4, 2.1 matches.
     */
    override suspend fun getNearby(lat: Float, lng: Float): List<EntityRecentAddress> =
        db.read("SELECT * FROM recent_address WHERE ABS(lng - ?) <= 1 AND ABS(lat - ?) <= 1", lng, lat) { it.list { toEntity() } }

    /**
     * Columns are read by name, so the column order of SELECT * does not matter.
     */
    private fun android.database.Cursor.toEntity() = EntityRecentAddress(
        int("id"), text("address"), text("category"), number("lat").toFloat(), number("lng").toFloat())

    /**
     * Reports no converter classes, because this table needs none.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
