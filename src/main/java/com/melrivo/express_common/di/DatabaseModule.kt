/*
 * Builds the single Room database for the whole app under a fixed file name.
 */
package com.melrivo.express_common.di

import android.content.Context
import androidx.room.Room
import com.melrivo.express_common.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppDatabase {
        // When the schema version changes and no migration is supplied, Room drops and recreates
        // all tables, losing stored data instead of failing to open.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java, DATABASE_NAME
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Renaming this makes Room open a new, empty database file, while the old file stays on disk.
     */
    private const val DATABASE_NAME = "melrivo_express_database.db"
}
