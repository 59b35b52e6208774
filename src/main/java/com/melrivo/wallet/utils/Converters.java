/*
 * Converts a list of ContactPhone entries to a JSON string and back with Gson, using the same
 * TypeToken in both directions so the generic element type is kept. Null input gives null either
 * way.
 */
package com.melrivo.wallet.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrivo.wallet.entities.ContactPhone;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters implements Serializable {

    public String storedStringToProducts(ArrayList<ContactPhone> value) {
        if (value == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures ArrayList<ContactPhone>, which a plain class
        // literal would lose to erasure.
        Type type = new TypeToken<ArrayList<ContactPhone>>() {
        }.getType();

        return gson.toJson(value, type);
    }

    public ArrayList<ContactPhone> storedProductToStrings(String optionValuesString) {
        if (optionValuesString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<ContactPhone>>() {
        }.getType();
        return gson.fromJson(optionValuesString, type);
    }
}
