/*
 * Maps the response to a domain policy that keeps only the link and drops the language.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import com.lantevex.yassirfinancialservices.domain.user.model.PrivacyPolicy

fun PrivacyPolicyResponse.toDomain(): PrivacyPolicy =
    PrivacyPolicy(
        link,
    )
