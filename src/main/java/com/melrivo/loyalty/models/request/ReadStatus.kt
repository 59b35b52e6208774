/*
 * Read states whose lowercase constant names are sent as status strings.
 */
package com.melrivo.loyalty.models.request

enum class ReadStatus {
    read, unread
}
