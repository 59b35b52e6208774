package com.melrivo.express_common.database.dao;

import com.melrivo.express_common.data.Address2;
import com.melrivo.express_common.database.converters.EntityBJsonSerializer;
import com.melrivo.express_common.database.entities.EntityAddress;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AddressDaoImpl implements UpsertDao {
  public final androidx.room.w __db;

  public final androidx.room.k<EntityAddress> __insertionAdapterOfEntityAddress;

  public AddressDaoImpl(androidx.room.w __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityAddress = new androidx.room.k<EntityAddress>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a primary or unique key is replaced rather than rejected.
        final String _query = "INSERT OR REPLACE INTO `address` (`addressID`,`type`,`latitude`,`longitude`,`shortName`,`category`,`details`) VALUES (?,?,?,?,?,?,?)";
        return _query;
      }

      @Override
      public void bind(androidx.sqlite.db.k stmt, EntityAddress value) {
        // Indices 1 to 7 follow the column list in the query, so reordering one means reordering
        // the other.
        stmt.Q0(1, value.getAddressID());
        stmt.Q0(2, AddressDaoImpl.this.__Address2AddressType_stringValue(value.getType()));
        stmt.E(3, value.getLatitude());
        stmt.E(4, value.getLongitude());
        stmt.Q0(5, value.getShortName());
        stmt.Q0(6, value.getCategory());
        final String _tmp = EntityBJsonSerializer.INSTANCE.toJson4(value.getDetails());
        // The serializer may return null, and that case is bound separately from a non-null JSON
        // string.
        if (_tmp == null) {
          stmt.L1(7);
        } else {
          stmt.Q0(7, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAddress(EntityAddress address, Continuation<? super Unit> p1) {
    return androidx.room.f.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert either commits fully or is rolled back by endTransaction() if it throws.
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

  /**
   * Stores each type by its constant name. A new AddressType needs a case here, or inserting it
   * throws. A null type throws NullPointerException at the switch.
   */
  public final String __Address2AddressType_stringValue(Address2.AddressType value) {
    switch (value) {
      case ACTUAL: return "ACTUAL";
      case SEARCH: return "SEARCH";
      case SAVED: return "SAVED";
      case ERROR: return "ERROR";
      default:
       throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }
}
