/*
 * Typed preference keys, each with the default returned when nothing is stored; because the class
 * is sealed, BasePreferenceStore can dispatch on them with exhaustive when blocks.
 */
package com.melrivo.storage.core

/**
 * Wraps a single key in [SharedPreferences] and its default value.
 */
sealed class PreferenceKey<T>(open val key: String, open val defaultValue: T) {

    class StringKey(override val key: String, override val defaultValue: String) : PreferenceKey<String>(key, defaultValue)

    class LongKey(override val key: String, override val defaultValue: Long) : PreferenceKey<Long>(key, defaultValue)

    class BooleanKey(override val key: String, override val defaultValue: Boolean) : PreferenceKey<Boolean>(key, defaultValue)

    class IntKey(override val key: String, override val defaultValue: Int) : PreferenceKey<Int>(key, defaultValue)

    /**
     * keyClass tells Gson which type to rebuild from the stored JSON string.
     */
    class ObjectKey<K>(override val key: String, override val defaultValue: K, val keyClass: Class<K>) : PreferenceKey<K>(key, defaultValue)
}
