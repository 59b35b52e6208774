package zendesk.storage.android

/**
 * Represents a key-value pairs storage.
 */
interface Storage {
    /**
     * Retrieves value identified by [key] and [type].
     */
    operator fun <T> get(key: String, type: Class<T>): T?

    /**
     * Stores [value] identified by [key] and [type] in the storage.
     */
    fun <T> put(key: String, value: T?, type: Class<T>)

    /**
     * Removes value identified by [key].
     */
    fun remove(key: String)

    /**
     * Clears all values from storage.
     */
    fun clear()
}
