/*
 * Phone and FAQ lists as built by AssistanceDataMapper, both empty by default.
 */
package com.melrivo.assistance.model

import java.util.ArrayList

data class AssistanceDataDomain(
    val csPhones: List<CsPhonesDomain> = ArrayList(),
    val faq: List<FaqDomain> = ArrayList(),
)
