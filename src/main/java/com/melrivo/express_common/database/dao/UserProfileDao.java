/*
 * Stores user profile rows of thirteen text columns in the user_profile table of a Room database.
 * insert writes a profile through the shared insertion adapter, get reads back only the first row
 * or null, and clear deletes every row. Each of these runs through CoroutinesRoom.execute: the
 * writes run in a transaction and the read runs with a cancellation signal. The static accessors
 * hand the anonymous callables the instance's database, adapter and delete statement.
 */
package com.melrivo.express_common.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.express_common.database.entities.EntityUserProfile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserProfileDao implements ProfileDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<EntityUserProfile> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public UserProfileDao(RoomDatabase database) {
        this.database = database;
        // Binds the thirteen fields in the column order of createQuery.
        insertionAdapter = new EntityInsertionAdapter<EntityUserProfile>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, EntityUserProfile profile) {
                // Positions 1 to 12 go through bindString with no null check, and only the token
                // at position 13 has a NULL branch.
                stmt.bindString(1, profile.getUserId());
                stmt.bindString(2, profile.getUserImage());
                stmt.bindString(3, profile.getUserName());
                stmt.bindString(4, profile.getLastName());
                stmt.bindString(5, profile.getEmail());
                stmt.bindString(6, profile.getCountryCode());
                stmt.bindString(7, profile.getPhoneNumber());
                stmt.bindString(8, profile.getReferalCode());
                stmt.bindString(9, profile.getReferedCode());
                stmt.bindString(10, profile.getCurrencyCode());
                stmt.bindString(11, profile.getCurrencySymbol());
                stmt.bindString(12, profile.getWalletAmount());
                // A null token is written as SQL NULL, which get turns back into null.
                if (profile.getToken() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, profile.getToken());
                }
            }

            @Override
            public String createQuery() {
                // A profile that conflicts with a stored row on a unique key replaces that row
                // rather than failing the insert.
                return "INSERT OR REPLACE INTO `user_profile` (`userId`,`userImage`,`userName`,`lastName`,`email`,`countryCode`,`phoneNumber`,`referalCode`,`referedCode`,`currencyCode`,`currencySymbol`,`walletAmount`,`token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Used by clear, with acquire and release bracketing each use.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from user_profile";
            }
        };
    }

    public static RoomDatabase getDatabase(UserProfileDao dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(UserProfileDao dao) {
        return dao.insertionAdapter;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(UserProfileDao dao) {
        return dao.deleteAllStatement;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object get(Continuation<? super EntityUserProfile> continuation) {
        // Takes no arguments. Without ORDER BY, limit 1 returns whichever row SQLite reads first
        // when several exist.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from user_profile limit 1", 0);
        // Lets a cancelled coroutine cancel the running query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new Callable<EntityUserProfile>() {
            @Override
            public EntityUserProfile call() throws Exception {
                RoomDatabase db = UserProfileDao.getDatabase(UserProfileDao.this);
                RoomSQLiteQuery roomQuery = query;
                // Holds null and is used as the token when the column is NULL.
                String absentToken = null;
                EntityUserProfile result = null;
                Cursor cursor = DBUtil.query(db, roomQuery, false, null);
                try {
                    // Each index lookup throws if its column is missing from the result, before
                    // any row is read.
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int userImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userImage");
                    int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int referalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referalCode");
                    int referedCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referedCode");
                    int currencyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
                    int currencySymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currencySymbol");
                    int walletAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "walletAmount");
                    int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    // An empty table leaves result null, so get completes with null.
                    if (cursor.moveToFirst()) {
                        String userId = cursor.getString(userIdIndex);
                        String userImage = cursor.getString(userImageIndex);
                        String userName = cursor.getString(userNameIndex);
                        String lastName = cursor.getString(lastNameIndex);
                        String email = cursor.getString(emailIndex);
                        String countryCode = cursor.getString(countryCodeIndex);
                        String phoneNumber = cursor.getString(phoneNumberIndex);
                        String referalCode = cursor.getString(referalCodeIndex);
                        String referedCode = cursor.getString(referedCodeIndex);
                        String currencyCode = cursor.getString(currencyCodeIndex);
                        String currencySymbol = cursor.getString(currencySymbolIndex);
                        String walletAmount = cursor.getString(walletAmountIndex);
                        // Only the token is checked for NULL; the other columns are read as they
                        // come.
                        String token = !cursor.isNull(tokenIndex) ? cursor.getString(tokenIndex) : absentToken;
                        result = new EntityUserProfile(userId, userImage, userName, lastName,
                                email, countryCode, phoneNumber, referalCode, referedCode, currencyCode, currencySymbol, walletAmount, token);
                    }
                } finally {
                    cursor.close();
                    // The pooled query is freed after this one read, so each get call acquires its
                    // own.
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        // The delete and the commit run in a transaction, so an exception leaves the rows in
        // place.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement stmt = UserProfileDao.getDeleteAllStatement(UserProfileDao.this).acquire();
                Unit result;
                try {
                    UserProfileDao.getDatabase(UserProfileDao.this).beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        UserProfileDao.getDatabase(UserProfileDao.this).setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        UserProfileDao.getDatabase(UserProfileDao.this).endTransaction();
                    }
                } finally {
                    // Returns the shared statement for reuse even if the transaction throws.
                    UserProfileDao.getDeleteAllStatement(UserProfileDao.this).release(stmt);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insert(EntityUserProfile userProfile, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Wraps the insert in one transaction. The success mark is set only after the
                // adapter call returns, so a failing insert is rolled back.
                UserProfileDao.getDatabase(UserProfileDao.this).beginTransaction();
                try {
                    UserProfileDao.getInsertionAdapter(UserProfileDao.this).insert(userProfile);
                    UserProfileDao.getDatabase(UserProfileDao.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserProfileDao.getDatabase(UserProfileDao.this).endTransaction();
                }
            }
        }, continuation);
    }
}
