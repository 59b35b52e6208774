/*
 * Declaration order matters because the stored ordinal maps back to the value by position.
 */
package com.melrivo.storage.notificationCenter.model

enum class CouponSource {
    LOCAL, REMOTE;
}
