package zendesk.storage.android

import kotlin.reflect.KProperty

/**
 * Delegated property whose value is kept in [storage] under [key].
 */
class StorageProperty<T>(
    private val storage: Storage,
    private val key: String,
    private val type: Class<T>
) {
    /**
     * Returns null when nothing is stored under key, even though setValue only accepts T.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): T? =
        storage[key, type]

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        storage.put(key, value, type)
    }
}
