/*
 * Declares the Room database as an abstract class whose only members are abstract accessors, each
 * returning one data access object. The class holds no fields or logic of its own, so every read
 * and write goes through one of these objects, which callers obtain from a database instance
 * rather than creating themselves. The accessor bodies are not written here; they come from a
 * concrete subclass. Cart data is reached through three separate accessors, for products,
 * properties and shops.
 */
package com.melrivo.express_common.database

import androidx.room.RoomDatabase
import com.melrivo.express_common.database.dao.AddressDao
import com.melrivo.express_common.database.dao.CachedItemDao
import com.melrivo.express_common.database.dao.CartPropertiesDao
import com.melrivo.express_common.database.dao.CartProductDao
import com.melrivo.express_common.database.dao.CartShopDao
import com.melrivo.express_common.database.dao.CategoryDao
import com.melrivo.express_common.database.dao.ClearDao
import com.melrivo.express_common.database.dao.KeywordDao
import com.melrivo.express_common.database.dao.OrderActionDao
import com.melrivo.express_common.database.dao.PhoneDao
import com.melrivo.express_common.database.dao.ProductDao
import com.melrivo.express_common.database.dao.ProfileDao
import com.melrivo.express_common.database.dao.RecordDao
import com.melrivo.express_common.database.dao.SectionDao
import com.melrivo.express_common.database.dao.SettingsDao
import com.melrivo.express_common.database.dao.StoreFavoriteDao
import com.melrivo.express_common.database.dao.StoreLocationDao
import com.melrivo.express_common.database.dao.UpsertDao

/**
 * Adding a data access object means adding one more abstract accessor here; nothing else in this
 * class needs to change.
 */
abstract class AppDatabase : RoomDatabase() {


    abstract fun upsertDao(): UpsertDao
    abstract fun recordDao(): RecordDao
    abstract fun cartProductDao(): CartProductDao
    abstract fun cartPropertiesDao(): CartPropertiesDao
    abstract fun cartShopDao(): CartShopDao
    abstract fun productDao(): ProductDao

    abstract fun clearDao(): ClearDao

    abstract fun orderActionDao(): OrderActionDao

    abstract fun storeLocationDao(): StoreLocationDao

    abstract fun phoneDao(): PhoneDao

    abstract fun keywordDao(): KeywordDao

    abstract fun cachedItemDao(): CachedItemDao

    abstract fun categoryDao(): CategoryDao

    abstract fun sectionDao(): SectionDao
    abstract fun storeFavoriteDao(): StoreFavoriteDao

    abstract fun settingsDao(): SettingsDao

    abstract fun addressDao(): AddressDao

    abstract fun profileDao(): ProfileDao
}
