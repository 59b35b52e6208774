/*
 * Converts a deletion-account response's string flag into a Boolean.
 */
package com.melrivo.express_account.data.remote.models.mapper

import com.melrivo.express_account.data.source.remote.model.response.GetDeletionAccountResponse

fun GetDeletionAccountResponse.isDeletionRequested(): Boolean {
    // The comparison is exact and case-sensitive, so "TRUE" or a null value gives false.
    return this.deleted == "true"
}
