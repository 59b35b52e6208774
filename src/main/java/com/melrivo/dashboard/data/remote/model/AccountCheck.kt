/*
 * Holds one check's nullable pass flag and nullable code.
 */
package com.melrivo.dashboard.data.remote.model

data class AccountCheck(val passed: Boolean?, val code: String?) {
    override fun toString(): String {
        return "DeleteAccountCheck(passed=$passed, code=$code)"
    }
}
