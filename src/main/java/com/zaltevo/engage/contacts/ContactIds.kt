package com.zaltevo.engage.contacts

/** Row ids of the device's contacts provider. */
typealias ContactId = Long
typealias EngageContactId = Long
