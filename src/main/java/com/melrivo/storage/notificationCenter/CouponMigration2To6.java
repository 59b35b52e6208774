/*
 * Room migration taking the database from schema version 2 directly to 6. It adds seven nullable
 * columns to coupon and creates the activeService table. The statements run in order on the given
 * database, and existing coupon rows read NULL in every new column.
 */
package com.melrivo.storage.notificationCenter;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration incrémentale 2 → 6.
 *
 * Ajoute des colonnes à la table `coupon` et crée la table `activeService`.
 */
public final class CouponMigration2To6 extends Migration {
    public CouponMigration2To6() {
        super(2, 6);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // SQLite's ALTER TABLE adds a single column per statement, which is why each column gets
        // its own execSQL call.
        database.execSQL("ALTER TABLE `coupon` ADD COLUMN `serviceType` TEXT DEFAULT NULL");

        database.execSQL("ALTER TABLE `coupon` ADD COLUMN `displayInPromosFilter` INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE `coupon` ADD COLUMN `min_price` REAL DEFAULT NULL");
        database.execSQL("ALTER TABLE `coupon` ADD COLUMN `current_usage` INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE `coupon` ADD COLUMN `ar` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `coupon` ADD COLUMN `en` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `coupon` ADD COLUMN `fr` TEXT DEFAULT NULL");

        // IF NOT EXISTS leaves an activeService table that is already present untouched.
        database.execSQL("CREATE TABLE IF NOT EXISTS `activeService` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`service` TEXT NOT NULL, " +
                "`displayInPromosFilter` INTEGER NOT NULL, " +
                "`name_ar` TEXT, " +
                "`name_en` TEXT, " +
                "`name_fr` TEXT)");
    }
}
