/*
 * Formats a name as first name plus last initial, so Ana and Lee give "Ana L.".
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.model.UserName

fun UserName.formatName(): String {
    return buildString {
        append(firstName)

        // A blank last name leaves only the first name.
        if (lastName.isNotBlank()) {
            append('\u00A0')
            append(lastName.first())
            append('.')
        }
    }
}
