package com.lantevex.yassirfinancialservices.domain.user.model

/** The privacy policy the user accepts; content is the link to its text. */
data class PrivacyPolicy(val content: String)
