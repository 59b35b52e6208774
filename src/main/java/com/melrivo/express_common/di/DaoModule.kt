/*
 * Exposes each DAO of the Room database to Hilt by delegating to the matching AppDatabase
 * accessor, so a class can inject the one DAO it needs instead of the whole database. The database
 * itself comes from DatabaseModule, where it is a singleton, so every DAO obtained here reads and
 * writes the same database.
 */
package com.melrivo.express_common.di

import com.melrivo.express_common.database.AppDatabase
import com.melrivo.express_common.database.dao.CachedItemDao
import com.melrivo.express_common.database.dao.CartProductDao
import com.melrivo.express_common.database.dao.CartPropertiesDao
import com.melrivo.express_common.database.dao.CartShopDao
import com.melrivo.express_common.database.dao.CategoryDao
import com.melrivo.express_common.database.dao.ClearDao
import com.melrivo.express_common.database.dao.AddressDao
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
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DaoModule {

    /**
     * These providers have no scope annotation, so Hilt calls them on each injection, and each
     * call asks the one shared database for its DAO.
     */
    @Provides
    fun provideUpsertDao(db: AppDatabase): UpsertDao = db.upsertDao()

    @Provides
    fun provideRecordDao(db: AppDatabase): RecordDao = db.recordDao()

    @Provides
    fun provideCartProductDao(db: AppDatabase): CartProductDao = db.cartProductDao()

    @Provides
    fun provideCartPropertiesDao(db: AppDatabase): CartPropertiesDao = db.cartPropertiesDao()

    @Provides
    fun provideCartShopDao(db: AppDatabase): CartShopDao = db.cartShopDao()

    @Provides
    fun provideProductDao(db: AppDatabase): ProductDao = db.productDao()

    @Provides
    fun provideClearDao(db: AppDatabase): ClearDao = db.clearDao()

    @Provides
    fun provideOrderActionDao(db: AppDatabase): OrderActionDao = db.orderActionDao()

    @Provides
    fun provideStoreLocationDao(db: AppDatabase): StoreLocationDao = db.storeLocationDao()

    @Provides
    fun providePhoneDao(db: AppDatabase): PhoneDao = db.phoneDao()

    @Provides
    fun provideKeywordDao(db: AppDatabase): KeywordDao = db.keywordDao()

    @Provides
    fun provideCachedItemDao(db: AppDatabase): CachedItemDao = db.cachedItemDao()

    @Provides
    fun provideCategoryDao(db: AppDatabase): CategoryDao = db.categoryDao()
    @Provides
    fun provideSectionDao(db: AppDatabase): SectionDao = db.sectionDao()

    @Provides
    fun provideStoreFavoriteDao(db: AppDatabase): StoreFavoriteDao = db.storeFavoriteDao()

    @Provides
    fun provideSettingsDao(db: AppDatabase): SettingsDao = db.settingsDao()

    @Provides
    fun provideAddressDao(db: AppDatabase): AddressDao = db.addressDao()

    @Provides
    fun provideProfileDao(db: AppDatabase): ProfileDao = db.profileDao()
}
