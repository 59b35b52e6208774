/*
 * Lazily builds one Room database exposing coupon and active-service DAOs and hands the same
 * instance to every getDatabase caller.
 */
package com.melrivo.storage.notificationCenter

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.melrivo.storage.activeService.dao.ActiveServiceDao
import com.melrivo.storage.notificationCenter.db.CouponDao

abstract class NotificationCenterDatabase : RoomDatabase() {
    abstract fun couponDao(): CouponDao
    abstract fun activeServiceDao(): ActiveServiceDao

    companion object {
        /**
         * Volatile so that a thread skipping the lock sees an instance fully published by another
         * thread.
         */
        @Volatile
        private var DB_INSTANCE: NotificationCenterDatabase? = null
        private val LOCK = Object()
        fun getDatabase(context: Context): NotificationCenterDatabase {
            return DB_INSTANCE ?: synchronized(LOCK) {
                // Rechecked under the lock so racing threads build only one database, and the
                // application context outlives any caller's context.
                DB_INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    NotificationCenterDatabase::class.java,
                    name = "NotificationCenter.db",
                ).build().also { DB_INSTANCE = it }
            }
        }
    }
}
