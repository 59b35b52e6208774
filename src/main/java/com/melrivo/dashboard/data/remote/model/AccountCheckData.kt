/*
 * Groups an overall pass flag with individual checks; the list defaults to empty but may still be
 * null.
 */
package com.melrivo.dashboard.data.remote.model

data class AccountCheckData(val allChecksPassed: Boolean?, val checks: List<AccountCheck>? = listOf()) {
    override fun toString(): String {
        return "DeleteAccountData(allChecksPassed=$allChecksPassed, checks=$checks)"
    }
}
