/*
 * Carries out ContactsDao against a RoomDatabase. The two insertion adapters differ only in their
 * conflict clause, OR IGNORE for single adds and OR ABORT for lists. The two delete statements are
 * compiled once and borrowed with acquire and released after use. Every read builds a
 * RoomSQLiteQuery, maps cursor rows to Contact, and frees the cursor and query in finally. The
 * numbers field goes through Converters in both directions: storedStringToProducts on write and
 * storedProductToStrings on read.
 */
package com.melrivo.wallet.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.wallet.entities.Contact;
import com.melrivo.wallet.utils.Converters;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ContactsDao_Impl implements ContactsDao {
  /**
   * Every statement, transaction and cursor in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Used by addContacts; skips rows that break a constraint.
   */
  private final EntityInsertionAdapter __insertionAdapterOfContact;

  /**
   * Used by addAllContacts; throws on the first row that breaks a constraint.
   */
  private final EntityInsertionAdapter __insertionAdapterOfContact_1;

  /**
   * Compiled once and reused: each call acquires it, runs it, and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteallbytype;

  /**
   * Converts Contact.numbers to and from the string stored in the numbers column.
   */
  private final Converters __converters = new Converters();

  public ContactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a Contact whose id is still 0 with a NULL id instead of 0; any other
        // id is written as given.
        return "INSERT OR IGNORE INTO `contact`(`id`,`fullname`,`phone`,`type`,`numbers`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Bind positions follow the column list: 1 id, 2 fullname, 3 phone, 4 type, 5 numbers.
        // Null strings take bindNull instead of bindString.
        stmt.bindLong(1, value.getId());
        if (value.getFullname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullname());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        final String _tmp;
        // The converted numbers go in column 5; a null result is stored as NULL.
        _tmp = __converters.storedStringToProducts(value.numbers);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfContact_1 = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Unlike the adapter above, a constraint violation here throws instead of skipping the
        // row.
        return "INSERT OR ABORT INTO `contact`(`id`,`fullname`,`phone`,`type`,`numbers`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.getId());
        if (value.getFullname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullname());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        final String _tmp;
        _tmp = __converters.storedStringToProducts(value.numbers);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so "Contact" here and "contact" elsewhere name the same
        // table.
        final String _query = "DELETE  FROM Contact";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteallbytype = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM contact where type=?";
        return _query;
      }
    };
  }

  @Override
  public void addContacts(Contact Contacts) {
    // setTransactionSuccessful is only reached if the insert does not throw; endTransaction in
    // finally then commits, or rolls back after an exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(Contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addAllContacts(List<Contact> Contacts) {
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row fails under OR ABORT, the
      // exception skips setTransactionSuccessful and the rows already inserted from the list are
      // rolled back.
      __insertionAdapterOfContact_1.insert(Contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllContacts() {
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContacts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContacts.release(_stmt);
    }
  }

  @Override
  public void deleteallbytype(String typecontact) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteallbytype.acquire();
    __db.beginTransaction();
    try {
      // A null type binds NULL, and "type = NULL" is never true in SQL, so that call deletes
      // nothing.
      if (typecontact == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, typecontact);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteallbytype.release(_stmt);
    }
  }

  @Override
  public List<Contact> getAllContacts() {
    final String _sql = "SELECT * FROM contact";
    // The query has no arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run without a transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop; getColumnIndexOrThrow throws if the
      // table lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfNumbers = _cursor.getColumnIndexOrThrow("numbers");
      // The list is presized to the cursor's row count; an empty table returns an empty list, not
      // null.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        _item = new Contact();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setFullname(_cursor.getString(_cursorIndexOfFullname));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfNumbers);
        // Restores numbers from its stored string through the converter.
        _item.numbers = __converters.storedProductToStrings(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Contact getSPECContacts(int id) {
    final String _sql = "SELECT *  FROM contact where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfNumbers = _cursor.getColumnIndexOrThrow("numbers");
      final Contact _result;
      // Only the first row is read; no matching id gives null.
      if(_cursor.moveToFirst()) {
        _result = new Contact();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setFullname(_cursor.getString(_cursorIndexOfFullname));
        _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfNumbers);
        _result.numbers = __converters.storedProductToStrings(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> getContactByTypes(String typecontact) {
    // The select has no numbers column, so these Contacts never get numbers set. In SQLite, a bare
    // column next to MIN takes its value from the row holding the minimum. Example: rows (5, "A"),
    // (9, "A"), (7, "B") give B with id 7, then A with id 5.
    final String _sql = "SELECT MIN(id) AS id, fullname ,phone,type  FROM contact  where type=? GROUP BY fullname ORDER BY id DESC LIMIT 10 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, which matches no row, so the result is an empty list.
    if (typecontact == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typecontact);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        _item = new Contact();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setFullname(_cursor.getString(_cursorIndexOfFullname));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Contact getContactByPhone(String key) {
    // The key is wrapped in % on both sides, so any phone containing it matches; a null key makes
    // the pattern NULL, nothing matches, and the method returns null.
    final String _sql = "SELECT * FROM contact  WHERE phone LIKE '%' || ?  || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfNumbers = _cursor.getColumnIndexOrThrow("numbers");
      final Contact _result;
      // With several matches, only the first row the cursor gives is used; the query has no ORDER
      // BY, so its SQL does not fix which row that is.
      if(_cursor.moveToFirst()) {
        _result = new Contact();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setFullname(_cursor.getString(_cursorIndexOfFullname));
        _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfNumbers);
        _result.numbers = __converters.storedProductToStrings(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> getContactsByname(String key) {
    // Substring match on fullname. SQLite's LIKE ignores case for ASCII letters, and % or _ in the
    // key act as wildcards.
    final String _sql = "SELECT * FROM contact  WHERE fullname LIKE '%' || ?  || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfNumbers = _cursor.getColumnIndexOrThrow("numbers");
      // No match gives an empty list.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        _item = new Contact();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setFullname(_cursor.getString(_cursorIndexOfFullname));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfNumbers);
        _item.numbers = __converters.storedProductToStrings(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
