/*
 * Domain form of CsPhones, with the same two fields.
 */
package com.melrivo.assistance.model

import java.util.ArrayList

data class CsPhonesDomain(
    val country: String? = null,
    val data: List<String> = ArrayList()
)
