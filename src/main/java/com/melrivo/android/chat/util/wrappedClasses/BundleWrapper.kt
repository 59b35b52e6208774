/*
 * Declares string get and put by key; YBundle implements it over Bundle.
 */
package com.melrivo.android.chat.util.wrappedClasses

interface BundleWrapper {
    fun getString(key: String): String?

    fun putString(
        key: String,
        value: String,
    )
}
