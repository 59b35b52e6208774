/*
 * Stores and reads the cart's shop by hand in the cart_shop table, through the RoomDatabase's
 * write, read and observe helpers. The shop's currency is split across two columns on write and
 * joined again on read. Reads take only the first row.
 */
package com.melrivo.express_common.database.dao

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.melrivo.express_common.database.entities.EntityCartShop
import com.melrivo.express_common.domain.models.CurrencyModel
import kotlinx.coroutines.flow.Flow

/** CartShopDao on the cart_shop table of AppDatabase schema 27: the cart holds one shop at a time. */
class CartShopDaoImpl(private val db: RoomDatabase) : CartShopDao {

    /**
     * With CONFLICT_REPLACE, a row that clashes on a key is replaced. The trailing Unit makes the
     * block return nothing rather than the insert's result.
     */
    override suspend fun insert(shop: EntityCartShop) = db.write {
        insert("cart_shop", SQLiteDatabase.CONFLICT_REPLACE, contentValuesOf(
            "id" to shop.id, "type" to shop.type, "name" to shop.name, "deliveryTime" to shop.deliveryTime,
            "nextDayDelivery" to shop.nextDayDelivery, "latitude" to shop.latitude, "longitude" to shop.longitude,
            "minimumCart" to shop.minimumCart, "country" to shop.country, "city" to shop.city,
            "countryCode" to shop.countryCode, "phoneCode" to shop.phoneCode,
            "currency_code" to shop.currency.code, "currency_symbol" to shop.currency.symbol))
        Unit
    }

    /**
     * A null where clause deletes every row of cart_shop.
     */
    override suspend fun clear() = db.write { delete("cart_shop", null, null); Unit }

    override suspend fun getShopId(): String? = db.read("SELECT id FROM cart_shop LIMIT 1") { it.first { text("id") } }

    override suspend fun getShop(): EntityCartShop? = db.read("SELECT * FROM cart_shop LIMIT 1") { cursor ->
        cursor.first {
            // The arguments are positional, so they must follow EntityCartShop's constructor
            // order, which differs from the insert's column order: the currency comes fifth here.
            // The currency code is read with textOrNull, so it may come back null, while the
            // symbol uses text.
            EntityCartShop(text("id"), text("type"), text("name"), text("deliveryTime"), flag("nextDayDelivery"),
                CurrencyModel(textOrNull("currency_code"), text("currency_symbol")), number("latitude"), number("longitude"),
                number("minimumCart"), text("country"), text("city"), text("countryCode"), text("phoneCode"))
        }
    }

    /**
     * Same query as getShopId, but as a Flow through db.observe, which is given the cart_shop
     * table.
     */
    override fun observeShopId(): Flow<String?> = db.observe("cart_shop", "SELECT id FROM cart_shop LIMIT 1") { it.first { text("id") } }

    companion object {
        /**
         * Declares no type converters for this DAO.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
