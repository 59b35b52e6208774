/*
 * Defines the Room database of twenty tables at schema version 27. It creates, drops, validates
 * and empties those tables, builds the SQLite open helper, and gives the invalidation tracker the
 * table names. createOpenHelper wraps a RoomOpenHelper delegate, and the open helper then calls
 * back into it. A fresh file gets createAllTables, a destructive fallback gets dropAllTables, a
 * migration is followed by onValidateSchema, and every open runs onOpen, which stores the handle
 * and starts change tracking. The same twenty table names appear in creation, dropping,
 * validation, the tracker list and clearAllTables, so adding a table means editing every one of
 * those sets. The DAO accessors share this instance as their lock and cache one implementation
 * each in volatile fields.
 */
package com.melrivo.express_common.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrivo.express_common.database.dao.AddressDao;
import com.melrivo.express_common.database.dao.AddressDaoImpl;
import com.melrivo.express_common.database.dao.AppInfoDaoImpl;
import com.melrivo.express_common.database.dao.BaseDao;
import com.melrivo.express_common.database.dao.CachedItemDao;
import com.melrivo.express_common.database.dao.CartProductDao;
import com.melrivo.express_common.database.dao.CartProductDaoImpl;
import com.melrivo.express_common.database.dao.CartPropertiesDao;
import com.melrivo.express_common.database.dao.CartPropertiesDao2;
import com.melrivo.express_common.database.dao.CartShopDao;
import com.melrivo.express_common.database.dao.CartShopDaoImpl;
import com.melrivo.express_common.database.dao.CategoryDao;
import com.melrivo.express_common.database.dao.CategoryProductDaoImpl;
import com.melrivo.express_common.database.dao.CategoryProductsDao;
import com.melrivo.express_common.database.dao.ClearDao;
import com.melrivo.express_common.database.dao.EmptyDao;
import com.melrivo.express_common.database.dao.KeywordDao;
import com.melrivo.express_common.database.dao.NavArgsDao;
import com.melrivo.express_common.database.dao.NotificationDao;
import com.melrivo.express_common.database.dao.OrderActionDao;
import com.melrivo.express_common.database.dao.PhoneDao;
import com.melrivo.express_common.database.dao.ProductDao;
import com.melrivo.express_common.database.dao.ProfileDao;
import com.melrivo.express_common.database.dao.RecentAddressDaoImpl;
import com.melrivo.express_common.database.dao.RecentPhoneDaoImpl;
import com.melrivo.express_common.database.dao.RecentSearchDaoImpl;
import com.melrivo.express_common.database.dao.RecentSearchDaoImpl2;
import com.melrivo.express_common.database.dao.RecordDao;
import com.melrivo.express_common.database.dao.SectionDao;
import com.melrivo.express_common.database.dao.SectionsStoreDaoImpl;
import com.melrivo.express_common.database.dao.SettingsDao;
import com.melrivo.express_common.database.dao.StoreCategoriesDaoImpl;
import com.melrivo.express_common.database.dao.StoreCategoryDaoImpl;
import com.melrivo.express_common.database.dao.StoreDao_Impl;
import com.melrivo.express_common.database.dao.StoreDiscountDaoImpl;
import com.melrivo.express_common.database.dao.StoreFavoriteDao;
import com.melrivo.express_common.database.dao.StoreLocationDao;
import com.melrivo.express_common.database.dao.StoreSpecialOffersDao;
import com.melrivo.express_common.database.dao.UpsertDao;
import com.melrivo.express_common.database.dao.UserProfileDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase that fills in its abstract DAO accessors and schema hooks.
 * Room's builder locates a class with this name and instantiates it, and the abstract members of
 * AppDatabase are satisfied only here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for the StoreLocationDao that storeLocationDao() builds as a RecentAddressDaoImpl. It
  // stays null until the first call. Volatile makes the double-checked read in the accessor see a
  // fully constructed object.
  public volatile StoreLocationDao recentAddressDao;

  // Holds the KeywordDao that keywordDao() creates lazily as a RecentSearchDaoImpl. After the
  // first call it never changes for the life of this database object.
  public volatile KeywordDao recentSearchDao;

  // Holds the PhoneDao that phoneDao() builds on first use as a RecentPhoneDaoImpl.
  public volatile PhoneDao recentPhoneNumberDao;

  // Holds the StoreFavoriteDao that storeFavoriteDao() creates as a StoreDao_Impl.
  public volatile StoreFavoriteDao storeDao;

  // Holds the CachedItemDao that cachedItemDao() creates as a SectionsStoreDaoImpl.
  public volatile CachedItemDao sectionStoreDao;

  // Holds the AddressDao returned by the addressDao() method, built as a StoreSpecialOffersDao.
  // The field named addressDao further down is a different object, and only upsertDao() returns
  // it.
  public volatile AddressDao storeSpecialOfferDao;

  // Holds the SettingsDao that settingsDao() builds as a StoreDiscountDaoImpl.
  public volatile SettingsDao storeDiscountDao;

  // Holds the CategoryDao that categoryDao() builds as a StoreCategoriesDaoImpl.
  public volatile CategoryDao storeCategoriesDao;

  // Holds the SectionDao that sectionDao() builds as a StoreCategoryDaoImpl.
  public volatile SectionDao storeCategoryDao;

  // Holds the ClearDao that clearDao() builds as a CategoryProductsDao.
  public volatile ClearDao categoryProductsDao;

  // Holds the ProductDao that productDao() builds as a CategoryProductDaoImpl.
  public volatile ProductDao categoryProductDao;

  // Holds the CartPropertiesDao that cartPropertiesDao() builds as a CartPropertiesDao2.
  public volatile CartPropertiesDao navArgDao;

  // Holds the CartShopDao that cartShopDao() builds as a CartShopDaoImpl, despite the field's
  // name. Read it through the accessor rather than by name.
  public volatile CartShopDao cartPropertiesDao;

  // Holds the CartProductDao that cartProductDao() builds as a CartProductDaoImpl.
  public volatile CartProductDao cartShopDao;

  // Holds the ProfileDao that profileDao() builds as a UserProfileDao.
  public volatile ProfileDao cartProductDao;

  // Holds the RecordDao that recordDao() builds as an AppInfoDaoImpl.
  public volatile RecordDao notificationDao;

  // Holds the OrderActionDao that orderActionDao() builds as a NotificationDao.
  public volatile OrderActionDao appInfoDao;

  // Holds the UpsertDao that upsertDao() builds as an AddressDaoImpl. It is not the object
  // returned by the addressDao() method.
  public volatile UpsertDao addressDao;

  // Room calls this once while building the database. The returned helper does not open the file
  // yet; the delegate methods below run when a connection is first requested.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 27, so a file stored at a lower version goes through the
    // builder's migrations or the destructive path. The first string passed after the delegate is
    // the identity hash, and it must equal the one written into room_master_table in
    // createAllTables. On open, Room compares the stored hash with it, also accepting the second,
    // legacy hash. If neither matches, opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(27) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Uses AUTOINCREMENT, so SQLite records the highest id ever issued and never hands it out
        // again. For example, with rows 1 to 5, deleting row 5 and inserting gives id 6. An insert
        // that omits category stores an empty string instead of failing NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `category` TEXT NOT NULL DEFAULT '', `lat` REAL NOT NULL, `lng` REAL NOT NULL)");
        // The datetime default is evaluated on each insert that omits the column, storing the
        // current Unix time in seconds as text. SQLite requires an expression default to be
        // parenthesized. The id column is a plain rowid alias without AUTOINCREMENT, so after
        // deleting the highest row (rows 1 to 5, delete 5) the next automatic id is 5 again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`id` INTEGER NOT NULL, `datetime` TEXT NOT NULL DEFAULT (strftime('%s','now')), `keyword` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Follows the same layout and default as recent_search. The validation map for this table
        // repeats the default text character for character, which it must for the comparison to
        // pass.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_phone_number` (`id` INTEGER NOT NULL, `datetime` TEXT NOT NULL DEFAULT (strftime('%s','now')), `phone` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Has thirty-one columns with a text primary key. Flags are stored as INTEGER, and
        // specialOffers and cuisines default to the text '[]'. Only lowerPriceForFreeDelivery and
        // currency_code accept NULL. A new column here also needs a matching entry in the stores
        // validation map and a version bump with a migration, or validation rejects upgraded
        // files.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `rating` REAL NOT NULL, `reviews` INTEGER NOT NULL, `image` TEXT NOT NULL, `workingTime` TEXT NOT NULL, `orderPrepTime` TEXT NOT NULL, `pricingCategory` INTEGER NOT NULL, `country` TEXT NOT NULL, `address` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isOpen` INTEGER NOT NULL, `isBusy` INTEGER NOT NULL, `busyUntil` TEXT NOT NULL, `busyPeriodInMinutes` INTEGER NOT NULL, `acceptsScheduleOrders` INTEGER NOT NULL, `freeDelivery` INTEGER NOT NULL, `specialOffers` TEXT NOT NULL DEFAULT '[]', `deliveryPrice` REAL NOT NULL, `tags` TEXT NOT NULL, `storeType` TEXT NOT NULL, `minimumCart` REAL NOT NULL, `partnershipsDetails` TEXT NOT NULL, `isSaveOnDelivery` INTEGER NOT NULL, `inCoverage` INTEGER NOT NULL, `minutesUntilAvailable` INTEGER NOT NULL, `city` TEXT NOT NULL, `cuisines` TEXT NOT NULL DEFAULT '[]', `lowerPriceForFreeDelivery` REAL, `currency_code` TEXT, `currency_symbol` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The column named order is an SQL keyword, and the backticks are what let it be a column
        // name. Any hand-written query or migration touching it must quote it the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sections_store` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `description` TEXT NOT NULL, `order` REAL NOT NULL, `count` INTEGER NOT NULL, `stores` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This table and the next keep one row per text id with only NOT NULL columns and no
        // defaults, so every insert has to supply all of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `store_special_offers` (`id` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `store_discount` (`id` TEXT NOT NULL, `offerType` TEXT NOT NULL, `targetAmount` REAL NOT NULL, `offerAmount` REAL NOT NULL, `maxOff` REAL NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds exactly two columns, an id key and one TEXT payload. category_products, a few
        // lines on, has the same shape.
        db.execSQL("CREATE TABLE IF NOT EXISTS `store_categories` (`id` TEXT NOT NULL, `categories` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `store_category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `withSubCategories` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_products` (`id` TEXT NOT NULL, `products` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Prices are stored as TEXT, not REAL. Five columns are nullable: originalPrice, unit,
        // offerDetails and the two recommendation flags. Inserts must supply the other fourteen,
        // because none of them has a default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_product` (`id` TEXT NOT NULL, `categories` TEXT NOT NULL, `title` TEXT NOT NULL, `currentPrice` TEXT NOT NULL, `originalPrice` TEXT, `visibility` INTEGER NOT NULL, `description` TEXT NOT NULL, `priceDiscount` INTEGER NOT NULL, `priceDiscountPercent` INTEGER NOT NULL, `image` TEXT NOT NULL, `unit` TEXT, `quantityPerUnit` INTEGER NOT NULL, `maxQuantity` INTEGER NOT NULL, `availability` INTEGER NOT NULL, `hasConfiguration` INTEGER NOT NULL, `gallery` TEXT NOT NULL, `offerDetails` TEXT, `isGroceryRecommendedProduct` INTEGER, `isCartRecommendedProduct` INTEGER, PRIMARY KEY(`id`))");
        // Uses AUTOINCREMENT like recent_address, so a cleared table keeps counting from its old
        // maximum id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nav_args` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL)");
        // The primary key is the last column, id. cartId is an ordinary column defaulting to an
        // empty string. deliveryModeId carries an explicit DEFAULT NULL, which validation expects
        // as the literal text NULL, not as a missing default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cart_properties` (`cartId` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER NOT NULL, `address` TEXT, `coupon` TEXT NOT NULL, `deliveryModeId` TEXT DEFAULT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cart_shop` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `deliveryTime` TEXT NOT NULL, `nextDayDelivery` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `minimumCart` REAL NOT NULL, `country` TEXT NOT NULL, `city` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `phoneCode` TEXT NOT NULL, `currency_code` TEXT, `currency_symbol` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is an AUTOINCREMENT integer, and there is no unique constraint on cartId and
        // productId, so one product can occupy several rows of the same cart. An omitted
        // maxQuantity becomes 0 and an omitted options becomes an empty string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cart_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cartId` TEXT NOT NULL DEFAULT '', `productId` TEXT NOT NULL DEFAULT '', `categories` TEXT NOT NULL, `count` INTEGER NOT NULL, `maxQuantity` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `note` TEXT NOT NULL, `price` REAL NOT NULL, `options` TEXT NOT NULL DEFAULT '', `offer` TEXT, `offeredProducts` TEXT NOT NULL, `type` TEXT NOT NULL, `darkStoreProduct` TEXT, `isGroceryRecommendedProduct` INTEGER, `isCartRecommendedProduct` INTEGER, `currency_code` TEXT, `currency_symbol` TEXT NOT NULL)");
        // Keyed by userId with twelve NOT NULL columns. token is the only one that may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`userId` TEXT NOT NULL, `userImage` TEXT NOT NULL, `userName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `referalCode` TEXT NOT NULL, `referedCode` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `walletAmount` TEXT NOT NULL, `token` TEXT, PRIMARY KEY(`userId`))");
        // Also keyed by userId, so each user id holds at most one row. The two support flags are
        // INTEGER values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_info` (`userId` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `zendeskSupport` INTEGER NOT NULL, `zendeskGroup` TEXT NOT NULL, `walletSupport` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Uses an AUTOINCREMENT key, and order_id is the only snake-case column in the table.
        // Every insert must supply a timestamp because it has no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT NOT NULL, `action` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // Shares recent_search's layout and datetime default and adds a nullable placeId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_address_search` (`id` INTEGER NOT NULL, `datetime` TEXT NOT NULL DEFAULT (strftime('%s','now')), `keyword` TEXT NOT NULL, `placeId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`addressID` TEXT NOT NULL, `type` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `shortName` TEXT NOT NULL, `category` TEXT NOT NULL, `details` TEXT, PRIMARY KEY(`addressID`))");
        // Holds the identity hash that Room checks on every open. It is created in the same pass
        // as the data tables, so a brand-new file is consistent at once.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row key is fixed, so INSERT OR REPLACE always overwrites the same single row instead
        // of adding a second hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34488021bc26895ed4c340a30e4dadb2')");
      }

      // Runs only on the destructive fallback path, when no migration covers the version step.
      // Room then calls createAllTables, so all stored rows are lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The drop order is free because no table declares foreign keys; every validation
        // foreign-key set below is empty. room_master_table is not dropped, and the later INSERT
        // OR REPLACE simply rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `recent_address`");
        db.execSQL("DROP TABLE IF EXISTS `recent_search`");
        db.execSQL("DROP TABLE IF EXISTS `recent_phone_number`");
        db.execSQL("DROP TABLE IF EXISTS `stores`");
        db.execSQL("DROP TABLE IF EXISTS `sections_store`");
        db.execSQL("DROP TABLE IF EXISTS `store_special_offers`");
        db.execSQL("DROP TABLE IF EXISTS `store_discount`");
        db.execSQL("DROP TABLE IF EXISTS `store_categories`");
        db.execSQL("DROP TABLE IF EXISTS `store_category`");
        db.execSQL("DROP TABLE IF EXISTS `category_products`");
        db.execSQL("DROP TABLE IF EXISTS `category_product`");
        db.execSQL("DROP TABLE IF EXISTS `nav_args`");
        db.execSQL("DROP TABLE IF EXISTS `cart_properties`");
        db.execSQL("DROP TABLE IF EXISTS `cart_shop`");
        db.execSQL("DROP TABLE IF EXISTS `cart_products`");
        db.execSQL("DROP TABLE IF EXISTS `user_profile`");
        db.execSQL("DROP TABLE IF EXISTS `app_info`");
        db.execSQL("DROP TABLE IF EXISTS `notification`");
        db.execSQL("DROP TABLE IF EXISTS `recent_address_search`");
        db.execSQL("DROP TABLE IF EXISTS `address`");
        // mCallbacks is null when the builder was given no callbacks, hence the guard. Each
        // callback learns of the wipe after the drops, before the tables are recreated.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Room calls this after createAllTables and after the identity hash is written, so user
      // callbacks can seed rows into tables that already exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after Room's identity check has passed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle must be stored before the tracker is initialised, because the tracker and
        // later queries work through mDatabase. Callbacks run last so that they see a database
        // whose changes are already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before the migration steps. It removes Room's full-text-search sync triggers so that
      // migrations can alter tables freely; none of these tables are full-text-search tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Runs after migrations, and also when a file has no stored identity to compare. Each block
      // builds the expected TableInfo for one table, reads the real one from the file, and
      // compares the two.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column takes name, declared type, the not-null flag, primary-key position and
        // default SQL text. Position 1 marks the single key column and 0 marks the rest. The map
        // capacity matches the column count, which is five here.
        final HashMap<String, TableInfo.Column> _columnsRecentAddress = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecentAddress.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        // The expected default is the quoted SQL text exactly as written in the CREATE statement.
        // Changing the DDL default without changing this string makes validation fail.
        _columnsRecentAddress.put("category", new TableInfo.Column("category", "TEXT", true, 0, "''", 1));
        _columnsRecentAddress.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsRecentAddress.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentAddress = new TableInfo("recent_address", _columnsRecentAddress, _foreignKeysRecentAddress, _indicesRecentAddress);
        // If the table is missing, read returns a description with no columns, so equals fails and
        // the message shows an empty Found section.
        final TableInfo _existingRecentAddress = TableInfo.read(db, "recent_address");
        // The first mismatch returns at once, so later tables go unchecked and the message names
        // only this table and its entity class. Room turns an invalid result into an
        // IllegalStateException, and opening the database fails.
        if (!_infoRecentAddress.equals(_existingRecentAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_address(com.melrivo.express_common.database.entities.EntityRecentAddress).\n"
                  + " Expected:\n" + _infoRecentAddress + "\n"
                  + " Found:\n" + _existingRecentAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The default is compared as literal text including the outer parentheses. Dropping them
        // in either place counts as a mismatch even though SQLite treats the two the same.
        _columnsRecentSearch.put("datetime", new TableInfo.Column("datetime", "TEXT", true, 0, "(strftime('%s','now'))", 1));
        _columnsRecentSearch.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearch = new TableInfo("recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final TableInfo _existingRecentSearch = TableInfo.read(db, "recent_search");
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search(com.melrivo.express_common.database.entities.EntityRecentSearch).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        // Mirrors the recent_search check, with the phone column in place of keyword.
        final HashMap<String, TableInfo.Column> _columnsRecentPhoneNumber = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentPhoneNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecentPhoneNumber.put("datetime", new TableInfo.Column("datetime", "TEXT", true, 0, "(strftime('%s','now'))", 1));
        _columnsRecentPhoneNumber.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentPhoneNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentPhoneNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentPhoneNumber = new TableInfo("recent_phone_number", _columnsRecentPhoneNumber, _foreignKeysRecentPhoneNumber, _indicesRecentPhoneNumber);
        final TableInfo _existingRecentPhoneNumber = TableInfo.read(db, "recent_phone_number");
        if (!_infoRecentPhoneNumber.equals(_existingRecentPhoneNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_phone_number(com.melrivo.express_common.database.entities.EntityRecentPhoneNumber).\n"
                  + " Expected:\n" + _infoRecentPhoneNumber + "\n"
                  + " Found:\n" + _existingRecentPhoneNumber);
        }
        // Lists all thirty-one stores columns. Only lowerPriceForFreeDelivery and currency_code
        // are marked nullable, matching the two columns without NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsStores = new HashMap<String, TableInfo.Column>(31);
        _columnsStores.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStores.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsStores.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
        _columnsStores.put("reviews", new TableInfo.Column("reviews", "INTEGER", true, 0, null, 1));
        _columnsStores.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsStores.put("workingTime", new TableInfo.Column("workingTime", "TEXT", true, 0, null, 1));
        _columnsStores.put("orderPrepTime", new TableInfo.Column("orderPrepTime", "TEXT", true, 0, null, 1));
        _columnsStores.put("pricingCategory", new TableInfo.Column("pricingCategory", "INTEGER", true, 0, null, 1));
        _columnsStores.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsStores.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsStores.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsStores.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, null, 1));
        _columnsStores.put("isBusy", new TableInfo.Column("isBusy", "INTEGER", true, 0, null, 1));
        _columnsStores.put("busyUntil", new TableInfo.Column("busyUntil", "TEXT", true, 0, null, 1));
        _columnsStores.put("busyPeriodInMinutes", new TableInfo.Column("busyPeriodInMinutes", "INTEGER", true, 0, null, 1));
        _columnsStores.put("acceptsScheduleOrders", new TableInfo.Column("acceptsScheduleOrders", "INTEGER", true, 0, null, 1));
        _columnsStores.put("freeDelivery", new TableInfo.Column("freeDelivery", "INTEGER", true, 0, null, 1));
        // The default '[]' keeps its single quotes here because the comparison uses the SQL
        // literal, not the string value.
        _columnsStores.put("specialOffers", new TableInfo.Column("specialOffers", "TEXT", true, 0, "'[]'", 1));
        _columnsStores.put("deliveryPrice", new TableInfo.Column("deliveryPrice", "REAL", true, 0, null, 1));
        _columnsStores.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsStores.put("storeType", new TableInfo.Column("storeType", "TEXT", true, 0, null, 1));
        _columnsStores.put("minimumCart", new TableInfo.Column("minimumCart", "REAL", true, 0, null, 1));
        _columnsStores.put("partnershipsDetails", new TableInfo.Column("partnershipsDetails", "TEXT", true, 0, null, 1));
        _columnsStores.put("isSaveOnDelivery", new TableInfo.Column("isSaveOnDelivery", "INTEGER", true, 0, null, 1));
        _columnsStores.put("inCoverage", new TableInfo.Column("inCoverage", "INTEGER", true, 0, null, 1));
        _columnsStores.put("minutesUntilAvailable", new TableInfo.Column("minutesUntilAvailable", "INTEGER", true, 0, null, 1));
        _columnsStores.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsStores.put("cuisines", new TableInfo.Column("cuisines", "TEXT", true, 0, "'[]'", 1));
        _columnsStores.put("lowerPriceForFreeDelivery", new TableInfo.Column("lowerPriceForFreeDelivery", "REAL", false, 0, null, 1));
        _columnsStores.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, 1));
        _columnsStores.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStores = new TableInfo("stores", _columnsStores, _foreignKeysStores, _indicesStores);
        final TableInfo _existingStores = TableInfo.read(db, "stores");
        if (!_infoStores.equals(_existingStores)) {
          return new RoomOpenHelper.ValidationResult(false, "stores(com.melrivo.express_common.database.entities.EntityStore).\n"
                  + " Expected:\n" + _infoStores + "\n"
                  + " Found:\n" + _existingStores);
        }
        // The key here is the bare word order, because the file reports column names without
        // backticks.
        final HashMap<String, TableInfo.Column> _columnsSectionsStore = new HashMap<String, TableInfo.Column>(7);
        _columnsSectionsStore.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSectionsStore.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSectionsStore.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsSectionsStore.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsSectionsStore.put("order", new TableInfo.Column("order", "REAL", true, 0, null, 1));
        _columnsSectionsStore.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsSectionsStore.put("stores", new TableInfo.Column("stores", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionsStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectionsStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionsStore = new TableInfo("sections_store", _columnsSectionsStore, _foreignKeysSectionsStore, _indicesSectionsStore);
        final TableInfo _existingSectionsStore = TableInfo.read(db, "sections_store");
        if (!_infoSectionsStore.equals(_existingSectionsStore)) {
          return new RoomOpenHelper.ValidationResult(false, "sections_store(com.melrivo.express_common.database.entities.EntitySectionStore).\n"
                  + " Expected:\n" + _infoSectionsStore + "\n"
                  + " Found:\n" + _existingSectionsStore);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreSpecialOffers = new HashMap<String, TableInfo.Column>(3);
        _columnsStoreSpecialOffers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStoreSpecialOffers.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsStoreSpecialOffers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreSpecialOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreSpecialOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreSpecialOffers = new TableInfo("store_special_offers", _columnsStoreSpecialOffers, _foreignKeysStoreSpecialOffers, _indicesStoreSpecialOffers);
        final TableInfo _existingStoreSpecialOffers = TableInfo.read(db, "store_special_offers");
        if (!_infoStoreSpecialOffers.equals(_existingStoreSpecialOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "store_special_offers(com.melrivo.express_common.database.entities.EntityStoreSpecialOffer).\n"
                  + " Expected:\n" + _infoStoreSpecialOffers + "\n"
                  + " Found:\n" + _existingStoreSpecialOffers);
        }
        // Lists six columns with no defaults, so only type, nullability and key position can
        // differ.
        final HashMap<String, TableInfo.Column> _columnsStoreDiscount = new HashMap<String, TableInfo.Column>(6);
        _columnsStoreDiscount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStoreDiscount.put("offerType", new TableInfo.Column("offerType", "TEXT", true, 0, null, 1));
        _columnsStoreDiscount.put("targetAmount", new TableInfo.Column("targetAmount", "REAL", true, 0, null, 1));
        _columnsStoreDiscount.put("offerAmount", new TableInfo.Column("offerAmount", "REAL", true, 0, null, 1));
        _columnsStoreDiscount.put("maxOff", new TableInfo.Column("maxOff", "REAL", true, 0, null, 1));
        _columnsStoreDiscount.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreDiscount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreDiscount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreDiscount = new TableInfo("store_discount", _columnsStoreDiscount, _foreignKeysStoreDiscount, _indicesStoreDiscount);
        final TableInfo _existingStoreDiscount = TableInfo.read(db, "store_discount");
        if (!_infoStoreDiscount.equals(_existingStoreDiscount)) {
          return new RoomOpenHelper.ValidationResult(false, "store_discount(com.melrivo.express_common.database.entities.EntityStoreDiscount).\n"
                  + " Expected:\n" + _infoStoreDiscount + "\n"
                  + " Found:\n" + _existingStoreDiscount);
        }
        // Two-column layout, the same as category_products further down.
        final HashMap<String, TableInfo.Column> _columnsStoreCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsStoreCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStoreCategories.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreCategories = new TableInfo("store_categories", _columnsStoreCategories, _foreignKeysStoreCategories, _indicesStoreCategories);
        final TableInfo _existingStoreCategories = TableInfo.read(db, "store_categories");
        if (!_infoStoreCategories.equals(_existingStoreCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "store_categories(com.melrivo.express_common.database.entities.EntityStoreCategories).\n"
                  + " Expected:\n" + _infoStoreCategories + "\n"
                  + " Found:\n" + _existingStoreCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsStoreCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStoreCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsStoreCategory.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsStoreCategory.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", true, 0, null, 1));
        _columnsStoreCategory.put("withSubCategories", new TableInfo.Column("withSubCategories", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreCategory = new TableInfo("store_category", _columnsStoreCategory, _foreignKeysStoreCategory, _indicesStoreCategory);
        final TableInfo _existingStoreCategory = TableInfo.read(db, "store_category");
        if (!_infoStoreCategory.equals(_existingStoreCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "store_category(com.melrivo.express_common.database.entities.EntityStoreCategory).\n"
                  + " Expected:\n" + _infoStoreCategory + "\n"
                  + " Found:\n" + _existingStoreCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryProducts = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryProducts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategoryProducts.put("products", new TableInfo.Column("products", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryProducts = new TableInfo("category_products", _columnsCategoryProducts, _foreignKeysCategoryProducts, _indicesCategoryProducts);
        final TableInfo _existingCategoryProducts = TableInfo.read(db, "category_products");
        if (!_infoCategoryProducts.equals(_existingCategoryProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "category_products(com.melrivo.express_common.database.entities.EntityCategoryProducts).\n"
                  + " Expected:\n" + _infoCategoryProducts + "\n"
                  + " Found:\n" + _existingCategoryProducts);
        }
        // Nineteen columns; the five entries with false as the third argument are the nullable
        // ones in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCategoryProduct = new HashMap<String, TableInfo.Column>(19);
        _columnsCategoryProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategoryProduct.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, 1));
        _columnsCategoryProduct.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCategoryProduct.put("currentPrice", new TableInfo.Column("currentPrice", "TEXT", true, 0, null, 1));
        _columnsCategoryProduct.put("originalPrice", new TableInfo.Column("originalPrice", "TEXT", false, 0, null, 1));
        _columnsCategoryProduct.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, 1));
        _columnsCategoryProduct.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCategoryProduct.put("priceDiscount", new TableInfo.Column("priceDiscount", "INTEGER", true, 0, null, 1));
        _columnsCategoryProduct.put("priceDiscountPercent", new TableInfo.Column("priceDiscountPercent", "INTEGER", true, 0, null, 1));
        _columnsCategoryProduct.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsCategoryProduct.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
        _columnsCategoryProduct.put("quantityPerUnit", new TableInfo.Column("quantityPerUnit", "INTEGER", true, 0, null, 1));
        _columnsCategoryProduct.put("maxQuantity", new TableInfo.Column("maxQuantity", "INTEGER", true, 0, null, 1));
        _columnsCategoryProduct.put("availability", new TableInfo.Column("availability", "INTEGER", true, 0, null, 1));
        _columnsCategoryProduct.put("hasConfiguration", new TableInfo.Column("hasConfiguration", "INTEGER", true, 0, null, 1));
        _columnsCategoryProduct.put("gallery", new TableInfo.Column("gallery", "TEXT", true, 0, null, 1));
        _columnsCategoryProduct.put("offerDetails", new TableInfo.Column("offerDetails", "TEXT", false, 0, null, 1));
        _columnsCategoryProduct.put("isGroceryRecommendedProduct", new TableInfo.Column("isGroceryRecommendedProduct", "INTEGER", false, 0, null, 1));
        _columnsCategoryProduct.put("isCartRecommendedProduct", new TableInfo.Column("isCartRecommendedProduct", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryProduct = new TableInfo("category_product", _columnsCategoryProduct, _foreignKeysCategoryProduct, _indicesCategoryProduct);
        final TableInfo _existingCategoryProduct = TableInfo.read(db, "category_product");
        if (!_infoCategoryProduct.equals(_existingCategoryProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "category_product(com.melrivo.express_common.database.entities.EntityCategoryProduct).\n"
                  + " Expected:\n" + _infoCategoryProduct + "\n"
                  + " Found:\n" + _existingCategoryProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsNavArgs = new HashMap<String, TableInfo.Column>(2);
        _columnsNavArgs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNavArgs.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNavArgs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNavArgs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNavArgs = new TableInfo("nav_args", _columnsNavArgs, _foreignKeysNavArgs, _indicesNavArgs);
        final TableInfo _existingNavArgs = TableInfo.read(db, "nav_args");
        if (!_infoNavArgs.equals(_existingNavArgs)) {
          return new RoomOpenHelper.ValidationResult(false, "nav_args(com.melrivo.express_common.database.entities.EntityNavArg).\n"
                  + " Expected:\n" + _infoNavArgs + "\n"
                  + " Found:\n" + _existingNavArgs);
        }
        // cartId sits at key position 0 even though it comes first, while id, listed last, is the
        // key at position 1. Column order does not matter because the map is keyed by name.
        final HashMap<String, TableInfo.Column> _columnsCartProperties = new HashMap<String, TableInfo.Column>(6);
        _columnsCartProperties.put("cartId", new TableInfo.Column("cartId", "TEXT", true, 0, "''", 1));
        _columnsCartProperties.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsCartProperties.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsCartProperties.put("coupon", new TableInfo.Column("coupon", "TEXT", true, 0, null, 1));
        // The default is the text NULL because the DDL states DEFAULT NULL explicitly. A column
        // with no DEFAULT clause takes a null default instead, and the two do not compare equal.
        _columnsCartProperties.put("deliveryModeId", new TableInfo.Column("deliveryModeId", "TEXT", false, 0, "NULL", 1));
        _columnsCartProperties.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartProperties = new TableInfo("cart_properties", _columnsCartProperties, _foreignKeysCartProperties, _indicesCartProperties);
        final TableInfo _existingCartProperties = TableInfo.read(db, "cart_properties");
        if (!_infoCartProperties.equals(_existingCartProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_properties(com.melrivo.express_common.database.entities.EntityCartProperties).\n"
                  + " Expected:\n" + _infoCartProperties + "\n"
                  + " Found:\n" + _existingCartProperties);
        }
        // Fourteen columns, with currency_code as the only nullable one, matching cart_shop's DDL.
        final HashMap<String, TableInfo.Column> _columnsCartShop = new HashMap<String, TableInfo.Column>(14);
        _columnsCartShop.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCartShop.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsCartShop.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCartShop.put("deliveryTime", new TableInfo.Column("deliveryTime", "TEXT", true, 0, null, 1));
        _columnsCartShop.put("nextDayDelivery", new TableInfo.Column("nextDayDelivery", "INTEGER", true, 0, null, 1));
        _columnsCartShop.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsCartShop.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsCartShop.put("minimumCart", new TableInfo.Column("minimumCart", "REAL", true, 0, null, 1));
        _columnsCartShop.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsCartShop.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsCartShop.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, 1));
        _columnsCartShop.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", true, 0, null, 1));
        _columnsCartShop.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, 1));
        _columnsCartShop.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartShop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartShop = new TableInfo("cart_shop", _columnsCartShop, _foreignKeysCartShop, _indicesCartShop);
        final TableInfo _existingCartShop = TableInfo.read(db, "cart_shop");
        if (!_infoCartShop.equals(_existingCartShop)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_shop(com.melrivo.express_common.database.entities.EntityCartShop).\n"
                  + " Expected:\n" + _infoCartShop + "\n"
                  + " Found:\n" + _existingCartShop);
        }
        final HashMap<String, TableInfo.Column> _columnsCartProducts = new HashMap<String, TableInfo.Column>(19);
        // AUTOINCREMENT is not part of this description, so only type, nullability and key
        // position are checked for id.
        _columnsCartProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCartProducts.put("cartId", new TableInfo.Column("cartId", "TEXT", true, 0, "''", 1));
        _columnsCartProducts.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, "''", 1));
        _columnsCartProducts.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, 1));
        _columnsCartProducts.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        // The integer default is compared as the text 0, matching DEFAULT 0 in the CREATE
        // statement.
        _columnsCartProducts.put("maxQuantity", new TableInfo.Column("maxQuantity", "INTEGER", true, 0, "0", 1));
        _columnsCartProducts.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCartProducts.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCartProducts.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        _columnsCartProducts.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsCartProducts.put("options", new TableInfo.Column("options", "TEXT", true, 0, "''", 1));
        _columnsCartProducts.put("offer", new TableInfo.Column("offer", "TEXT", false, 0, null, 1));
        _columnsCartProducts.put("offeredProducts", new TableInfo.Column("offeredProducts", "TEXT", true, 0, null, 1));
        _columnsCartProducts.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsCartProducts.put("darkStoreProduct", new TableInfo.Column("darkStoreProduct", "TEXT", false, 0, null, 1));
        _columnsCartProducts.put("isGroceryRecommendedProduct", new TableInfo.Column("isGroceryRecommendedProduct", "INTEGER", false, 0, null, 1));
        _columnsCartProducts.put("isCartRecommendedProduct", new TableInfo.Column("isCartRecommendedProduct", "INTEGER", false, 0, null, 1));
        _columnsCartProducts.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, 1));
        _columnsCartProducts.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartProducts = new TableInfo("cart_products", _columnsCartProducts, _foreignKeysCartProducts, _indicesCartProducts);
        final TableInfo _existingCartProducts = TableInfo.read(db, "cart_products");
        if (!_infoCartProducts.equals(_existingCartProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_products(com.melrivo.express_common.database.entities.EntityCartProduct).\n"
                  + " Expected:\n" + _infoCartProducts + "\n"
                  + " Found:\n" + _existingCartProducts);
        }
        // Thirteen columns keyed by userId, with token as the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(13);
        _columnsUserProfile.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUserProfile.put("userImage", new TableInfo.Column("userImage", "TEXT", true, 0, null, 1));
        _columnsUserProfile.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        _columnsUserProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsUserProfile.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUserProfile.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, 1));
        _columnsUserProfile.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
        _columnsUserProfile.put("referalCode", new TableInfo.Column("referalCode", "TEXT", true, 0, null, 1));
        _columnsUserProfile.put("referedCode", new TableInfo.Column("referedCode", "TEXT", true, 0, null, 1));
        _columnsUserProfile.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, 1));
        _columnsUserProfile.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", true, 0, null, 1));
        _columnsUserProfile.put("walletAmount", new TableInfo.Column("walletAmount", "TEXT", true, 0, null, 1));
        _columnsUserProfile.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final TableInfo _existingUserProfile = TableInfo.read(db, "user_profile");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profile(com.melrivo.express_common.database.entities.EntityUserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // Six columns keyed by userId; the two flags are INTEGER and NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAppInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsAppInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsAppInfo.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsAppInfo.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
        _columnsAppInfo.put("zendeskSupport", new TableInfo.Column("zendeskSupport", "INTEGER", true, 0, null, 1));
        _columnsAppInfo.put("zendeskGroup", new TableInfo.Column("zendeskGroup", "TEXT", true, 0, null, 1));
        _columnsAppInfo.put("walletSupport", new TableInfo.Column("walletSupport", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppInfo = new TableInfo("app_info", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo);
        final TableInfo _existingAppInfo = TableInfo.read(db, "app_info");
        if (!_infoAppInfo.equals(_existingAppInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "app_info(com.melrivo.express_common.database.entities.EntityAppInfo).\n"
                  + " Expected:\n" + _infoAppInfo + "\n"
                  + " Found:\n" + _existingAppInfo);
        }
        // Four columns. The key id is INTEGER at position 1, and the others are NOT NULL with no
        // default.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(4);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotification.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, 1));
        _columnsNotification.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
        _columnsNotification.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.melrivo.express_common.database.entities.EntityNotification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // The same datetime default as recent_search, plus the nullable placeId column.
        final HashMap<String, TableInfo.Column> _columnsRecentAddressSearch = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentAddressSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecentAddressSearch.put("datetime", new TableInfo.Column("datetime", "TEXT", true, 0, "(strftime('%s','now'))", 1));
        _columnsRecentAddressSearch.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, 1));
        _columnsRecentAddressSearch.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentAddressSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentAddressSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentAddressSearch = new TableInfo("recent_address_search", _columnsRecentAddressSearch, _foreignKeysRecentAddressSearch, _indicesRecentAddressSearch);
        final TableInfo _existingRecentAddressSearch = TableInfo.read(db, "recent_address_search");
        if (!_infoRecentAddressSearch.equals(_existingRecentAddressSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_address_search(com.melrivo.express_common.database.entities.EntityRecentAddressSearch).\n"
                  + " Expected:\n" + _infoRecentAddressSearch + "\n"
                  + " Found:\n" + _existingRecentAddressSearch);
        }
        // The key column here is addressID, not id. details is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(7);
        _columnsAddress.put("addressID", new TableInfo.Column("addressID", "TEXT", true, 1, null, 1));
        _columnsAddress.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsAddress.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsAddress.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsAddress.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, 1));
        _columnsAddress.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsAddress.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(db, "address");
        if (!_infoAddress.equals(_existingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "address(com.melrivo.express_common.database.entities.EntityAddress).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // Reached only when all twenty tables matched, which lets the open continue and the
        // identity hash be recorded.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because onPreMigrate removed no triggers that would need recreating for these
      // tables.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "34488021bc26895ed4c340a30e4dadb2", "62ee799cdeddc66fa875f9164affbf09");
    // config.name is the file name given to the builder. With the standard SQLite helper, a null
    // name gives an in-memory database that lasts only as long as the connection.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so a replacement factory changes how the
    // file is opened but not the callbacks above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this during construction to build the tracker that powers observable queries.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text-search shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must be the real table names. Observers can only register for tables listed
    // here, and the tracker installs its triggers on these tables when the database opens.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_address","recent_search","recent_phone_number","stores","sections_store","store_special_offers","store_discount","store_categories","store_category","category_products","category_product","nav_args","cart_properties","cart_shop","cart_products","user_profile","app_info","notification","recent_address_search","address");
  }

  // Empties every table's rows but keeps the schema, the identity row and the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if needed, which may run the create, migrate or open
    // callbacks before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction. If any statement throws before
      // setTransactionSuccessful, the finally block rolls everything back and no table is left
      // half cleared.
      super.beginTransaction();
      // The order is free because no foreign keys link these tables.
      _db.execSQL("DELETE FROM `recent_address`");
      _db.execSQL("DELETE FROM `recent_search`");
      _db.execSQL("DELETE FROM `recent_phone_number`");
      _db.execSQL("DELETE FROM `stores`");
      _db.execSQL("DELETE FROM `sections_store`");
      _db.execSQL("DELETE FROM `store_special_offers`");
      _db.execSQL("DELETE FROM `store_discount`");
      _db.execSQL("DELETE FROM `store_categories`");
      _db.execSQL("DELETE FROM `store_category`");
      _db.execSQL("DELETE FROM `category_products`");
      _db.execSQL("DELETE FROM `category_product`");
      // DELETE does not reset the AUTOINCREMENT counter. If nav_args last issued id 7, the first
      // insert after clearing still gets 8; the same holds for recent_address, cart_products and
      // notification.
      _db.execSQL("DELETE FROM `nav_args`");
      _db.execSQL("DELETE FROM `cart_properties`");
      _db.execSQL("DELETE FROM `cart_shop`");
      _db.execSQL("DELETE FROM `cart_products`");
      _db.execSQL("DELETE FROM `user_profile`");
      _db.execSQL("DELETE FROM `app_info`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `recent_address_search`");
      _db.execSQL("DELETE FROM `address`");
      // Marks the transaction for commit; without this call, endTransaction would roll back every
      // delete.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in the finally block so a thrown delete cannot leave it open. It
      // commits only if setTransactionSuccessful was reached.
      super.endTransaction();
      // A full checkpoint copies the committed write-ahead-log pages into the main file before
      // VACUUM compacts it. The returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to give back the space the deletes freed. It runs only when inTransaction()
      // returns false.
      if (!_db.inTransaction()) {
        // SQLite refuses to VACUUM inside an open transaction. When clearAllTables runs within a
        // caller's outer transaction, the deletes join that transaction and the vacuum is skipped.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns no automatic migrations. Upgrades to version 27 depend on migrations added to the
  // builder or on the destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no automatic migration needs a spec instance from the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  // Room reads this map to match the builder's type converters against what each DAO needs. Each
  // key is a DAO type and each value comes from a static method on its implementation class.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Twenty entries, so the default capacity is enough.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BaseDao.class, NavArgsDao.getRequiredConverters());
    _typeConvertersMap.put(StoreLocationDao.class, RecentAddressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(KeywordDao.class, RecentSearchDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PhoneDao.class, RecentPhoneDaoImpl.getRequiredConverters());
    // This entry calls getRequiredConverterClasses; every other entry calls getRequiredConverters.
    _typeConvertersMap.put(StoreFavoriteDao.class, StoreDao_Impl.getRequiredConverterClasses());
    _typeConvertersMap.put(CachedItemDao.class, SectionsStoreDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, StoreSpecialOffersDao.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, StoreDiscountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, StoreCategoriesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SectionDao.class, StoreCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClearDao.class, CategoryProductsDao.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, CategoryProductDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CartPropertiesDao.class, CartPropertiesDao2.getRequiredConverters());
    _typeConvertersMap.put(CartShopDao.class, CartShopDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CartProductDao.class, CartProductDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, UserProfileDao.getRequiredConverters());
    _typeConvertersMap.put(RecordDao.class, AppInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OrderActionDao.class, NotificationDao.getRequiredConverters());
    _typeConvertersMap.put(EmptyDao.class, RecentSearchDaoImpl2.getRequiredConverters());
    // Keyed by UpsertDao with AddressDaoImpl's list, matching the class that upsertDao() creates.
    _typeConvertersMap.put(UpsertDao.class, AddressDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // All eighteen accessors below use the same double-checked pattern. A volatile read returns the
  // cached object without locking, and the synchronized block rechecks the field so that two
  // racing threads build only one implementation. The lock is this database instance, which every
  // accessor shares.
  @Override
  @NonNull
  public KeywordDao keywordDao() {
    // Fast path, taken on every call after the first, with no locking.
    if (recentSearchDao != null) {
      return recentSearchDao;
    } else {
      synchronized(this) {
        // Second check inside the lock. Another thread may have set the field after this one's
        // first check.
        if(recentSearchDao == null) {
          recentSearchDao = new RecentSearchDaoImpl(this);
        }
        return recentSearchDao;
      }
    }
  }

  // Lazily creates and caches a RecentAddressDaoImpl as the StoreLocationDao.
  @Override
  @NonNull
  public StoreLocationDao storeLocationDao() {
    if (recentAddressDao != null) {
      return recentAddressDao;
    } else {
      synchronized(this) {
        if(recentAddressDao == null) {
          recentAddressDao = new RecentAddressDaoImpl(this);
        }
        return recentAddressDao;
      }
    }
  }

  // Lazily creates and caches a RecentPhoneDaoImpl as the PhoneDao.
  @Override
  @NonNull
  public PhoneDao phoneDao() {
    if (recentPhoneNumberDao != null) {
      return recentPhoneNumberDao;
    } else {
      synchronized(this) {
        if(recentPhoneNumberDao == null) {
          recentPhoneNumberDao = new RecentPhoneDaoImpl(this);
        }
        return recentPhoneNumberDao;
      }
    }
  }

  // Caches a StoreDao_Impl in the field named storeDao.
  @Override
  @NonNull
  public StoreFavoriteDao storeFavoriteDao() {
    if (storeDao != null) {
      return storeDao;
    } else {
      synchronized(this) {
        if(storeDao == null) {
          storeDao = new StoreDao_Impl(this);
        }
        return storeDao;
      }
    }
  }

  // Caches a SectionsStoreDaoImpl in sectionStoreDao.
  @Override
  @NonNull
  public CachedItemDao cachedItemDao() {
    if (sectionStoreDao != null) {
      return sectionStoreDao;
    } else {
      synchronized(this) {
        if(sectionStoreDao == null) {
          sectionStoreDao = new SectionsStoreDaoImpl(this);
        }
        return sectionStoreDao;
      }
    }
  }

  // Returns the field storeSpecialOfferDao, filled with a StoreSpecialOffersDao, not the field
  // named addressDao.
  @Override
  @NonNull
  public AddressDao addressDao() {
    if (storeSpecialOfferDao != null) {
      return storeSpecialOfferDao;
    } else {
      synchronized(this) {
        if(storeSpecialOfferDao == null) {
          storeSpecialOfferDao = new StoreSpecialOffersDao(this);
        }
        return storeSpecialOfferDao;
      }
    }
  }

  // Caches a StoreDiscountDaoImpl in storeDiscountDao.
  @Override
  @NonNull
  public SettingsDao settingsDao() {
    if (storeDiscountDao != null) {
      return storeDiscountDao;
    } else {
      synchronized(this) {
        if(storeDiscountDao == null) {
          storeDiscountDao = new StoreDiscountDaoImpl(this);
        }
        return storeDiscountDao;
      }
    }
  }

  // Caches a StoreCategoriesDaoImpl in storeCategoriesDao.
  @Override
  @NonNull
  public CategoryDao categoryDao() {
    if (storeCategoriesDao != null) {
      return storeCategoriesDao;
    } else {
      synchronized(this) {
        if(storeCategoriesDao == null) {
          storeCategoriesDao = new StoreCategoriesDaoImpl(this);
        }
        return storeCategoriesDao;
      }
    }
  }

  // Caches a StoreCategoryDaoImpl in storeCategoryDao.
  @Override
  @NonNull
  public SectionDao sectionDao() {
    if (storeCategoryDao != null) {
      return storeCategoryDao;
    } else {
      synchronized(this) {
        if(storeCategoryDao == null) {
          storeCategoryDao = new StoreCategoryDaoImpl(this);
        }
        return storeCategoryDao;
      }
    }
  }

  // Caches a CategoryProductsDao in categoryProductsDao.
  @Override
  @NonNull
  public ClearDao clearDao() {
    if (categoryProductsDao != null) {
      return categoryProductsDao;
    } else {
      synchronized(this) {
        if(categoryProductsDao == null) {
          categoryProductsDao = new CategoryProductsDao(this);
        }
        return categoryProductsDao;
      }
    }
  }

  // Caches a CategoryProductDaoImpl in categoryProductDao.
  @Override
  @NonNull
  public ProductDao productDao() {
    if (categoryProductDao != null) {
      return categoryProductDao;
    } else {
      synchronized(this) {
        if(categoryProductDao == null) {
          categoryProductDao = new CategoryProductDaoImpl(this);
        }
        return categoryProductDao;
      }
    }
  }

  // Caches a CartPropertiesDao2 in the field named navArgDao.
  @Override
  @NonNull
  public CartPropertiesDao cartPropertiesDao() {
    if (navArgDao != null) {
      return navArgDao;
    } else {
      synchronized(this) {
        if(navArgDao == null) {
          navArgDao = new CartPropertiesDao2(this);
        }
        return navArgDao;
      }
    }
  }

  // Caches a CartShopDaoImpl in the field named cartPropertiesDao.
  @Override
  @NonNull
  public CartShopDao cartShopDao() {
    if (cartPropertiesDao != null) {
      return cartPropertiesDao;
    } else {
      synchronized(this) {
        if(cartPropertiesDao == null) {
          cartPropertiesDao = new CartShopDaoImpl(this);
        }
        return cartPropertiesDao;
      }
    }
  }

  // Caches a CartProductDaoImpl in the field named cartShopDao.
  @Override
  @NonNull
  public CartProductDao cartProductDao() {
    if (cartShopDao != null) {
      return cartShopDao;
    } else {
      synchronized(this) {
        if(cartShopDao == null) {
          cartShopDao = new CartProductDaoImpl(this);
        }
        return cartShopDao;
      }
    }
  }

  // Caches a UserProfileDao in the field named cartProductDao.
  @Override
  @NonNull
  public ProfileDao profileDao() {
    if (cartProductDao != null) {
      return cartProductDao;
    } else {
      synchronized(this) {
        if(cartProductDao == null) {
          cartProductDao = new UserProfileDao(this);
        }
        return cartProductDao;
      }
    }
  }

  // Caches an AppInfoDaoImpl in the field named notificationDao.
  @Override
  @NonNull
  public RecordDao recordDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new AppInfoDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  // Caches a NotificationDao in the field named appInfoDao.
  @Override
  @NonNull
  public OrderActionDao orderActionDao() {
    if (appInfoDao != null) {
      return appInfoDao;
    } else {
      synchronized(this) {
        if(appInfoDao == null) {
          appInfoDao = new NotificationDao(this);
        }
        return appInfoDao;
      }
    }
  }

  // Caches an AddressDaoImpl in the field named addressDao. Only this accessor returns that field.
  @Override
  @NonNull
  public UpsertDao upsertDao() {
    if (addressDao != null) {
      return addressDao;
    } else {
      synchronized(this) {
        if(addressDao == null) {
          addressDao = new AddressDaoImpl(this);
        }
        return addressDao;
      }
    }
  }
}
