/*
 * Holds an insertion adapter and a delete-all statement for the nav_args table, whose rows are a
 * numeric id and a string value, built on the given Room database.
 */
package com.melrivo.express_common.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.express_common.database.entities.EntityNavArg;

import java.util.Collections;
import java.util.List;

public final class NavArgsDao implements BaseDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<EntityNavArg> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public NavArgsDao(RoomDatabase roomDatabase) {
        database = roomDatabase;
        // Binds the id to the first placeholder and the value to the second, with the value going
        // through bindString.
        insertionAdapter = new EntityInsertionAdapter<EntityNavArg>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement stmt, EntityNavArg navArg) {
                stmt.bindLong(1, navArg.getId());
                stmt.bindString(2, navArg.getValue());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so SQLite can assign the key when id is
                // an integer primary key; any other id replaces the row that has that id.
                return "INSERT OR REPLACE INTO `nav_args` (`id`,`value`) VALUES (nullif(?, 0),?)";
            }
        };
        // Removes every row of nav_args each time it is executed.
        deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from nav_args";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
