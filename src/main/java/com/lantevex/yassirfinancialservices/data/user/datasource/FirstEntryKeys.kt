/*
 * Builds per-user preference keys; blank ids fail with IllegalArgumentException before any key
 * exists.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource

fun keyFor(userId: String): String = buildKey(userId)

fun buildKey(userId: String): String {
    require(userId.isNotBlank()) { "User id must not be blank" }
    return "is_first_user_entry_to_p2p_$userId"
}
