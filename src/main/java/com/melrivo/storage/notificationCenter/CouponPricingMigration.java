package com.melrivo.storage.notificationCenter;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room migration from v1 to v2.
 *
 * Changes:
 * - Add flatAmount, percentage and currency to coupon entity
 */
public final class CouponPricingMigration extends Migration {

    public CouponPricingMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // The new columns are nullable with no default value. Existing coupon rows read them as
        // null, which matches their nullable flags in schema validation.
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `flatAmount` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `percentage` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `currency` TEXT DEFAULT NULL");
    }

}
