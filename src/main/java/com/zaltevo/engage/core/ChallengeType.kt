package com.zaltevo.engage.core

/** How a phone number proves it is the device's: the kind of verification challenge. */
enum class ChallengeType { SMS, SMS_TOKENLESS, PUSH, PIN, BINARY_SMS }
