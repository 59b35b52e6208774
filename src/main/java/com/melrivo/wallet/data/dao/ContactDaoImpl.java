/*
 * Stores and reads contact rows through Room on a RoomDatabase it does not own. Writes go through
 * an insertion adapter built once in the constructor, which binds an entity's three string fields
 * to an insert-or-replace statement. Both DAO methods are Kotlin suspend functions seen from Java:
 * they hand a Callable and the Continuation to CoroutinesRoom.execute, which runs the work off the
 * caller's thread and resumes the coroutine with the result. Reads map each cursor row back into a
 * ContactEntity in the same column order that inserts use.
 */
package com.melrivo.wallet.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.wallet.domain.newentities.ContactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContactDaoImpl implements ContactDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<ContactEntity> insertionAdapterOfContactEntity;

    public ContactDaoImpl(RoomDatabase database) {
        this.db = database;
        // The adapter is created once and reused, so every insert prepares the same statement
        // against this database.
        this.insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(database) {

            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // OR REPLACE means a row that breaks a uniqueness constraint overwrites the
                // stored row.
                return "INSERT OR REPLACE INTO `contacts` (`id`,`name`,`phoneNumber`) VALUES (?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ContactEntity contactEntity) {
                // Parameter indexes are 1-based and follow the column list id, name, phoneNumber;
                // each null field is bound as SQL NULL, because bindString cannot take a null
                // value.
                if (contactEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, contactEntity.getId());
                }
                if (contactEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contactEntity.getName());
                }
                if (contactEntity.getPhoneNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, contactEntity.getPhoneNumber());
                }
            }
        };
    }

    /**
     * Returns an empty list because every column is read and written as a String, so no type
     * converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.melrivo.wallet.data.dao.ContactDao
    public Object insertContact(ContactEntity contactEntity, Continuation<? super Unit> continuation) {
        // The true flag tells Room the block runs in a transaction, and the explicit begin and end
        // wrap the adapter insert.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ContactDaoImpl.this.db.beginTransaction();
                try {
                    ContactDaoImpl.this.insertionAdapterOfContactEntity.insert(contactEntity);
                    // Marking success before endTransaction is what commits the row; an exception
                    // thrown by insert skips this line, so the finally block ends the transaction
                    // without commit and the insert is rolled back.
                    ContactDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ContactDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.melrivo.wallet.data.dao.ContactDao
    public Object getRecentContacts(int i, Continuation<? super List<ContactEntity>> continuation) {
        // The query is taken from Room's statement pool with one bind slot for the LIMIT value.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM contacts ORDER BY id DESC LIMIT ?", 1);
        // i caps the number of rows. For example, i = 5 returns at most the five rows that sort
        // highest by id and i = 0 returns an empty list, while a negative value removes the cap
        // under SQLite's LIMIT rules.
        statement.bindLong(1, (long) i);
        // The false flag runs the read outside a transaction. The cancellation signal lets a
        // cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<List<ContactEntity>>() {

            @Override // java.util.concurrent.Callable
            public List<ContactEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(ContactDaoImpl.this.db, statement, false, null);
                try {
                    // Column indexes are resolved once by name before the loop, and a column
                    // missing from the result throws IllegalArgumentException instead of reading
                    // the wrong slot.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    // The list is presized to the cursor's row count, so an empty table yields an
                    // empty list rather than null.
                    ArrayList<ContactEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String phoneNumber = null;
                        // Each column is null-checked first, so SQL NULLs become null fields in
                        // the entity instead of being read by getString.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        if (!cursor.isNull(phoneNumberIndex)) {
                            phoneNumber = cursor.getString(phoneNumberIndex);
                        }
                        arrayList.add(new ContactEntity(id, name, phoneNumber));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the statement in finally runs even when
                    // mapping throws; after release the statement is back in the pool and must not
                    // be read again.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
