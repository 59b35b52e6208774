/*
 * Reads a raw resource as text and parses text holding a JSON array of Country objects into an
 * ArrayList via Gson.
 */
package com.melrivo.auth.util

import android.content.Context

import com.google.gson.Gson
import com.melrivo.auth.model.Country

/**
 * Reads a raw resource as UTF-8 text
 */
fun Context.jsonToString(resourceId: Int): String =
    resources.openRawResource(resourceId).bufferedReader().use { it.readText() }

fun stringToList(data: String): ArrayList<Country> =
    ArrayList(Gson().fromJson(data, Array<Country>::class.java).toList())
