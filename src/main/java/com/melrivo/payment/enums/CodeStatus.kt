/*
 * Pairs three status constants with the integer codes held in code.
 */
package com.melrivo.payment.enums

internal enum class CodeStatus(val code: Int) {
    SUCCESSFULLY(2),
    REQUIRE_AUTH(12),
    RESERVATION_SUCCESSFUL(13);
}
