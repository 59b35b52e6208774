/*
 * Pairs each top-up state with its lowercase string form in value.
 */
package com.melrivo.payment.enums

enum class TopUpStatus(val value: String) {
    PENDING("pending"),
    FAILED("failed"),
    SUCCEED("succeed");
}
