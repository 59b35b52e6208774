package com.melrivo.account.core.model

/** The backend's errorMessageKey values, read by the screens as ErrorCode: the same keys as ErrorTag. */
typealias ErrorCode = ErrorTag
