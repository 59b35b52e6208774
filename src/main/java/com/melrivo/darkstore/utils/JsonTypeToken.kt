/*
 * Gson type token for Any?, for parsing JSON without a fixed model class.
 */
package com.melrivo.darkstore.utils

import com.google.gson.reflect.TypeToken

internal class JsonTypeToken : TypeToken<Any?>()
