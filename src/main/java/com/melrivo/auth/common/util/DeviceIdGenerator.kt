/*
 * Returns a new random UUID string on each call; the resolver uses it as its last-choice device
 * id.
 */
package com.melrivo.auth.common.util

import java.util.UUID

internal class DeviceIdGenerator {
    fun generate(): String {
        return UUID.randomUUID().toString()
    }
}
