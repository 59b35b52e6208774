/*
 * Room migration from schema version 4 directly to 6 that adds min_price (REAL) and current_usage
 * (INTEGER) to coupon; both default to NULL, so existing rows read NULL in them.
 */
package com.melrivo.storage.notificationCenter;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration incrémentale 4 → 6.
 *
 * Ajoute les colonnes `min_price` et `current_usage` à la table `coupon`.
 */
public final class CouponMigration4To6 extends Migration {
    public CouponMigration4To6() {
        super(4, 6);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `coupon` ADD COLUMN `min_price` REAL DEFAULT NULL");
        database.execSQL("ALTER TABLE `coupon` ADD COLUMN `current_usage` INTEGER DEFAULT NULL");
    }
}
