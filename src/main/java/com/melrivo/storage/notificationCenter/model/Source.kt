/*
 * Two origins; Converters stores them by ordinal, so reordering them changes the meaning of stored
 * values.
 */
package com.melrivo.storage.notificationCenter.model

enum class Source {
    LOCAL,
    REMOTE
}
