/*
 * Wraps nullable AccountCheckData as its single field.
 */
package com.melrivo.dashboard.data.remote.model

data class ApiResponse(val data: AccountCheckData?) {
    override fun toString(): String {
        return "DeleteAccountResponse(data=$data)"
    }
}
