/*
 * Persists addresses into the Room table address. The constructor builds an insertion adapter
 * whose statement and bind method map one EntityAddress onto seven columns; upsert runs that
 * adapter inside a write transaction through Room's coroutine helper.
 */
package com.melrivo.express_common.database.dao;

import com.melrivo.express_common.data.Address2;
import com.melrivo.express_common.database.converters.AddressDetailsJsonSerializer;
import com.melrivo.express_common.database.entities.EntityAddress;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AddressDaoImpl implements UpsertDao {
  public final androidx.room.RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<EntityAddress> __insertionAdapterOfEntityAddress;

  public AddressDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityAddress = new androidx.room.EntityInsertionAdapter<EntityAddress>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing one on a unique key replace it,
        // which lets upsert act as insert-or-update.
        final String _query = "INSERT OR REPLACE INTO `address` (`addressID`,`type`,`latitude`,`longitude`,`shortName`,`category`,`details`) VALUES (?,?,?,?,?,?,?)";
        return _query;
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, EntityAddress value) {
        stmt.bindString(1, value.getAddressID());
        // The type column stores the enum constant's name, e.g. SAVED is written as the text
        // SAVED.
        stmt.bindString(2, AddressDaoImpl.this.__Address2AddressType_stringValue(value.getType()));
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindString(5, value.getShortName());
        stmt.bindString(6, value.getCategory());
        // Details go in as JSON text; when the serializer yields null the column is bound to SQL
        // NULL.
        final String _tmp = AddressDetailsJsonSerializer.INSTANCE.toJson(value.getDetails());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object upsert(EntityAddress address, Continuation<? super Unit> p1) {
    // The true flag marks this as transactional work; the Object returned is the Unit result or
    // the coroutine suspension marker.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntityAddress.insert(address);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  public final String __Address2AddressType_stringValue(Address2.AddressType value) {
    // A null value makes this switch throw NullPointerException before any case is tested.
    switch (value) {
      case ACTUAL: return "ACTUAL";
      case SEARCH: return "SEARCH";
      case SAVED: return "SAVED";
      case ERROR: return "ERROR";
      default:
       // Reached only by an enum constant missing from the cases above.
       throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }
}
