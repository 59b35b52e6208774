package com.zaltevo.engage.core.domain.model

/** What content is about to be shown through, and so which permission it needs. */
enum class DisplayTrigger { CONTACT, CALL_LOG, PHONE_STATE, NOTIFICATION, NOT_APPLICABLE }
