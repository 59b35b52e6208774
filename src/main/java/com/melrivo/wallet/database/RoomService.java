package com.melrivo.wallet.database;

import android.content.Context;

import androidx.room.Room;

/**
 * The one legacy contacts database of the app ("contact.db"). The legacy screens and list rows read
 * it on the main thread, so main-thread queries are allowed.
 */
public class RoomService {
    private static ContactsDataBase instance;

    public static synchronized ContactsDataBase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), ContactsDataBase.class, "contact.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
