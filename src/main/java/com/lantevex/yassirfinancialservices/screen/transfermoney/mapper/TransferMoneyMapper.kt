/*
 * Turns a domain Contact into the ContactUiModel shown in the list. The contact's name is blanked
 * when it only repeats the phone's national number. The header character, the initials and the
 * displayed name all come from that cleaned name.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.mapper

import com.lantevex.yassirfinancialservices.common.utils.extensions.initials
import com.lantevex.yassirfinancialservices.common.utils.extensions.isEmptyOrSymbolic
import com.lantevex.yassirfinancialservices.domain.transfermoney.model.Contact
import com.lantevex.yassirfinancialservices.screen.transfermoney.model.ContactUiModel

/**
 * Removes every whitespace character anywhere in the string, so "55 51 2" becomes "55512".
 */
fun stripWhitespace(value: String) =
    value.filterNot { it.isWhitespace() }

/**
 * Returns "" when [value], with its whitespace removed, contains [token]; otherwise returns [value].
 */
fun blankIfContains(value: String, token: String) =
    if (stripWhitespace(value).contains(token)) "" else value

/**
 * A name of "555 123" with national number "555123" becomes "". The header falls back to a space
 * whenever isEmptyOrSymbolic holds for the cleaned name.
 */
fun Contact.toContactUiModel() =
    let { c ->
        c.name
            .let { blankIfContains(it, c.phoneNumber.parts.nationalNumber) }
            .let { clean ->
                ContactUiModel(
                    headerChar = if (clean.isEmptyOrSymbolic()) ' ' else clean.first(),
                    initials = clean.initials(),
                    name = clean,
                    phoneNumber = c.phoneNumber
                )
            }
    }
